package app.screen.callbacks;

import a5.a3_2;
import app.helpers.LocaleUtils;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

/**
 * One-argument action that applies a chosen playback speed, saves it and keeps the controller
 * visible.
 */
public final class SpeedChangeAction extends re.i_2 implements qe.l {
    public final SimplePlayerScreenbakup playerScreen;

    public SpeedChangeAction(SimplePlayerScreenbakup playerScreen) {
        super(1);
        this.playerScreen = playerScreen;
    }

    @Override
    public final Object b(Object obj) {
        float speed = ((Number) obj).floatValue();
        SimplePlayerScreenbakup screen = playerScreen;
        // Resets the controller timeout to 5000 ms and shows the controller after the speed
        // dialog.
        screen.getBinding().playerView.setControllerShowTimeoutMs(5000);
        screen.getBinding().playerView.b();
        // Saved under "speed" so the same key must be used wherever the value is read back.
        LocaleUtils.getPreferences(screen).edit().putFloat("speed", speed).apply();
        a5.v0_2 playerUi = (a5.v0_2) screen.getPlayer();
        a3_2 currentParams = playerUi.e();
        // Builds new parameters from the new speed while keeping the current second field, so only
        // the speed changes.
        playerUi.c(new a3_2(speed, currentParams.v));
        return fe.k_2.a;
    }
}
