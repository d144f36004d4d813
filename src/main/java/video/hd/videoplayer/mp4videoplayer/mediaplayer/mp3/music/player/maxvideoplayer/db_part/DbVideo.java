package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.db_part;

import app.data.videos.VideoDao;

import r1.u_2;

public abstract class DbVideo
        extends u_2 {
    /**
     * Subclasses supply the single DAO for the tbl_videos table.
     */
    public abstract VideoDao videoDao();
}
