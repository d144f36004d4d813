/*
 * Wraps the player screen's play/pause switch as a Function0, so it can be passed as a click
 * action.
 */
package app.screen.callbacks;

import com.google.android.exoplayer2.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

/**
 * Toggles playback: pause() when the player reports playing, otherwise play().
 */
public final class PlayerToggleAction extends Lambda implements Function0 {
    public final SimplePlayerScreenbakup playerScreen;

    public PlayerToggleAction(SimplePlayerScreenbakup screen) {
        super(0);
        playerScreen = screen;
    }

    @Override
    public final Object invoke() {
        SimplePlayerScreenbakup screen = playerScreen;
        // The state is read once before choosing, so each invoke flips it: playing goes to pause,
        // and paused, buffering or ended goes to play.
        boolean isPlaying = screen.getPlayer().isPlaying();
        ExoPlayer player = screen.getPlayer();
        if (isPlaying) {
            player.pause();
        } else {
            player.play();
        }
        return Unit.INSTANCE;
    }

}
