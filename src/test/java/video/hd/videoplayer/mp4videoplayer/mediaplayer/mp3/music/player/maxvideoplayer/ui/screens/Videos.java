/*
 * Static helpers shared by the screen tests. reset clears process-wide static state between tests,
 * and put inserts a video into MediaStore and writes its file. Database reads run on a fresh
 * worker thread. idle and waitUntil drive Robolectric's main looper so that work posted from Room
 * and ViewModel threads reaches the UI before assertions.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.ads.AdManager;
import app.data.videos.VideoDao;
import app.helpers.PermissionHelper;
import app.helpers.VideoQuery;
import app.screen.callbacks.LocaleAwareActivity;
import myads.adcode.myservice.api.ListModel;
import org.robolectric.RuntimeEnvironment;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.db_part.DbVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

/** Test helpers: videos put in MediaStore (Robolectric's media provider) with their files, the app's database, waiting. */
final class Videos {
    private Videos() {
    }

    /** Fresh static state: the database, the ad config, the language feed, the delete callback. */
    static void reset() throws Exception {
        // The singleton field is not public, so reflection reads it.
        Field field = DbVideo.class.getDeclaredField("instance");
        field.setAccessible(true);
        DbVideo db = (DbVideo) field.get(null);
        if (db != null) {
            // Closed before being nulled, so the next getInstance opens a new, empty database.
            db.close();
        }
        field.set(null, null);
        AdManager.config = new ListModel();
        LocaleAwareActivity.languageHolder.setValue(null);
        VideoQuery.onDeleteResult = null;
    }

    /** Puts a video in MediaStore under relativePath (its first segment is the bucket) and writes its file; returns its path. */
    static String put(String name, String relativePath, int durationMs, long modified) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, name + ".mp4");
        values.put(MediaStore.Video.Media.RELATIVE_PATH, relativePath);
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put("duration", durationMs);
        values.put("width", 1280);
        values.put("height", 720);
        values.put("date_modified", modified);
        // The provider assigns the file path; it is read back from the _data column of the new
        // row.
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        String path;
        try (Cursor cursor = resolver.query(uri, new String[]{"_data"}, null, null, null)) {
            cursor.moveToFirst();
            path = cursor.getString(0);
        }
        File file = new File(path);
        // The provider only names the path, so the folders and file are created here.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 2048 zero bytes, the size the details dialog shows.
            out.write(new byte[2048]);
        }
        return path;
    }

    static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.storagePermissions);
    }

    static VideoDao dao() {
        return DbVideo.getInstance(RuntimeEnvironment.getApplication()).videoDao();
    }

    @SuppressWarnings("unchecked")
    static List<ModelVideo> all() throws Exception {
        return onWorker(() -> (List<ModelVideo>) dao().getAllVideos());
    }

    /**
     * Turns the checked exception into an unchecked one so it can be used inside BooleanSupplier
     * lambdas.
     */
    static List<ModelVideo> allQuietly() {
        try {
            return all();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T> T onWorker(Callable<T> work) throws Exception {
        // Uses a new single-thread executor per call; get blocks until done, and a failure in work
        // surfaces as an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** Idles the main looper until the condition holds (Room and the ViewModel work on other threads). */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // 250 tries with a 20 ms sleep give roughly five seconds before the timeout.
        for (int i = 0; i < 250; i++) {
            // Idles before each check so callbacks posted from other threads run first.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
