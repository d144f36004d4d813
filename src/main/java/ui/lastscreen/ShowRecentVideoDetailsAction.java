/*
 * Keeps the fragment and the video from construction. When invoked, it opens the VideoDialogs
 * details dialog on the fragment's activity and returns Unit.
 */
package ui.lastscreen;

import app.helpers.VideoDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

/**
 * Shows the details dialog for a video of the Recent tab.
 */
public final class ShowRecentVideoDetailsAction extends Lambda implements Function0 {
    public final LastScreenFragment fragment;
    public final ModelVideo video;

    public ShowRecentVideoDetailsAction(LastScreenFragment lastScreenFragment, ModelVideo modelVideo) {
        super(0);
        this.fragment = lastScreenFragment;
        this.video = modelVideo;
    }

    @Override
    public final Object invoke() {
        // requireActivity() throws IllegalStateException if the fragment is detached when the
        // callback fires.
        VideoDialogs.showDetailsDialog(this.fragment.requireActivity(), this.video);
        return Unit.INSTANCE;
    }
}
