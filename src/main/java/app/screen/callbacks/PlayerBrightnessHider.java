/*
 * Acts on the player's brightness control only while it is visible; a hidden control is left
 * alone.
 */
package app.screen.callbacks;

import android.view.View;
import android.widget.RelativeLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

import app.helpers.ViewVisibilityUtils;

public final class PlayerBrightnessHider extends Lambda implements Function0 {
    public final SimplePlayerScreenbakup playerScreen;

    public PlayerBrightnessHider(SimplePlayerScreenbakup screen) {
        super(0);
        playerScreen = screen;
    }

    @Override
    public final Object invoke() {
        View brightControl = playerScreen.getBinding().rlBrightControl;
        Intrinsics.checkNotNullExpressionValue(brightControl, "binding.rlBrightControl");
        // The visibility check comes first, so a hidden control is never made visible by this
        // action.
        if (brightControl.getVisibility() == View.VISIBLE) {
            RelativeLayout brightLayout = playerScreen.getBinding().rlBrightControl;
            Intrinsics.checkNotNullExpressionValue(brightLayout, "binding.rlBrightControl");
            // Passes the visible layout to ViewVisibilityUtils.showViewFor with 1000L; the helper
            // decides what happens to it next.
            ViewVisibilityUtils.showViewFor(brightLayout, 1000L);
        }
        return Unit.INSTANCE;
    }
}
