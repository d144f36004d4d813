package app.data.videos;

import r1.u_2;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

/**
 * Binds a ModelVideo to the insert statement; parameter positions follow the column list in the
 * SQL.
 */
public final class VideoInsertionAdapter extends r1.g_2 {
    public VideoInsertionAdapter(u_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new id; a non-zero id
        // replaces the existing row with that id.
        return "INSERT OR REPLACE INTO `tbl_videos` (`id`,`media_store_id`,`title`,`path`,`duration`,`playlist_id`,`folder_name`,`date_added`,`order_in_playlist`,`flags`,`recentViewTime`,`resolution`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(v1.f_2 supportSQLiteStatement, Object entity) {
        ModelVideo videoModel = (ModelVideo) entity;
        // Positions 1 to 12 must stay in the same order as the columns named in b().
        supportSQLiteStatement.z(1, videoModel.getId());
        supportSQLiteStatement.z(2, videoModel.getMediaStoreId());
        // Null strings bind as SQL NULL rather than throwing.
        if (videoModel.getTitle() == null) {
            supportSQLiteStatement.T(3);
        } else {
            supportSQLiteStatement.E(videoModel.getTitle(), 3);
        }
        if (videoModel.getPath() == null) {
            supportSQLiteStatement.T(4);
        } else {
            supportSQLiteStatement.E(videoModel.getPath(), 4);
        }
        supportSQLiteStatement.z(5, videoModel.getDuration());
        supportSQLiteStatement.z(6, videoModel.getPlayListId());
        if (videoModel.getFolderName() == null) {
            supportSQLiteStatement.T(7);
        } else {
            supportSQLiteStatement.E(videoModel.getFolderName(), 7);
        }
        supportSQLiteStatement.z(8, videoModel.getDateAdded());
        supportSQLiteStatement.z(9, videoModel.getOrderInPlaylist());
        supportSQLiteStatement.z(10, videoModel.getFlags());
        supportSQLiteStatement.z(11, videoModel.getRecentViewTime());
        if (videoModel.getResolution() == null) {
            supportSQLiteStatement.T(12);
        } else {
            supportSQLiteStatement.E(videoModel.getResolution(), 12);
        }
    }
}
