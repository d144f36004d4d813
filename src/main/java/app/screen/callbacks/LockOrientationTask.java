package app.screen.callbacks;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class LockOrientationTask implements Runnable {
    public final int orientationMode;
    public final SimplePlayerScreenbakup screen;

    public LockOrientationTask(int orientationMode, SimplePlayerScreenbakup screen) {
        this.orientationMode = orientationMode;
        this.screen = screen;
    }

    @Override
    public final void run() {
        SimplePlayerScreenbakup instance = SimplePlayerScreenbakup.instance;
        SimplePlayerScreenbakup screen = this.screen;
        re.h.f("this$0", screen);
        // System bars are hidden only when the mode is 0 and the requested orientation is neither
        // 0 nor 6, which are Android's landscape and sensor-landscape constants.
        screen.setSystemBarsHidden(orientationMode == 0 && screen.getRequestedOrientation() != 0 && screen.getRequestedOrientation() != 6);
    }
}
