/*
 * Click listener that asks the player screen to enter picture-in-picture through enterPip, passing
 * true; the mode change itself is left to the screen.
 */
package app.screen.callbacks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class PlayerPipClickListener implements View.OnClickListener {
    public final SimplePlayerScreenbakup screen;

    public PlayerPipClickListener(SimplePlayerScreenbakup screen) {
        this.screen = screen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SimplePlayerScreenbakup screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        screen.enterPip(true);
    }
}
