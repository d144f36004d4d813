/*
 * Zero-argument callback that removes one video from LastScreenFragment's view model.
 * ConfirmDeleteAction passes it to VideoQuery.deleteVideo.
 */
package ui.lastscreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

public final class RemoveVideoAction extends Lambda implements Function0 {
    public final LastScreenFragment fragment;
    public final ModelVideo video;

    public RemoveVideoAction(LastScreenFragment lastScreenFragment, ModelVideo modelVideo) {
        super(0);
        this.fragment = lastScreenFragment;
        this.video = modelVideo;
    }

    @Override
    public final Object invoke() {
        // Only the view model's data changes here; the deletion itself is done by VideoQuery.
        this.fragment.viewModel.getValue().removeVideo(this.video);
        return Unit.INSTANCE;
    }
}
