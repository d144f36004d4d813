/*
 * Opens the exit sheet on an AdHostActivity and presses its two actions. Setup sets an app-open
 * unit so the quit test can see it cleared, and idles the looper so the fragment transaction
 * commits before the sheet is taken as the first fragment.
 */
package app.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import app.ads.AdHostActivity;
import app.ads.AdManager;

import myads.adcode.myservice.api.ListModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

/** The exit sheet: rate opens the store page, quit clears the app-open unit and ends the task. */
@RunWith(RobolectricTestRunner.class)
public class ThankYouBottomSheetTest {
    private AdHostActivity activity;
    private DialogFragment sheet;

    @Before
    public void setUp() {
        AdManager.config = new ListModel();
        AdManager.config.adMob.appOpenId = "unit";
        activity = Robolectric.buildActivity(AdHostActivity.class).setup().get();
        activity.showExitSheet();
        shadowOf(Looper.getMainLooper()).idle();
        // get(0) relies on the sheet being the only fragment on this activity.
        sheet = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void quitFinishesTheTask() {
        sheet.requireView().findViewById(R.id.tvQuit).performClick();
        assertTrue(activity.isFinishing());
        // The unit is blanked to the empty string, not null.
        assertEquals("", AdManager.config.adMob.appOpenId);
    }

    @Test
    public void rateOpensTheStorePage() {
        sheet.requireView().findViewById(R.id.tvShare).performClick();
        // The store page is started for a result, so it is found with
        // getNextStartedActivityForResult rather than getNextStartedActivity.
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
