package ui.lastscreen;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.viewmodel.ViewModelVideos;

/**
 * Removes this video from the view model's last list when run. Only the list entry is changed
 * here; no file is deleted.
 */
public final class RemoveLastVideoAction extends re.i_2 implements qe.a_2 {

    public final LastScreenFragment fragment;

    public final ModelVideo video;

    public RemoveLastVideoAction(LastScreenFragment lastScreenFragment, ModelVideo modelVideo) {
        super(0);
        this.fragment = lastScreenFragment;
        this.video = modelVideo;
    }

    @Override
    public final Object a() {
        int defaultIndex = LastScreenFragment.DEFAULT_INDEX;
        ((ViewModelVideos) this.fragment.viewModel.getValue()).removeVideoFromLast(this.video);
        return fe.k_2.a;
    }
}
