package ui.lastscreen;

import app.helpers.VideoDialogs;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

/**
 * Despite its name, this action shows the details dialog for its video, not a menu. It takes no
 * arguments and returns the shared result value.
 */
public final class ShowVideoMenuAction extends re.i_2 implements qe.a_2 {

    public final AllVideosFragment fragment;

    public final ModelVideo video;

    public ShowVideoMenuAction(AllVideosFragment allVideosFragment, ModelVideo modelVideo) {
        super(0);
        this.fragment = allVideosFragment;
        this.video = modelVideo;
    }

    @Override
    public final Object a() {
        VideoDialogs.showDetailsDialog(this.fragment.a0(), this.video);
        return fe.k_2.a;
    }
}
