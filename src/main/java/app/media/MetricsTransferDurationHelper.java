/*
 * Static wrapper that sets the network transfer duration, in milliseconds, on a PlaybackMetrics
 * builder.
 */
package app.media;

import android.media.metrics.PlaybackMetrics;

public final class MetricsTransferDurationHelper {
    public static void setNetworkTransferDuration(PlaybackMetrics.Builder builder, long millis) {
        builder.setNetworkTransferDurationMillis(millis);
    }
}
