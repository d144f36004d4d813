/*
 * Static wrapper that sets the stream source on a PlaybackMetrics builder.
 */
package app.media;

import android.media.metrics.PlaybackMetrics;

public final class MetricsStreamSourceHelper {
    public static void setStreamSource(PlaybackMetrics.Builder builder, int source) {
        builder.setStreamSource(source);
    }
}
