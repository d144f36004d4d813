/*
 * One-argument callback that applies a chosen playback speed. It shows the controls with a 5000 ms
 * timeout, saves the speed under the "speed" preference key and sets it on the ExoPlayer, keeping
 * the current pitch.
 */
package app.screen.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import app.helpers.LocaleUtils;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class SpeedChangeAction extends Lambda implements Function1 {
    public final SimplePlayerScreenbakup playerScreen;

    public SpeedChangeAction(SimplePlayerScreenbakup playerScreen) {
        super(1);
        this.playerScreen = playerScreen;
    }

    @Override
    public final Object invoke(Object value) {
        // Accepts any Number, so a Double of 1.5 becomes the float 1.5f. A null or non-numeric
        // argument throws.
        float speed = ((Number) value).floatValue();
        SimplePlayerScreenbakup screen = playerScreen;
        screen.getBinding().playerView.setControllerShowTimeoutMs(5000);
        screen.getBinding().playerView.showController();
        // apply() writes the preference asynchronously, and the player update below does not wait
        // for that write.
        LocaleUtils.getPreferences(screen).edit().putFloat("speed", speed).apply();
        ExoPlayer player = screen.getPlayer();
        PlaybackParameters currentParams = player.getPlaybackParameters();
        player.setPlaybackParameters(new PlaybackParameters(speed, currentParams.pitch));
        return Unit.INSTANCE;
    }
}
