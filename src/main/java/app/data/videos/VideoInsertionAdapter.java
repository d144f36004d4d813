/*
 * Writes ModelVideo objects into tbl_videos for VideoDaoImpl.insertVideos. That method acquires
 * the statement once, calls bind for each video and then executes it. Every one of the 12 columns
 * is bound on each call, so a reused statement carries nothing over from the previous video.
 */
package app.data.videos;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

public final class VideoInsertionAdapter extends EntityInsertionAdapter {
    public VideoInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * nullif(?, 0) turns an id of 0 into NULL and keeps any other id; for example, 0 becomes NULL
     * and 7 stays 7. OR REPLACE overwrites any row that conflicts with the new one instead of
     * failing.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_videos` (`id`,`media_store_id`,`title`,`path`,`duration`,`playlist_id`,`folder_name`,`date_added`,`order_in_playlist`,`flags`,`recentViewTime`,`resolution`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Takes Object, so anything other than a ModelVideo throws ClassCastException at the cast.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        ModelVideo video = (ModelVideo) entity;
        // Positions 1 to 12 must stay in the same order as the columns named in createQuery().
        statement.bindLong(1, video.getId());
        statement.bindLong(2, video.getMediaStoreId());
        // Each of the four text fields binds NULL when absent. This keeps every position set on
        // each call.
        if (video.getTitle() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, video.getTitle());
        }
        if (video.getPath() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, video.getPath());
        }
        // Numeric fields are bound with bindLong whatever their Java width, so the int getters are
        // widened.
        statement.bindLong(5, video.getDuration());
        statement.bindLong(6, video.getPlayListId());
        if (video.getFolderName() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, video.getFolderName());
        }
        statement.bindLong(8, video.getDateAdded());
        statement.bindLong(9, video.getOrderInPlaylist());
        statement.bindLong(10, video.getFlags());
        statement.bindLong(11, video.getRecentViewTime());
        if (video.getResolution() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, video.getResolution());
        }
    }
}
