/*
 * Zero-argument callback bound to the player screen. Each call reads the screen's current video
 * and hands it to VideoQuery.deleteVideo, together with a SimplePlayerRemoveVideoAction.
 */
package app.screen.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.helpers.VideoQuery;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

/**
 * Deletes the current video and then runs SimplePlayerRemoveVideoAction as the follow-up.
 */
public final class SimplePlayerDeleteAction extends Lambda implements Function0 {
    public final SimplePlayerScreenbakup playerScreen;

    public SimplePlayerDeleteAction(SimplePlayerScreenbakup playerScreen) {
        super(0);
        this.playerScreen = playerScreen;
    }

    @Override
    public final Object invoke() {
        // The video is read when the action runs, not when it is built. If the screen has moved to
        // another video since then, that newer video is the one deleted.
        ModelVideo video = playerScreen.getVideo();
        VideoQuery.deleteVideo(playerScreen, new SimplePlayerRemoveVideoAction(playerScreen), video);
        return Unit.INSTANCE;
    }
}
