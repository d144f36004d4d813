package app.screen.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import app.helpers.ViewVisibilityUtils;
import internal.Intrinsics;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

/**
 * Unlock button: it hides the lock overlay and turns the player's controller back on.
 */
public final class PlayerLockClickListener implements View.OnClickListener {
    public final SimplePlayerScreenbakup screen;

    public PlayerLockClickListener(SimplePlayerScreenbakup simplePlayerScreenbakup) {
        this.screen = simplePlayerScreenbakup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SimplePlayerScreenbakup instance = SimplePlayerScreenbakup.instance;
        SimplePlayerScreenbakup simplePlayerScreenbakup = this.screen;
        Intrinsics.checkNotNullParameter("this$0", simplePlayerScreenbakup);
        LinearLayout linearLayout = simplePlayerScreenbakup.getBinding().llLock;
        Intrinsics.checkNotNullExpressionValue("binding.llLock", linearLayout);
        ViewVisibilityUtils.hide(linearLayout);
        simplePlayerScreenbakup.getBinding().playerView.setUseController(true);
        StyledPlayerView styledPlayerView = simplePlayerScreenbakup.getBinding().playerView;
        // Arguments kept as they stand; the call goes to the same view right after the controller
        // is enabled.
        styledPlayerView.g(styledPlayerView.f());
    }
}
