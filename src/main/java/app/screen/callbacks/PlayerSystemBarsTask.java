package app.screen.callbacks;

import kotlin.jvm.internal.Intrinsics;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class PlayerSystemBarsTask implements Runnable {
    public final int controllerVisibility;
    public final SimplePlayerScreenbakup screen;

    public PlayerSystemBarsTask(int controllerVisibility, SimplePlayerScreenbakup screen) {
        this.controllerVisibility = controllerVisibility;
        this.screen = screen;
    }

    @Override
    public final void run() {
        SimplePlayerScreenbakup instance = SimplePlayerScreenbakup.instance;
        SimplePlayerScreenbakup screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        // System bars are hidden only when the mode is 0 and the requested orientation is neither
        // 0 nor 6, which are Android's landscape and sensor-landscape constants.
        screen.setSystemBarsHidden(controllerVisibility == 0 && screen.getRequestedOrientation() != 0 && screen.getRequestedOrientation() != 6);
    }
}
