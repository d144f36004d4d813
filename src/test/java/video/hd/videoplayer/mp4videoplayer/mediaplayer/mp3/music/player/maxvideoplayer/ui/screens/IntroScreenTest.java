/*
 * Robolectric tests of the three-page intro. Each test starts a fresh IntroScreen with an empty ad
 * config and drains the main looper, so the pager and its first fragment are in place. Leaving by
 * the last Next, by Skip or by back must start HomeScreen and set the IntrosScreen flag in
 * AppPreferences. Moving between pages must do neither.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.ads.AdManager;

import myads.adcode.myservice.api.ListModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.lastscreen.IntroFragmentOne;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

/** The intro: its three pages, Next, Previous, Skip and back, and the seen flag. */
@RunWith(RobolectricTestRunner.class)
public class IntroScreenTest {
    private static final String HOME = "video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.HomeScreen";

    @Before
    public void setUp() {
        // An empty config keeps every ad flag off unless a test sets one.
        AdManager.config = new ListModel();
    }

    private static IntroScreen start() {
        IntroScreen intro = Robolectric.buildActivity(IntroScreen.class).setup().get();
        // Runs posted work so the fragments are attached before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return intro;
    }

    private static boolean seen(IntroScreen intro) {
        // Mode 0 is MODE_PRIVATE; false is returned while the flag has never been written.
        return intro.getSharedPreferences("AppPreferences", 0).getBoolean("IntrosScreen", false);
    }

    private static void assertWentHome(IntroScreen intro) {
        // Idles first, so a start of home that was posted rather than made at once is still seen.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(HOME, next.getComponent().getClassName());
        assertTrue(seen(intro));
    }

    @Test
    public void nextAndPreviousWalkTheThreePagesAndTheLastNextGoesHome() {
        // With the Next interstitial flag on, the page moves checked below must still happen
        // immediately on click.
        AdManager.config.onIntroNextbtnInter = true;
        IntroScreen intro = start();
        ViewPager pager = intro.findViewById(R.id.viewpager);
        assertTrue(intro.getSupportFragmentManager().getFragments().get(0) instanceof IntroFragmentOne);
        assertEquals(3, pager.getAdapter().getCount());

        intro.getBinding().next.performClick();
        assertEquals(1, pager.getCurrentItem());
        intro.getBinding().next.performClick();
        assertEquals(2, pager.getCurrentItem());
        // Page 2 is the last of three: Next reads let's go, Previous shows, Skip is hidden and the
        // third dot is selected.
        assertEquals(intro.getString(R.string.let_s_go), intro.getBinding().next.getText().toString());
        assertEquals(View.VISIBLE, intro.getBinding().previous.getVisibility());
        assertEquals(View.GONE, intro.getBinding().skip.getVisibility());
        assertEquals(R.drawable.ic_selected, shadowOf(intro.getBinding().dot3.getDrawable()).getCreatedFromResId());

        intro.getBinding().previous.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(intro.getString(R.string.next), intro.getBinding().next.getText().toString());
        assertEquals(R.drawable.ic_selected, shadowOf(intro.getBinding().dot2.getDrawable()).getCreatedFromResId());
        // Moving back and forth neither marks the intro seen nor starts anything.
        assertFalse(seen(intro));
        assertNull(shadowOf(intro).getNextStartedActivity());

        intro.getBinding().next.performClick();
        // From page 1, the first Next reaches page 2 and the second leaves the intro.
        intro.getBinding().next.performClick();
        assertWentHome(intro);
    }

    @Test
    public void skipGoesHomeAndMarksTheIntroSeen() {
        IntroScreen intro = start();
        intro.getBinding().skip.performClick();
        assertWentHome(intro);
    }

    @Test
    public void backGoesHomeAndMarksTheIntroSeen() {
        IntroScreen intro = start();
        intro.onBackPressed();
        assertWentHome(intro);
        // Back also finishes the intro, so it doesn't stay under home.
        assertTrue(intro.isFinishing());
    }
}
