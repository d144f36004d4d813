package app.screen.callbacks;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.helpers.ViewVisibilityUtils;

import playback.PixelConverter;
import playback.SeekHelper;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

/**
 * Lowers the player volume by one step, then refreshes the label, bar and text from the player's
 * current value.
 */
public final class VolumeDownAction extends re.i_2 implements qe.a_2 {
    public final SimplePlayerScreenbakup screen;

    public VolumeDownAction(SimplePlayerScreenbakup screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final Object a() {
        SimplePlayerScreenbakup screen = this.screen;
        RelativeLayout volumeControl = screen.getBinding().rlVolumeControl;
        re.h.e("binding.rlVolumeControl", volumeControl);
        ViewVisibilityUtils.show(volumeControl);
        a5.q_2 playerControl = screen.getPlayer();
        a5.v0_2 player = (a5.v0_2) screen.getPlayer();
        player.E0();
        // Each call steps the volume down by 0.01, so 0.50 becomes 0.49.
        float volume = player.Y - 0.01F;
        ((a5.v0_2) playerControl).y0(volume);
        // The volume is read again so the label and bar show the value the player kept.
        a5.v0_2 currentPlayer = (a5.v0_2) screen.getPlayer();
        currentPlayer.E0();
        SeekHelper.showVolumeLabel(screen, SeekHelper.volumeLabel(screen, currentPlayer.Y));
        ProgressBar progressBar = screen.getBinding().pbVolume;
        a5.v0_2 volumePlayer = (a5.v0_2) screen.getPlayer();
        volumePlayer.E0();
        // The 0..1 volume is scaled to percent before conversion, so 0.49 gives 49.
        progressBar.setProgress(PixelConverter.toPercent(volumePlayer.Y * 100));
        screen.getBinding().tvVolume.setText(String.valueOf(screen.getBinding().pbVolume.getProgress()));
        return fe.k_2.a;
    }
}
