package app.screen.callbacks;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.DirectoryScreen;

import app.helpers.VideoDialogs;

/**
 * Deferred action that shows the details dialog for the video it captured when it was created.
 */
public final class DirectoryVideoAction extends re.i_2 implements qe.a_2 {
    public final DirectoryScreen screen;
    public final ModelVideo video;

    public DirectoryVideoAction(DirectoryScreen directoryScreen, ModelVideo modelVideo) {
        super(0);
        screen = directoryScreen;
        video = modelVideo;
    }

    @Override
    public final Object a() {
        // Shows the video captured at construction, even if the list has changed since then.
        VideoDialogs.showDetailsDialog(screen, video);
        return fe.k_2.a;
    }
}
