/*
 * Click listener that unlocks the player screen: it hides the lock overlay and turns the player
 * view's playback controller back on.
 */
package app.screen.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import app.helpers.ViewVisibilityUtils;
import kotlin.jvm.internal.Intrinsics;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class PlayerUnlockClickListener implements View.OnClickListener {
    public final SimplePlayerScreenbakup screen;

    public PlayerUnlockClickListener(SimplePlayerScreenbakup screen) {
        this.screen = screen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SimplePlayerScreenbakup screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        LinearLayout lockOverlay = screen.getBinding().llLock;
        Intrinsics.checkNotNullExpressionValue(lockOverlay, "binding.llLock");
        // The overlay is hidden through the shared visibility helper before the controller is
        // re-enabled.
        ViewVisibilityUtils.hide(lockOverlay);
        // Re-enabling the controller lets the player view accept taps on its playback controls
        // again.
        screen.getBinding().playerView.setUseController(true);
        StyledPlayerView styledPlayerView = screen.getBinding().playerView;
        // The controller is shown again right after it is enabled.
        styledPlayerView.showController();
    }
}
