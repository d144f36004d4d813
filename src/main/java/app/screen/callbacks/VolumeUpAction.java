/*
 * Raises the player volume by 0.01 per call. It shows the volume panel and a volume label, then
 * sets the progress bar and its percent text.
 */
package app.screen.callbacks;

import kotlin.math.MathKt;
import com.google.android.exoplayer2.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.helpers.ViewVisibilityUtils;

import playback.VolumeLabelHelper;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class VolumeUpAction extends Lambda implements Function0 {
    public final SimplePlayerScreenbakup screen;

    public VolumeUpAction(SimplePlayerScreenbakup screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        SimplePlayerScreenbakup screen = this.screen;
        RelativeLayout volumeControl = screen.getBinding().rlVolumeControl;
        Intrinsics.checkNotNullExpressionValue(volumeControl, "binding.rlVolumeControl");
        ViewVisibilityUtils.show(volumeControl);
        ExoPlayer playerControl = screen.getPlayer();
        ExoPlayer player = screen.getPlayer();
        // The new volume is computed from the current one. The values shown below are read back
        // from the player after setVolume, not taken from this local.
        float volume = player.getVolume() + 0.01F;
        playerControl.setVolume(volume);
        ExoPlayer currentPlayer = screen.getPlayer();
        // The label comes from VolumeLabelHelper, built from the volume just read back.
        VolumeLabelHelper.showVolumeLabel(screen, VolumeLabelHelper.volumeLabel(screen, currentPlayer.getVolume()));
        ProgressBar progressBar = screen.getBinding().pbVolume;
        ExoPlayer volumePlayer = screen.getPlayer();
        // Rounding absorbs float error: 0.29 plus 0.01 may come out a hair off 0.30, but 100 times
        // it still rounds to 30.
        progressBar.setProgress(MathKt.roundToInt(volumePlayer.getVolume() * 100));
        // The text copies the bar's progress, so it shows whatever value the bar accepted.
        screen.getBinding().tvVolume.setText(String.valueOf(screen.getBinding().pbVolume.getProgress()));
        return Unit.INSTANCE;
    }
}
