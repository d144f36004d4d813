/*
 * No-argument callback that removes one video from the find-video screen's view model;
 * FindVideoDeleteAction builds it and hands it to the delete helper as the follow-up step.
 */
package app.screen.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.FindVideoScreen;

public final class FindVideoRemoveAction extends Lambda implements Function0 {
    public final FindVideoScreen screen;
    public final ModelVideo video;

    public FindVideoRemoveAction(FindVideoScreen findVideoScreen, ModelVideo modelVideo) {
        super(0);
        this.screen = findVideoScreen;
        this.video = modelVideo;
    }

    @Override
    public final Object invoke() {
        // The view model is fetched from the screen when this runs, not when the action is built.
        this.screen.getViewModel().removeVideo(this.video);
        return Unit.INSTANCE;
    }
}
