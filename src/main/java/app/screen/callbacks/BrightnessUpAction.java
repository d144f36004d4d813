package app.screen.callbacks;

import android.view.WindowManager;
import android.widget.RelativeLayout;

import app.helpers.ViewVisibilityUtils;

import playback.PixelConverter;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class BrightnessUpAction extends re.i_2 implements qe.a_2 {
    public final SimplePlayerScreenbakup screen;

    public BrightnessUpAction(SimplePlayerScreenbakup screen) {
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
        // Values above 1.0 are set back to 1.0. Anything else rises by 0.01, so 0.99 becomes 1.00.
        if (screenBrightness > 1.0F) {
            attributes.screenBrightness = 1.0F;
        } else {
            attributes.screenBrightness = screenBrightness + 0.01F;
        }
        screen.getWindow().setAttributes(attributes);
        // Brightness is scaled to percent for the bar, so 0.50 shows 50.
        screen.getBinding().pbBrightness.setProgress(PixelConverter.toPercent(attributes.screenBrightness * 100));
        screen.getBinding().tvBrightness.setText(String.valueOf(screen.getBinding().pbBrightness.getProgress()));
        return fe.k_2.a;
    }
}
