/*
 * Zero-argument action that asks VideoQuery.deleteVideo to delete one video from the host
 * activity. It hands over a RemoveVideoListAction built from the same fragment and video, so the
 * view model drops that video as the follow-up step.
 */
package ui.lastscreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.helpers.VideoQuery;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

public final class DeleteFromAllVideosAction extends Lambda implements Function0 {

    public final AllVideosFragment fragment;

    public final ModelVideo video;

    public DeleteFromAllVideosAction(AllVideosFragment allVideosFragment, ModelVideo modelVideo) {
        super(0);
        this.fragment = allVideosFragment;
        this.video = modelVideo;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is no longer attached when the action runs.
        VideoQuery.deleteVideo(fragment.requireActivity(), new RemoveVideoListAction(fragment, this.video), this.video);
        return Unit.INSTANCE;
    }
}
