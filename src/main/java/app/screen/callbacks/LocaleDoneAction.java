package app.screen.callbacks;

import android.os.Handler;
import android.view.View;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.LocaleScreen;

import app.helpers.ViewVisibilityUtils;

/**
 * Shows the done icon at full opacity once a change is reported; for false it does nothing.
 */
public final class LocaleDoneAction extends re.i_2 implements qe.l {
    public final LocaleScreen screen;

    public LocaleDoneAction(LocaleScreen localeScreen) {
        super(1);
        screen = localeScreen;
    }

    @Override
    public final Object b(Object isChanged) {
        // The argument must be a Boolean, otherwise the cast throws.
        if (((Boolean) isChanged).booleanValue()) {
            View doneView = screen.getBinding().ivDone;
            re.h.e("scrnBining.ivDone", doneView);
            Handler handler = ViewVisibilityUtils.handler;
            doneView.setVisibility(View.VISIBLE);
            screen.getBinding().ivDone.setAlpha(1.0F);
        }
        return fe.k_2.a;
    }
}
