package app.screen.callbacks;

import android.view.View;
import android.widget.RelativeLayout;

import app.helpers.ViewVisibilityUtils;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class VolumeVisibilityAction extends re.i_2 implements qe.a_2 {
    public final SimplePlayerScreenbakup screen;

    public VolumeVisibilityAction(SimplePlayerScreenbakup screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final Object a() {
        SimplePlayerScreenbakup screen = this.screen;
        View volumeControl = screen.getBinding().rlVolumeControl;
        re.h.e("binding.rlVolumeControl", volumeControl);
        // A hide is scheduled 1000 ms later, but only while the control is visible.
        if ((volumeControl.getVisibility() == 0 ? 1 : 0) != 0) {
            RelativeLayout volumeLayout = screen.getBinding().rlVolumeControl;
            re.h.e("binding.rlVolumeControl", volumeLayout);
            ViewVisibilityUtils.hideAfterDelay(volumeLayout, 1000L);
        }
        return fe.k_2.a;
    }
}
