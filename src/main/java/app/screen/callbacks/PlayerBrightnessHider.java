package app.screen.callbacks;

import android.view.View;
import android.widget.RelativeLayout;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

import app.helpers.ViewVisibilityUtils;

/**
 * Hides the brightness panel after 1000 ms, and only when it is currently visible.
 */
public final class PlayerBrightnessHider extends re.i_2 implements qe.a_2 {
    public final SimplePlayerScreenbakup playerScreen;

    public PlayerBrightnessHider(SimplePlayerScreenbakup simplePlayerScreenbakup) {
        super(0);
        playerScreen = simplePlayerScreenbakup;
    }

    @Override
    public final Object a() {
        View brightControl = playerScreen.getBinding().rlBrightControl;
        re.h.e("binding.rlBrightControl", brightControl);
        // A panel that is already hidden or gone is left alone, so the hide is not queued twice.
        if (brightControl.getVisibility() == View.VISIBLE) {
            RelativeLayout brightLayout = playerScreen.getBinding().rlBrightControl;
            re.h.e("binding.rlBrightControl", brightLayout);
            ViewVisibilityUtils.hide(brightLayout, 1000L);
        }
        return fe.k_2.a;
    }
}
