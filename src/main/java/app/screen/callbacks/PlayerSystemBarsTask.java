package app.screen.callbacks;

import android.content.pm.ActivityInfo;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

/**
 * Sets the player's system bars for one controller visibility value. The orientation is read when
 * the task runs. VISIBLE (0) in portrait (1) gives true, while GONE (8) or landscape gives false.
 */
public final class PlayerSystemBarsTask implements Runnable {
    /**
     * A View visibility constant, as handed to the controller listener.
     */
    public final int controllerVisibility;
    public final SimplePlayerScreenbakup screen;

    public PlayerSystemBarsTask(int controllerVisibility, SimplePlayerScreenbakup screen) {
        this.controllerVisibility = controllerVisibility;
        this.screen = screen;
    }

    @Override
    public final void run() {
        SimplePlayerScreenbakup screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        // System bars are hidden only when the controllerVisibility is 0 and the requested orientation is neither
        // 0 nor 6, which are Android's landscape and sensor-landscape constants.
        screen.setSystemBarsHidden(controllerVisibility == View.VISIBLE && screen.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && screen.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }
}
