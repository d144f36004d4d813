package app.screen.callbacks;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import app.helpers.HideViewRunnable;
import app.helpers.ViewVisibilityUtils;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class ShowFastBackwardAction extends re.i_2 implements qe.a_2 {
    public final SimplePlayerScreenbakup screen;

    public ShowFastBackwardAction(SimplePlayerScreenbakup screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final Object a() {
        SimplePlayerScreenbakup screen = this.screen;
        SimplePlayerScreenbakup.updateLockState(screen);
        View view = screen.findViewById(R.id.rlFastBackward);
        re.h.e("findViewById<LinearLayout>(R.id.rlFastBackward)", view);
        ViewGroup group = (ViewGroup) view;
        Handler handler = ViewVisibilityUtils.handler;
        // 0 is View.VISIBLE.
        group.setVisibility(0);
        try {
            // This clears every pending callback on the shared handler, not just this view's.
            // Exceptions from it are ignored.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
        }
        // The overlay hides itself after 1000 ms. A repeated tap restarts that delay.
        handler.postDelayed(new HideViewRunnable(group), 1000L);
        ((a5.e_2) screen.getPlayer()).Y();
        return fe.k_2.a;
    }
}
