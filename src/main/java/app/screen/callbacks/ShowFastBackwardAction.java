/*
 * Handles a fast-backward gesture in the player. It updates the lock state, shows the
 * fast-backward overlay for one second, and seeks the player back.
 */
package app.screen.callbacks;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.helpers.HideViewRunnable;
import app.helpers.ViewVisibilityUtils;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class ShowFastBackwardAction extends Lambda implements Function0 {
    public final SimplePlayerScreenbakup screen;

    public ShowFastBackwardAction(SimplePlayerScreenbakup screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        SimplePlayerScreenbakup screen = this.screen;
        SimplePlayerScreenbakup.updateLockState(screen);
        View view = screen.findViewById(R.id.rlFastBackward);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById<LinearLayout>(R.id.rlFastBackward)");
        ViewGroup group = (ViewGroup) view;
        // The handler is the shared one in ViewVisibilityUtils, so the clearing below also drops
        // any other callbacks pending on it.
        Handler handler = ViewVisibilityUtils.handler;
        group.setVisibility(View.VISIBLE);
        try {
            // Clearing restarts the one-second timer, so repeated taps keep the overlay up until
            // 1000 ms after the last one.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
        }
        handler.postDelayed(new HideViewRunnable(group), 1000L);
        // Runs after the overlay is scheduled; seekBack moves by the player's configured back
        // increment.
        screen.getPlayer().seekBack();
        return Unit.INSTANCE;
    }
}
