package utils;

import android.content.Context;
import android.text.format.Formatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The formatting the lists and dialogs show: durations, file sizes, dates, and dp to pixels.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    /** Seconds as mm:ss, or h:mm:ss from an hour on; e.g. 75 gives "01:15", 3675 gives "1:01:15". */
    public static String formatDuration(int seconds) {
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int rest = seconds % 60;
        if (hours > 0) {
            // Locale.US keeps ASCII digits whatever the device language.
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, rest);
    }

    public static String formatFileSize(long bytes, Context context) {
        return Formatter.formatFileSize(context, bytes);
    }

    public static String formatDate(String pattern, long millis) {
        // Formats in the device's default locale and time zone, so the same millis read
        // differently across devices.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static float dpToPx(Context context, float dp) {
        // Density 2.0 turns 16 dp into 32 px; the result is not rounded.
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
