/*
 * When run, sets the stored ViewGroup to GONE, removing it from layout; a null group makes the
 * parameter check throw instead.
 */
package app.helpers;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class HideGroupRunnable implements Runnable {
    
        public final ViewGroup group;
    
        public HideGroupRunnable(ViewGroup group) {
            this.group = group;
        }
    
        @Override
        public final void run() {
            View group = this.group;
            Intrinsics.checkNotNullParameter(group, "$this_showFor500ms");
            group.setVisibility(View.GONE);
        }
    }
