/*
 * A zero-argument callback for the player screen. Its only work is to call the static
 * updateLockState helper with the screen and return Unit; it holds no state besides the screen.
 */
package app.screen.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class ToggleControlsAction extends Lambda implements Function0 {
    public final SimplePlayerScreenbakup screen;

    public ToggleControlsAction(SimplePlayerScreenbakup screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        SimplePlayerScreenbakup.updateLockState(screen);
        return Unit.INSTANCE;
    }
}
