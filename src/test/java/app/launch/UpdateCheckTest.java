/*
 * Drives WelcomeScreen's in-app update flow through its manager field, cast here to
 * AppUpdateManagerFactory.Manager for its test methods. A downloaded update must show a restart
 * snackbar whose action starts the install. A forced update must keep openMainScreen from starting
 * the next screen and send the user to the store page instead. Each snackbar lookup first advances
 * two seconds of looper time so the snackbar shown before it has been replaced.
 */
package app.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import app.ads.AdManager;
import app.strings.StringDecoder;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.InstallStatus;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import myads.adcode.myservice.api.ListModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.WelcomeScreen;

/** The launcher's in-app update check on the Play Core stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private WelcomeScreen launcher;

    @Before
    public void setUp() {
        AdManager.config = new ListModel();
        launcher = Robolectric.buildActivity(WelcomeScreen.class).setup().get();
        // the offline error snackbar goes away under the next one
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView snackbar(int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return launcher.getWindow().getDecorView().findViewById(id);
    }

    @Test
    public void aDownloadedUpdateShowsTheRestartSnackbarWhoseActionCompletesIt() {
        List<Integer> states = new ArrayList<>();
        // Records each install status the manager reports, in order.
        launcher.manager.registerListener(state -> states.add(state.installStatus()));

        ((AppUpdateManagerFactory.Manager) launcher.manager).testDownloadCompletes();
        assertEquals(StringDecoder.decodeString(-4898052759775L), snackbar(com.google.android.material.R.id.snackbar_text).getText().toString());
        TextView action = snackbar(com.google.android.material.R.id.snackbar_action);
        assertEquals(StringDecoder.decodeString(-5052671582431L), action.getText().toString());

        action.performClick();
        // DOWNLOADED came from testDownloadCompletes, INSTALLING from the snackbar action that
        // completes the update.
        assertEquals(Arrays.asList(InstallStatus.DOWNLOADED, InstallStatus.INSTALLING), states);
    }

    @Test
    public void aForcedUpdateBlocksTheWayOnAndItsActionOpensTheStore() {
        // forcedAppUpdate turns the check into one that blocks the way on.
        AdManager.config.forcedAppUpdate = true;
        launcher.openMainScreen();
        assertEquals(StringDecoder.decodeString(-3742706557151L), snackbar(com.google.android.material.R.id.snackbar_text).getText().toString());
        // Nothing is started: the launcher stays on the snackbar.
        assertNull(shadowOf(launcher).getNextStartedActivity());

        snackbar(com.google.android.material.R.id.snackbar_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult store = shadowOf(launcher).getNextStartedActivityForResult();
        // The same request code that LauncherActivityTest passes back through onActivityResult.
        assertEquals(3256, store.requestCode);
        assertEquals("market://details?id=" + launcher.getPackageName(), store.intent.getDataString());
    }
}
