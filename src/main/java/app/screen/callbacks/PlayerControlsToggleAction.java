/*
 * Function0 wrapper that applies SimplePlayerScreenbakup.updateLockState to the captured player
 * screen when invoked.
 */
package app.screen.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class PlayerControlsToggleAction extends Lambda implements Function0 {
    public final SimplePlayerScreenbakup playerScreen;

    public PlayerControlsToggleAction(SimplePlayerScreenbakup screen) {
        super(0);
        playerScreen = screen;
    }

    @Override
    public final Object invoke() {
        // Delegates to the static updateLockState with the screen captured at construction.
        SimplePlayerScreenbakup.updateLockState(playerScreen);
        return Unit.INSTANCE;
    }
}
