package app.data.videos;

import r1.u_2;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

/**
 * Deletes a ModelVideo row matched by its id.
 */
public final class VideoDeletionAdapter extends r1.f_2<ModelVideo> {
    public VideoDeletionAdapter(u_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Exactly one placeholder, bound with the video id.
        return "DELETE FROM `tbl_videos` WHERE `id` = ?";
    }
}
