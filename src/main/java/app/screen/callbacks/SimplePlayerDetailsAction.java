/*
 * Zero-argument callback that opens VideoDialogs' details dialog for the player screen's video.
 * The video is read when the callback is invoked, not when the action was built.
 */
package app.screen.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.helpers.VideoDialogs;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class SimplePlayerDetailsAction extends Lambda implements Function0 {
    public final SimplePlayerScreenbakup playerScreen;

    public SimplePlayerDetailsAction(SimplePlayerScreenbakup playerScreen) {
        super(0);
        this.playerScreen = playerScreen;
    }

    @Override
    public final Object invoke() {
        VideoDialogs.showDetailsDialog(playerScreen, playerScreen.getVideo());
        return Unit.INSTANCE;
    }
}
