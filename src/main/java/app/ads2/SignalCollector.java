/*
 * Contract for collecting signals from Android views, touches and stack traces. The void methods
 * feed input in, and the String methods return signals for a context together with a view, an
 * activity or extra data.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface SignalCollector {
    void attachView(final View view);

    void reportStack(final StackTraceElement[] stackTrace);

    String collectSignals(final Context context);

    @Deprecated
    void recordTouch(final int x, final int y, final int action);

    String getClickSignals(final Context context, final String clickData, final View view, final Activity activity);

    void handleTouch(final MotionEvent event);

    String getViewSignals(final Context context, final View view, final Activity activity);

    String getTapSignals(final Context context, final String tapData, final View view);
}
