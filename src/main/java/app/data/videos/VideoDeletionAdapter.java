/*
 * Holds the single-row DELETE by id that VideoDaoImpl.deleteVideos acquires once and runs again
 * for each video.
 */
package app.data.videos;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

public final class VideoDeletionAdapter extends EntityDeletionOrUpdateAdapter<ModelVideo> {
    public VideoDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `tbl_videos` WHERE `id` = ?";
    }

    /**
     * deleteVideos binds the id itself. This method gives the same binding when Room's adapter
     * calls bind for a ModelVideo.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, ModelVideo video) {
        statement.bindLong(1, video.getId());
    }
}
