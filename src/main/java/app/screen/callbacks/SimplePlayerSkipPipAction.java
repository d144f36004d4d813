/*
 * Zero-argument callback that sets the player screen's skipPipOnLeave flag to true and returns
 * Unit. Nothing here resets the flag to false.
 */
package app.screen.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class SimplePlayerSkipPipAction extends Lambda implements Function0 {
    public final SimplePlayerScreenbakup playerScreen;

    public SimplePlayerSkipPipAction(SimplePlayerScreenbakup playerScreen) {
        super(0);
        this.playerScreen = playerScreen;
    }

    @Override
    public final Object invoke() {
        playerScreen.skipPipOnLeave = true;
        return Unit.INSTANCE;
    }
}
