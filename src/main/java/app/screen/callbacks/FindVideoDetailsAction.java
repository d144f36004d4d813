/*
 * A zero-argument Kotlin function that, when invoked, opens the details dialog for one video over
 * the search screen and returns Unit.
 */
package app.screen.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.helpers.VideoDialogs;
import kotlin.jvm.internal.Lambda;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.FindVideoScreen;

public final class FindVideoDetailsAction extends Lambda implements Function0 {
    public final FindVideoScreen screen;
    public final ModelVideo video;

    public FindVideoDetailsAction(FindVideoScreen findVideoScreen, ModelVideo modelVideo) {
        // The arity given to Lambda is 0, which matches Function0's invoke taking no arguments.
        super(0);
        this.screen = findVideoScreen;
        this.video = modelVideo;
    }

    @Override
    public final Object invoke() {
        VideoDialogs.showDetailsDialog(this.screen, this.video);
        // Kotlin callers of a Function0 returning Unit expect this singleton as the result.
        return Unit.INSTANCE;
    }
}
