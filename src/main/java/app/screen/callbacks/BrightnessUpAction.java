/*
 * Raises the player window's brightness by one step per call. It shows the brightness panel first,
 * then updates the window attributes, the progress bar and the percent text, in that order.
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

public final class BrightnessUpAction extends Lambda implements Function0 {
    public final SimplePlayerScreenbakup screen;

    public BrightnessUpAction(SimplePlayerScreenbakup screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        SimplePlayerScreenbakup screen = this.screen;
        RelativeLayout brightControl = screen.getBinding().rlBrightControl;
        Intrinsics.checkNotNullExpressionValue(brightControl, "binding.rlBrightControl");
        ViewVisibilityUtils.show(brightControl);
        WindowManager.LayoutParams attributes = screen.getWindow().getAttributes();
        float screenBrightness = attributes.screenBrightness;
        // Rises by 0.01 up to 1.0, so 0.99 becomes 1.00 and 1.00 stays.
        attributes.screenBrightness = Math.min(1.0F, screenBrightness + 0.01F);
        // Passing the attributes back is what applies the new brightness; editing the params
        // object alone has no effect on the window.
        screen.getWindow().setAttributes(attributes);
        // A window value of 1.0 becomes progress 100 and text "100". The text is read back from
        // the bar, not recomputed from the brightness.
        screen.getBinding().pbBrightness.setProgress(MathKt.roundToInt(attributes.screenBrightness * 100));
        screen.getBinding().tvBrightness.setText(String.valueOf(screen.getBinding().pbBrightness.getProgress()));
        return Unit.INSTANCE;
    }
}
