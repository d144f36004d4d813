package playback;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import app.helpers.ViewVisibilityUtils;
import kotlin.math.MathKt;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

/**
 * The volume gesture's label: the player volume (0..1) as a percentage, shown above the player
 * for a second after each step.
 */
public final class VolumeLabelHelper {
    private VolumeLabelHelper() {
    }

    public static String volumeLabel(Context context, float volume) {
        // The volume is scaled and rounded: 0.456 gives 46, the one integer the string resource
        // takes.
        return context.getString(R.string.player_volume_label, MathKt.roundToInt(volume * 100));
    }

    public static void showVolumeLabel(Activity activity, String label) {
        TextView labelView = activity.findViewById(R.id.tvVolumeLabel);
        labelView.setText(label);
        // Each step shows the label again for 1000 ms.
        ViewVisibilityUtils.showViewFor(labelView, 1000L);
    }
}
