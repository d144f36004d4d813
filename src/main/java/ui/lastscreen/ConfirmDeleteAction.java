/*
 * Zero-argument callback that asks VideoQuery to delete one video from the fragment's activity. It
 * hands over a RemoveVideoAction for the same fragment and video, so the view model can drop that
 * entry.
 */
package ui.lastscreen;

import app.helpers.VideoQuery;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

public final class ConfirmDeleteAction extends Lambda implements Function0 {
    public final LastScreenFragment fragment;
    public final ModelVideo video;

    public ConfirmDeleteAction(LastScreenFragment lastScreenFragment, ModelVideo modelVideo) {
        super(0);
        this.fragment = lastScreenFragment;
        this.video = modelVideo;
    }

    @Override
    public final Object invoke() {
        // requireActivity() throws when the fragment is detached by the time the callback runs.
        VideoQuery.deleteVideo(fragment.requireActivity(), new RemoveVideoAction(fragment, video), video);
        return Unit.INSTANCE;
    }
}
