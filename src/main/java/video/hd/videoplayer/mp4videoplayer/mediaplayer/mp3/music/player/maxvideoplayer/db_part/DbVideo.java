/*
 * Defines the Room database that holds video rows and gives out one shared instance. The instance
 * is built lazily under a class lock, and callers reach the data through videoDao.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.db_part;

import app.data.videos.VideoDao;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.videos.DatabaseCallback;
import app.data.videos.MigrationHolder;

public abstract class DbVideo
        extends RoomDatabase {
    /**
     * Volatile, so a thread that skips the lock still sees a fully built database.
     */
    private static volatile DbVideo instance;

    /**
     * The app's one database, built on first use with its migration and callback registered.
     */
    public static DbVideo getInstance(Context context) {
        if (instance == null) {
            synchronized (DbVideo.class) {
                // Checked again under the lock, so two first calls that race build only one
                // database.
                if (instance == null) {
                    // Keeps the application context rather than the caller's, because the instance
                    // lasts for the whole process.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DbVideo.class, "db_video")
                            .addMigrations(new MigrationHolder().migration)
                            .addCallback(new DatabaseCallback())
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract VideoDao videoDao();
}
