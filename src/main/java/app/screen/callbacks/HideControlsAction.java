package app.screen.callbacks;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class HideControlsAction extends re.i_2 implements qe.a_2 {
    public final SimplePlayerScreenbakup screen;

    public HideControlsAction(SimplePlayerScreenbakup screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final Object a() {
        // All the work is delegated to the screen's updateLockState.
        SimplePlayerScreenbakup.updateLockState(screen);
        return fe.k_2.a;
    }
}
