/*
 * Click listener that forwards a tap on the lock control to the player screen's static
 * updateLockState, passing the screen it was built with.
 */
package app.screen.callbacks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class PlayerLockOverlayClickListener implements View.OnClickListener {
    public final SimplePlayerScreenbakup screen;

    public PlayerLockOverlayClickListener(SimplePlayerScreenbakup screen) {
        this.screen = screen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SimplePlayerScreenbakup screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        // The listener holds no lock state; all of it is handled by the screen.
        SimplePlayerScreenbakup.updateLockState(screen);
    }
}
