package ui.lastscreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

/**
 * Removes the video from the view model's list. DeleteFromAllVideosAction does not run it directly but
 * passes it on as the follow-up step.
 */
public final class RemoveVideoListAction extends Lambda implements Function0 {

    public final AllVideosFragment fragment;

    public final ModelVideo video;

    public RemoveVideoListAction(AllVideosFragment allVideosFragment, ModelVideo modelVideo) {
        super(0);
        this.fragment = allVideosFragment;
        this.video = modelVideo;
    }

    @Override
    public final Object invoke() {
        this.fragment.viewModel.getValue().removeVideo(this.video);
        return Unit.INSTANCE;
    }
}
