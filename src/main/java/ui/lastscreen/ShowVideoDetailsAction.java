package ui.lastscreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.helpers.VideoDialogs;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

/**
 * Shows the details dialog for a video of the All videos tab. It takes no
 * arguments and returns the shared result value.
 */
public final class ShowVideoDetailsAction extends Lambda implements Function0 {

    public final AllVideosFragment fragment;

    public final ModelVideo video;

    public ShowVideoDetailsAction(AllVideosFragment allVideosFragment, ModelVideo modelVideo) {
        // Arity 0, since invoke takes nothing.
        super(0);
        this.fragment = allVideosFragment;
        this.video = modelVideo;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is detached when the dialog
        // runs this.
        VideoDialogs.showDetailsDialog(this.fragment.requireActivity(), this.video);
        return Unit.INSTANCE;
    }
}
