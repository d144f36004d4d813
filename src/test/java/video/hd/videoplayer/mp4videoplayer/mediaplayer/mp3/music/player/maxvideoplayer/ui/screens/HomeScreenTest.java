/*
 * Robolectric tests of the home screen, with one fake video, beach, in Movies. They cover the
 * video-player card, which opens the video list and fills the shared table once storage permission
 * is granted, along with its permission request under code 201 and the deny and grant answers.
 * They also cover the recent strip, which stays hidden until a video has a view time, the see-all,
 * settings and back entries, and the relabel on a language change. Each test gets a fresh screen
 * and Videos state; teardown destroys the screen and resets the default locale.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.google.gson.Gson;

import java.util.Locale;

import app.helpers.PermissionHelper;
import app.helpers.LocaleUtils;
import app.launch.ThankYouBottomSheet;
import app.screen.callbacks.LocaleAwareActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

/** Home: the video-player card's permission flow, the recent strip, its other entries and its labels. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Package prefix for activity class names that are compared as strings.
     */
    static final String PKG = "video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.";

    private ActivityController<HomeScreen> controller;
    private HomeScreen home;

    @Before
    public void setUp() throws Exception {
        Videos.reset();
        Videos.put("beach", "Movies/", 61000, 100);
        controller = Robolectric.buildActivity(HomeScreen.class).setup();
        home = controller.get();
    }

    @After
    public void tearDown() throws Exception {
        // a live screen would go on observing the static language feed in the next test
        controller.pause().stop().destroy();
        Videos.reset();
        // Restores the process default locale, which a language change in a test can alter.
        Locale.setDefault(Locale.US);
    }

    private void waitForRows(int count) throws InterruptedException {
        // Polls because the scan fills the table off the test thread.
        Videos.waitUntil(() -> Videos.allQuietly().size() == count);
    }

    @Test
    public void cardWithThePermissionScansTheDeviceAndOpensTheList() throws Exception {
        Videos.grant();
        home.getBinding().cardVideoPlayer.performClick();
        Intent list = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoListScreen.class.getName(), list.getComponent().getClassName());
        // The same click also scans the device, so one row, beach, appears.
        waitForRows(1);
        assertEquals("beach", Videos.all().get(0).getTitle());
    }

    @Test
    public void cardAsksForThePermissionAndOnlyAGrantOpensTheList() throws Exception {
        home.getBinding().cardVideoPlayer.performClick();
        // Without the grant, the card asks for storage permission under code 201 instead of
        // opening the list.
        assertEquals(201, shadowOf(home).getLastRequestedPermission().requestCode);
        // Discards the permission dialog's intent, so the null check below sees only what the
        // denial started.
        shadowOf(home).getNextStartedActivity(); // the system permission dialog
        int[] denied = {PackageManager.PERMISSION_DENIED};
        home.onRequestPermissionsResult(201, PermissionHelper.storagePermissions, denied);
        assertNull(shadowOf(home).getNextStartedActivity());

        // The grant is in place before the answer arrives, so the scan that follows can read the
        // store.
        Videos.grant();
        home.onRequestPermissionsResult(201, PermissionHelper.storagePermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(VideoListScreen.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        waitForRows(1);
    }

    @Test
    public void recentStripShowsOnlyPlayedVideosAndATapOpensThePlayer() throws Exception {
        home.getViewModel().fetchVideosAllFromSystem(home);
        waitForRows(1);
        // the recent feed answers on Room's thread: the strip hides once the unplayed list arrives
        Videos.waitUntil(() -> home.getBinding().llRecentVideos.getVisibility() == View.GONE);

        ModelVideo beach = Videos.all().get(0);
        // A view time of 5000 for beach marks it as played, so the strip fills with one row and
        // shows.
        home.getViewModel().updateVideoViewTime(beach.getId(), 5000L);
        Videos.waitUntil(() -> home.getBinding().rvRecentVideos.getChildCount() == 1);
        assertEquals(View.VISIBLE, home.getBinding().llRecentVideos.getVisibility());

        home.getBinding().rvRecentVideos.getChildAt(0).performClick();
        Intent player = shadowOf(home).getNextStartedActivity();
        assertEquals(PKG + "SimplePlayerScreenbakup", player.getComponent().getClassName());
        assertEquals(beach.getPath(), new Gson().fromJson(player.getStringExtra("videoItem"), ModelVideo.class).getPath());
    }

    @Test
    public void seeAllOpensTheRecentTabSettingsOpensManageAndBackShowsTheExitSheet() {
        home.getBinding().tvSeeAll.performClick();
        Intent list = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoListScreen.class.getName(), list.getComponent().getClassName());
        // selectedPage 2 opens the recent tab; the -1 default makes a missing extra fail the
        // check.
        assertEquals(2, list.getIntExtra("selectedPage", -1));

        home.getBinding().cardSetting.performClick();
        assertEquals(PKG + "ManageScreen", shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Back doesn't leave home; it shows the exit sheet, found as the first fragment once
        // pending work has run.
        home.onBackPressed();
        Videos.idle();
        assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof ThankYouBottomSheet);
    }

    @Test
    public void labelsAreReloadedWhenTheLanguageChanges() {
        // A sentinel text proves the label is rewritten on the change rather than left as it was.
        home.getBinding().tvSeeAll.setText("stale");
        // as the language screen does: the code is saved, then announced
        LocaleUtils.getPreferences(home).edit().putString("language_code", "fr").putString("language_name", "FRENCH").commit();
        LocaleAwareActivity.languageHolder.setValue("fr");
        Videos.idle();
        // The expected text is read with getString after the change, so it is the string for the
        // new language.
        assertEquals(home.getString(
                video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R.string.see_all),
                home.getBinding().tvSeeAll.getText().toString());
    }
}
