/*
 * Zero-argument action that RecentVideosMoreClickHandler hands to the more-options dialog. When
 * run, it asks LastScreenFragment's view model to drop this one video.
 */
package ui.lastscreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

public final class RemoveLastVideoAction extends Lambda implements Function0 {

    public final LastScreenFragment fragment;

    public final ModelVideo video;

    public RemoveLastVideoAction(LastScreenFragment lastScreenFragment, ModelVideo modelVideo) {
        super(0);
        this.fragment = lastScreenFragment;
        this.video = modelVideo;
    }

    @Override
    public final Object invoke() {
        // getValue() is called each time the action runs, not when it is built.
        this.fragment.viewModel.getValue().removeVideoFromLast(this.video);
        return Unit.INSTANCE;
    }
}
