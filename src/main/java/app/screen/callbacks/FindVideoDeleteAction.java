/*
 * No-argument callback that starts deleting one video from the find-video screen. The screen and
 * video are fixed at construction and passed to the delete helper with a remove action bound to
 * the same pair.
 */
package app.screen.callbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.helpers.VideoQuery;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.FindVideoScreen;

public final class FindVideoDeleteAction extends Lambda implements Function0 {
    public final FindVideoScreen screen;
    public final ModelVideo video;

    public FindVideoDeleteAction(FindVideoScreen screen, ModelVideo video) {
        super(0);
        this.screen = screen;
        this.video = video;
    }

    @Override
    public final Object invoke() {
        FindVideoScreen screen = this.screen;
        ModelVideo video = this.video;
        // The helper receives a remove action for this same screen and video; whether and when
        // that action runs is up to the helper.
        VideoQuery.deleteVideo(screen, new FindVideoRemoveAction(screen, video), video);
        return Unit.INSTANCE;
    }
}
