/*
 * Zero-argument callback, used as the follow-up after a delete, that asks the DirectoryScreen's
 * ViewModelVideos to remove one video.
 */
package app.screen.callbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.DirectoryScreen;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.viewmodel.ViewModelVideos;

public final class DirectoryRemoveVideoAction extends Lambda implements Function0 {
    public final DirectoryScreen screen;
    public final ModelVideo video;

    public DirectoryRemoveVideoAction(DirectoryScreen screen, ModelVideo video) {
        super(0);
        this.screen = screen;
        this.video = video;
    }

    /**
     * The view model is read through the screen's viewModel holder on every call and then cast to
     * ViewModelVideos. The cast fails if the holder yields any other type.
     */
    @Override
    public final Object invoke() {
        ((ViewModelVideos) screen.viewModel.getValue()).removeVideo(video);
        return Unit.INSTANCE;
    }
}
