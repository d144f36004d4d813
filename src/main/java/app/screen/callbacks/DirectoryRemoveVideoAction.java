package app.screen.callbacks;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.DirectoryScreen;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.viewmodel.ViewModelVideos;

/**
 * Zero-argument action run after a delete completes, dropping the given video from the view
 * model's list.
 */
public final class DirectoryRemoveVideoAction extends re.i_2 implements qe.a_2 {
    public final DirectoryScreen screen;
    public final ModelVideo video;

    public DirectoryRemoveVideoAction(DirectoryScreen screen, ModelVideo video) {
        super(0);
        this.screen = screen;
        this.video = video;
    }

    @Override
    public final Object a() {
        ((ViewModelVideos) screen.viewModel.getValue()).removeVideoList(video);
        return fe.k_2.a;
    }
}
