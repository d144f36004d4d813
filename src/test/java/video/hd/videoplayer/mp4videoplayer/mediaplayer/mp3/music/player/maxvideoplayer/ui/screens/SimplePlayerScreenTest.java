/*
 * Robolectric tests for the player activity, opened the way the lists open it: the tapped video as
 * Gson JSON, plus folder extras when it comes from a folder. setUp resets the shared static state,
 * clears the app preferences and inserts three rows. Two rows are in folder A and one is in B, so
 * the playlist size depends on whether a folder is passed. Each test opens one or more players
 * through open, which waits until the playlist is loaded. Every controller is kept in started so
 * tearDown can shut them all down before the database is reset.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.helpers.LocaleUtils;
import app.helpers.VideoDialogs;
import app.screen.callbacks.SimplePlayerListener;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

/** The player: its playlist, speed, lock, rotation, gestures, recent tracking and delete. */
@RunWith(RobolectricTestRunner.class)
public class SimplePlayerScreenTest {
    /**
     * A test may open several players, as the speed test does, and each one is added here so
     * tearDown destroys it.
     */
    private final List<ActivityController<SimplePlayerScreenbakup>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Closes and drops the database singleton before inserting, so this test's rows go into a
        // fresh database.
        Videos.reset();
        // The popup is static and shared, so it is cleared to make the assertions read only a
        // popup opened by this test.
        VideoDialogs.popupWindow = null;
        // commit writes synchronously, so a value kept by an earlier test cannot carry into this
        // one's first open.
        LocaleUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
        // Media-store ids 1, 2 and 3 for a1, a2 and b1; a1 and a2 share folder A.
        ArrayList<ModelVideo> rows = new ArrayList<>();
        rows.add(row(1, "a1", "A"));
        rows.add(row(2, "a2", "A"));
        rows.add(row(3, "b1", "B"));
        // Runs on a worker thread, because Room refuses main-thread queries by default.
        Videos.onWorker(() -> {
            Videos.dao().insertVideos(rows);
            return null;
        });
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<SimplePlayerScreenbakup> controller : started) {
            // Runs the lifecycle in order down to destroy, before reset closes the database under
            // the activities.
            controller.pause().stop().destroy();
        }
        Videos.reset();
    }

    /**
     * Builds the path as /sdcard/<folder>/<title>.mp4; for example, row(2, "a2", "A") gives
     * /sdcard/A/a2.mp4, which the playlist test checks.
     */
    private static ModelVideo row(long mediaStoreId, String title, String folder) {
        return new ModelVideo(0, mediaStoreId, title, "/sdcard/" + folder + "/" + title + ".mp4", 60000, 0, folder, mediaStoreId, 0, 0, 0L, "1280*720");
    }

    /**
     * Reads the row back so the returned video carries the id the database gave it; a missing
     * title fails the test with that title.
     */
    private static ModelVideo stored(String title) throws Exception {
        for (ModelVideo video : Videos.all()) {
            if (video.getTitle().equals(title)) {
                return video;
            }
        }
        throw new AssertionError(title);
    }

    /** Opens the player as the lists do: the tapped video as JSON, with its folder when it comes from one. */
    private SimplePlayerScreenbakup open(ModelVideo video, String folder) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimplePlayerScreenbakup.class)
                .putExtra("videoItem", new Gson().toJson(video));
        if (folder != null) {
            intent.putExtra("isFromFolder", true).putExtra("folderName", folder);
        }
        // setup() runs create, start and resume before the controller is recorded.
        ActivityController<SimplePlayerScreenbakup> controller = Robolectric.buildActivity(SimplePlayerScreenbakup.class, intent).setup();
        started.add(controller);
        SimplePlayerScreenbakup player = controller.get();
        // The playlist is filled after setup returns, so this polls until the player has at least
        // one item.
        Videos.waitUntil(() -> player.getPlayer().getMediaItemCount() > 0);
        return player;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs whatever the click posted to the main looper before the caller asserts.
        Videos.idle();
    }

    @Test
    public void fromAFolderThePlaylistIsThatFolderAtTheTappedVideo() throws Exception {
        SimplePlayerScreenbakup player = open(stored("a2"), "A");
        assertEquals(player, SimplePlayerScreenbakup.instance);
        // Folder A holds a1 and a2, so only two items are queued, and the current one is the
        // tapped a2.
        assertEquals(2, player.getPlayer().getMediaItemCount());
        assertEquals("/sdcard/A/a2.mp4", player.getPlayer().getCurrentMediaItem().localConfiguration.uri.getPath());
        // The screen's list and the player agree on which index is playing.
        assertEquals(player.videoList.get(player.getPlayer().getCurrentMediaItemIndex()), player.getVideo());
        assertEquals("a2", player.getVideo().getTitle());
        assertTrue(player.getPlayer().getPlayWhenReady());

        // Without a folder the playlist is every video.
        assertEquals(3, open(stored("b1"), null).getPlayer().getMediaItemCount());
    }

    @Test
    public void aSpeedChoiceSetsTheSpeedAndIsKeptForTheNextStart() throws Exception {
        SimplePlayerScreenbakup player = open(stored("a1"), "A");
        assertEquals(1.0F, player.getPlayer().getPlaybackParameters().speed, 0F);
        click(player, R.id.btnSpeed);
        // This option sets 1.5x, as the next assertion shows.
        VideoDialogs.popupWindow.getContentView().findViewById(R.id.ll_medium_fast).performClick();
        assertEquals(1.5F, player.getPlayer().getPlaybackParameters().speed, 0F);
        assertFalse(VideoDialogs.popupWindow.isShowing());

        // Preferences are not cleared between two opens in one test, so the second player starts
        // at the chosen 1.5x.
        SimplePlayerScreenbakup next = open(stored("a2"), "A");
        assertEquals(1.5F, next.getPlayer().getPlaybackParameters().speed, 0F);
    }

    @Test
    public void lockHidesTheControlsAndUnlockRestoresThem() throws Exception {
        SimplePlayerScreenbakup player = open(stored("a1"), "A");
        View lock = player.getBinding().llLock;
        click(player, R.id.btnLock);
        assertFalse(player.getBinding().playerView.getUseController());
        assertEquals(View.VISIBLE, lock.getVisibility());
        // While locked a tap shows or hides only the unlock button.
        SimplePlayerScreenbakup.updateLockState(player);
        assertEquals(View.GONE, lock.getVisibility());
        assertFalse(player.getBinding().playerView.isControllerFullyVisible());
        // Called again to undo the first toggle before the unlock tap.
        SimplePlayerScreenbakup.updateLockState(player);

        click(player, R.id.btnUnlock);
        assertTrue(player.getBinding().playerView.getUseController());
        assertEquals(View.GONE, lock.getVisibility());
        assertTrue(player.getBinding().playerView.isControllerFullyVisible());
    }

    @Test
    public void rotateTogglesTheOrientation() throws Exception {
        SimplePlayerScreenbakup player = open(stored("a1"), "A");
        // 1 is the portrait orientation constant and 0 is landscape, so each tap swaps between the
        // two.
        player.setRequestedOrientation(1);
        click(player, R.id.btnRotate);
        assertEquals(0, player.getRequestedOrientation());
        click(player, R.id.btnRotate);
        assertEquals(1, player.getRequestedOrientation());
    }

    /** A vertical drag over the view, step pixels per move. */
    private static void swipe(View view, float fromY, int steps, float step) {
        // Every event shares down time t, so they form one gesture, and their event times are 10
        // ms apart; x stays at 10.
        long t = SystemClock.uptimeMillis();
        float y = fromY;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 0; i < steps; i++) {
            y += step;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * (i + 1), MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        // Lifts at the last y, so the whole drag spans steps × step pixels.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * (steps + 1), MotionEvent.ACTION_UP, 10, y, 0));
        Videos.idle();
    }

    @Test
    public void swipesMoveBrightnessAndVolumeWithinTheirBounds() throws Exception {
        SimplePlayerScreenbakup player = open(stored("a1"), "A");
        // The overlay's first child holds the two gesture areas: child 0 drives brightness and
        // child 1 drives volume.
        ViewGroup halves = (ViewGroup) player.getBinding().playerView.getOverlayFrameLayout().getChildAt(0);
        View brightness = halves.getChildAt(0);
        View volume = halves.getChildAt(1);
        // The gesture starts from the system brightness, not the window's "no preference" (-1).
        float start = player.getWindow().getAttributes().screenBrightness;
        assertTrue(start > 0F);

        // 30 moves of -40 px drag 1200 px upward from y 2000.
        swipe(brightness, 2000, 30, -40);
        assertTrue(player.getWindow().getAttributes().screenBrightness > start);
        // 150 × 40 = 6000 px down overshoots any range, so brightness stops at its floor of 0.01
        // rather than 0.
        swipe(brightness, 0, 150, 40);
        assertEquals(0.01F, player.getWindow().getAttributes().screenBrightness, 0.0001F);
        assertEquals(View.VISIBLE, player.getBinding().rlBrightControl.getVisibility());
        // 6000 px up from y 3000 clamps brightness at 1.0, shown as 100.
        swipe(brightness, 3000, 150, -40);
        assertEquals(1.0F, player.getWindow().getAttributes().screenBrightness, 0F);
        assertEquals("100", player.getBinding().tvBrightness.getText().toString());

        // A 1200 px downward drag on the volume half lowers the player volume below 1.0.
        swipe(volume, 0, 30, 40);
        float lowered = player.getPlayer().getVolume();
        assertTrue(lowered < 1.0F);
        // The volume floor is 0, unlike brightness.
        swipe(volume, 0, 150, 40);
        assertEquals(0F, player.getPlayer().getVolume(), 0F);
        swipe(volume, 3000, 150, -40);
        assertEquals(1.0F, player.getPlayer().getVolume(), 0F);
        assertEquals("100", player.getBinding().tvVolume.getText().toString());
        // Each indicator hides a second after the finger lifts.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, player.getBinding().rlVolumeControl.getVisibility());
        assertEquals(View.GONE, player.getBinding().rlBrightControl.getVisibility());
    }

    @Test
    public void theReadyStateWritesTheRecentViewTime() throws Exception {
        SimplePlayerScreenbakup player = open(stored("a2"), "A");
        long id = stored("a2").getId();
        // The listener is driven by hand with STATE_READY; the write lands on another thread, so
        // the database is polled.
        new SimplePlayerListener(player).onPlaybackStateChanged(Player.STATE_READY);
        Videos.waitUntil(() -> {
            for (ModelVideo video : Videos.allQuietly()) {
                if (video.getId() == id) {
                    return video.getRecentViewTime() > 0;
                }
            }
            return false;
        });
        assertEquals("a2", ((android.widget.TextView) player.findViewById(R.id.tvTitle)).getText().toString());
        // Only the playing video gets a view time; a1 keeps 0.
        assertEquals(0L, stored("a1").getRecentViewTime());
    }

    @Test
    public void deleteFromTheMorePopupRemovesTheVideoAndClosesThePlayer() throws Exception {
        SimplePlayerScreenbakup player = open(stored("a2"), "A");
        click(player, R.id.btnMore);
        VideoDialogs.popupWindow.getContentView().findViewById(R.id.llDelete).performClick();
        // Confirms in the app's own delete dialog; the system confirmation is delivered next as an
        // activity result.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtDelete).performClick();
        // The system asks the user to confirm (request 300); the user agrees.
        player.onActivityResult(300, Activity.RESULT_OK, null);
        // The player finishes as soon as the OK result arrives, before the row removal is seen.
        assertTrue(player.isFinishing());
        // Three rows drop to two once the removal completes.
        Videos.waitUntil(() -> Videos.allQuietly().size() == 2);
        for (ModelVideo video : Videos.all()) {
            assertFalse(video.getTitle().equals("a2"));
        }
    }
}
