package app.data.videos;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

/**
 * Binds a ModelVideo to the insert statement; parameter positions follow the column list in the
 * SQL.
 */
public final class VideoInsertionAdapter extends EntityInsertionAdapter {
    public VideoInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new id; a non-zero id
        // replaces the existing row with that id.
        return "INSERT OR REPLACE INTO `tbl_videos` (`id`,`media_store_id`,`title`,`path`,`duration`,`playlist_id`,`folder_name`,`date_added`,`order_in_playlist`,`flags`,`recentViewTime`,`resolution`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        ModelVideo videoModel = (ModelVideo) entity;
        // Positions 1 to 12 must stay in the same order as the columns named in b().
        supportSQLiteStatement.bindLong(1, videoModel.getId());
        supportSQLiteStatement.bindLong(2, videoModel.getMediaStoreId());
        // Null strings bind as SQL NULL rather than throwing.
        if (videoModel.getTitle() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, videoModel.getTitle());
        }
        if (videoModel.getPath() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, videoModel.getPath());
        }
        supportSQLiteStatement.bindLong(5, videoModel.getDuration());
        supportSQLiteStatement.bindLong(6, videoModel.getPlayListId());
        if (videoModel.getFolderName() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, videoModel.getFolderName());
        }
        supportSQLiteStatement.bindLong(8, videoModel.getDateAdded());
        supportSQLiteStatement.bindLong(9, videoModel.getOrderInPlaylist());
        supportSQLiteStatement.bindLong(10, videoModel.getFlags());
        supportSQLiteStatement.bindLong(11, videoModel.getRecentViewTime());
        if (videoModel.getResolution() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, videoModel.getResolution());
        }
    }
}
