package app.screen.callbacks;

import android.view.WindowManager;
import android.widget.RelativeLayout;

import app.helpers.ViewVisibilityUtils;

import playback.PixelConverter;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class BrightnessDownAction extends re.i_2 implements qe.a_2 {
    public final SimplePlayerScreenbakup screen;

    public BrightnessDownAction(SimplePlayerScreenbakup screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final Object a() {
        SimplePlayerScreenbakup screen = this.screen;
        RelativeLayout brightControl = screen.getBinding().rlBrightControl;
        re.h.e("binding.rlBrightControl", brightControl);
        ViewVisibilityUtils.show(brightControl);
        WindowManager.LayoutParams attributes = screen.getWindow().getAttributes();
        float screenBrightness = attributes.screenBrightness;
        // Brightness has a floor of 0.01, so it never reaches 0. Any value below that, including
        // the negative window default, becomes 0.01. For example, 0.50 becomes 0.49.
        if (screenBrightness < 0.01F) {
            attributes.screenBrightness = 0.01F;
        } else {
            attributes.screenBrightness = screenBrightness - 0.01F;
        }
        screen.getWindow().setAttributes(attributes);
        // Brightness is scaled to percent for the bar, so 0.49 shows 49.
        screen.getBinding().pbBrightness.setProgress(PixelConverter.toPercent(attributes.screenBrightness * 100));
        screen.getBinding().tvBrightness.setText(String.valueOf(screen.getBinding().pbBrightness.getProgress()));
        return fe.k_2.a;
    }
}
