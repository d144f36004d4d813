/*
 * Audio focus listener for the player screen that pauses playback on any of the three focus-loss
 * kinds: permanent, transient, or transient with ducking allowed.
 */
package app.screen.callbacks;

import android.media.AudioManager;

import kotlin.jvm.internal.Intrinsics;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class PlayerAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final SimplePlayerScreenbakup screen;

    public PlayerAudioFocusListener(SimplePlayerScreenbakup screen) {
        this.screen = screen;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        SimplePlayerScreenbakup screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        // Focus gains are ignored, so playback does not resume on its own after a pause here; a
        // duckable loss also pauses instead of lowering the volume.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            screen.getPlayer().pause();
        }
    }
}
