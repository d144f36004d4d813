/*
 * Starts WelcomeScreen, the manifest launcher built on LauncherActivity, under Robolectric and
 * checks what it shows and which screen it opens next. Each test gives AdManager a new ListModel
 * because the config is static. The tests cover the offline snackbar and its retry, a result that
 * arrives at an instance recreated after rotation, and the no_ads preference path through
 * applyConfig to the language screen with the fromSplash extra.
 */
package app.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.AdManager;
import app.strings.StringDecoder;

import java.time.Duration;

import myads.adcode.myservice.api.ListModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.WelcomeScreen;

/** The start of the app: the launcher from the manifest, offline, and its way on to the next screen. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Before
    public void setUp() {
        AdManager.config = new ListModel();
    }

    @Test
    public void offlineStartShowsTheErrorWithRetry() {
        WelcomeScreen activity = Robolectric.buildActivity(WelcomeScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // screen_welcome: the logo and the app's name.
        ViewGroup splash = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The splash root's second child is the title, whose text must be app_name.
        assertEquals(activity.getString(R.string.app_name), ((TextView) splash.getChildAt(1)).getText().toString());
        // The snackbar is found in the decor view by the Material library's text id.
        TextView message = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertNotNull(message);
        // The connectivity service's name is hidden, so the lookup finds nothing: offline.
        assertEquals(StringDecoder.decodeString(-950977814751L), message.getText().toString());
        TextView retry = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals(StringDecoder.decodeString(-4773498708191L), retry.getText().toString());

        // Retry runs the check again; two seconds of looper time let a new snackbar replace the
        // first, so it must be a different, visible view.
        retry.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        TextView again = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertNotNull(again);
        assertNotSame(message, again);
        assertTrue(again.isShown());
    }

    @Test
    public void afterRotationTheReturnFromTheStartScreenStillGoesOn() {
        ActivityController<WelcomeScreen> controller = Robolectric.buildActivity(WelcomeScreen.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() destroys and rebuilds the activity as a configuration change does, so state
        // held only by the old instance is gone.
        WelcomeScreen recreated = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();

        // 3256 is the request code UpdateCheckTest sees on the store intent; its result on the new
        // instance must still start the next screen.
        recreated.onActivityResult(3256, 0, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(shadowOf(recreated).getNextStartedActivity());
    }

    @Test
    public void noAdsGoesThroughTheUpdateCheckToTheLanguageScreen() {
        WelcomeScreen activity = Robolectric.buildActivity(WelcomeScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With no_ads set in the default preferences, applyConfig blanks the ad units and the
        // launcher moves on.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("no_ads", true).apply();

        LauncherActivity.applyConfig(activity);
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        // LocaleScreen is chosen because language_set was never written in this new app's
        // preferences.
        assertEquals("video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.LocaleScreen",
                next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromSplash", false));
    }
}
