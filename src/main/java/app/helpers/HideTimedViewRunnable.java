package app.helpers;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Running it hides the view (GONE) through ViewVisibilityUtils.hide. showViewFor posts it to
 * end a timed display.
 */
public final class HideTimedViewRunnable implements Runnable {
    
        public final View view;
    
        public HideTimedViewRunnable(View view) {
            this.view = view;
        }
    
        @Override
        public final void run() {
            View view = this.view;
            // A null view fails here with NullPointerException before any visibility change. The
            // label only names it.
            Intrinsics.checkNotNullParameter(view, "$this_makeVisible");
            ViewVisibilityUtils.hide(view);
        }
    }
