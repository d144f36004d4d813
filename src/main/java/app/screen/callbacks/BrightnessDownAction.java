/*
 * Lowers the player window's brightness by one step per call. It shows the brightness panel,
 * writes the new value into the window's layout attributes, and then mirrors that value on the
 * progress bar and its text.
 */
package app.screen.callbacks;

import android.view.WindowManager;
import android.widget.RelativeLayout;

import kotlin.math.MathKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.helpers.ViewVisibilityUtils;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class BrightnessDownAction extends Lambda implements Function0 {
    public final SimplePlayerScreenbakup screen;

    public BrightnessDownAction(SimplePlayerScreenbakup screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        SimplePlayerScreenbakup screen = this.screen;
        RelativeLayout brightControl = screen.getBinding().rlBrightControl;
        Intrinsics.checkNotNullExpressionValue(brightControl, "binding.rlBrightControl");
        ViewVisibilityUtils.show(brightControl);
        // The params object is edited here, but the change reaches the window only when it is
        // handed back through setAttributes below.
        WindowManager.LayoutParams attributes = screen.getWindow().getAttributes();
        float screenBrightness = attributes.screenBrightness;
        // Brightness has a floor of 0.01, so it never reaches 0. For example, 0.50 becomes 0.49.
        attributes.screenBrightness = Math.max(0.01F, screenBrightness - 0.01F);
        screen.getWindow().setAttributes(attributes);
        // The bar holds percent, so 0.49 times 100 rounds to 49. The text copies the bar's stored
        // progress, so the two always agree.
        screen.getBinding().pbBrightness.setProgress(MathKt.roundToInt(attributes.screenBrightness * 100));
        screen.getBinding().tvBrightness.setText(String.valueOf(screen.getBinding().pbBrightness.getProgress()));
        return Unit.INSTANCE;
    }
}
