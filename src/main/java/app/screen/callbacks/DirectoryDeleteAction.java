/*
 * Zero-argument callback that asks VideoQuery to delete one video on behalf of a DirectoryScreen.
 * It hands VideoQuery a DirectoryRemoveVideoAction for the same screen and video as the follow-up
 * step.
 */
package app.screen.callbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.helpers.VideoQuery;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.DirectoryScreen;

public final class DirectoryDeleteAction extends Lambda implements Function0 {
    public final DirectoryScreen screen;
    public final ModelVideo video;

    public DirectoryDeleteAction(DirectoryScreen screen, ModelVideo video) {
        super(0);
        this.screen = screen;
        this.video = video;
    }

    @Override
    public final Object invoke() {
        // A fresh follow-up is built on each call, and it targets the screen and video captured
        // when this action was constructed.
        VideoQuery.deleteVideo(screen, new DirectoryRemoveVideoAction(screen, video), video);
        return Unit.INSTANCE;
    }
}
