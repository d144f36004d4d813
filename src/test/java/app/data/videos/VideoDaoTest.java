/*
 * Runs the app's VideoDao against its Room database under Robolectric to check the recent list,
 * folder lists and deletes. Setup inserts three videos, Clip a and Clip c in Movies with dateAdded
 * 100 and 300, and Clip b in Camera with 200. tearDown closes the DbVideo singleton and clears its
 * static field by reflection, so each test opens a new database. Every DAO call goes through
 * onWorker on one background thread, off the main thread, and LiveData results are read through
 * await.
 */
package app.data.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.db_part.DbVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

/** The rules the recent list and the folders rest on, through the app's DAO on its Room database. */
@RunWith(RobolectricTestRunner.class)
public class VideoDaoTest {
    /**
     * One thread runs the writes and reads in submission order, so each read sees the earlier
     * writes.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private VideoDao dao;

    @Before
    public void setUp() throws Exception {
        dao = DbVideo.getInstance(RuntimeEnvironment.getApplication()).videoDao();
        ArrayList<ModelVideo> videos = new ArrayList<>();
        videos.add(video(11, "Clip a", "Movies", 100));
        videos.add(video(12, "Clip b", "Camera", 200));
        videos.add(video(13, "Clip c", "Movies", 300));
        onWorker(() -> { dao.insertVideos(videos); return null; });
    }

    @After
    public void tearDown() throws Exception {
        // The singleton would otherwise live on into the next test with this test's rows; it is
        // closed first so its connection is released, then the field is set to null.
        Field field = DbVideo.class.getDeclaredField("instance");
        field.setAccessible(true);
        ((DbVideo) field.get(null)).close();
        field.set(null, null);
        worker.shutdown();
    }

    @Test
    public void recentListIsNewestFirstAndLeavesOutUnplayedAndRemovedVideos() throws Exception {
        long a = idOf("Clip a"), b = idOf("Clip b"), c = idOf("Clip c");
        long now = System.currentTimeMillis();
        onWorker(() -> {
            dao.updateRecentViewTime(a, now);
            dao.updateRecentViewTime(b, now + 5000);
            dao.updateRecentViewTime(c, now + 9000);
            // Setting the time to 0 takes a video off the recent list, so Clip c drops out despite
            // having the newest time, and b at now + 5000 comes before a at now.
            dao.updateRecentViewTime(c, 0);
            return null;
        });
        List<ModelVideo> recent = await(dao.getRecentVideosLive());
        assertEquals(2, recent.size());
        assertEquals("Clip b", recent.get(0).getTitle());
        assertEquals(now + 5000, recent.get(0).getRecentViewTime());
        assertEquals("Clip a", recent.get(1).getTitle());
    }

    @Test
    public void folderListsOnlyItsOwnVideosNewestFirst() throws Exception {
        // Newest first by dateAdded: Clip c (300) before Clip a (100); Clip b belongs to Camera
        // and is left out.
        List<ModelVideo> movies = onWorker(() -> dao.getVideosInFolder("Movies"));
        assertEquals(2, movies.size());
        assertEquals("Clip c", movies.get(0).getTitle());
        assertEquals("Clip a", movies.get(1).getTitle());
        assertEquals(2, await(dao.getVideosInFolderLive("Movies")).size());
    }

    @Test
    public void deleteByIdAndDeleteVideosRemoveRows() throws Exception {
        long a = idOf("Clip a");
        // The MediaStore id is passed as a string; "12" is Clip b's.
        ModelVideo b = onWorker(() -> dao.getVideoByMediaStoreId("12"));
        onWorker(() -> {
            dao.deleteById(a);
            ArrayList<ModelVideo> gone = new ArrayList<>();
            gone.add(b);
            dao.deleteVideos(gone);
            return null;
        });
        List<ModelVideo> left = onWorker(() -> dao.getAllVideos());
        assertEquals(1, left.size());
        assertEquals("Clip c", left.get(0).getTitle());
        // Clip a, MediaStore id 11, was removed by its row id, so the lookup by MediaStore id
        // finds nothing.
        assertNull(onWorker(() -> dao.getVideoByMediaStoreId("11")));
    }

    private static ModelVideo video(long storeId, String title, String folder, long dateAdded) {
        // Row id 0 leaves the key to the database, which is why tests find ids by title through
        // idOf; the path is /sdcard/<folder>/<title>.mp4.
        return new ModelVideo(0, storeId, title, "/sdcard/" + folder + "/" + title + ".mp4", 60, 0, folder,
                dateAdded, 0, 0, 0, "1920*1080");
    }

    private long idOf(String title) throws Exception {
        for (Object row : onWorker(() -> dao.getAllVideos())) {
            ModelVideo video = (ModelVideo) row;
            if (video.getTitle().equals(title)) {
                return video.getId();
            }
        }
        throw new AssertionError(title);
    }

    private <T> T onWorker(Callable<T> call) throws Exception {
        // Blocks on the future, so a DAO exception reaches the test through get.
        return worker.submit(call).get();
    }

    @SuppressWarnings("unchecked")
    private static List<ModelVideo> await(LiveData live) throws InterruptedException {
        // The LiveData runs its query only while it has an active observer, so an empty one is
        // attached.
        Observer<Object> observer = value -> { };
        live.observeForever(observer);
        // Polls up to 200 times at 10 ms, about two seconds, idling the main looper so the value
        // Room posts from its background query is delivered; a null after that means the wait ran
        // out.
        for (int i = 0; i < 200 && live.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        live.removeObserver(observer);
        return (List<ModelVideo>) live.getValue();
    }
}
