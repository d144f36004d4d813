/*
 * Static helpers that set a view's visibility; showViewFor shows a view and later hides it.
 */
package app.helpers;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class ViewVisibilityUtils {

    static {
        new Handler();
        new Handler();
    }

    /**
     * Handler's no-argument constructor binds to the current thread's Looper, so this class must
     * first load on a thread that has one.
     */
    public static final Handler handler = new Handler();

    public static final Handler handlerSecondary = new Handler();

    public static final void hide(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.GONE);
    }

    public static final void hide(ViewGroup group) {
        group.setVisibility(View.GONE);
    }

    public static final void showViewFor(View view, long durationMs) {
        view.setVisibility(View.VISIBLE);
        // Each call posts its own hide on the calling thread's Looper: showing for 3000 ms at t=0
        // and again at t=2000 still hides at t=3000.
        new Handler().postDelayed(new HideTimedViewRunnable(view), durationMs);
    }

    public static final void show(View group) {
        group.setVisibility(View.VISIBLE);
    }
}
