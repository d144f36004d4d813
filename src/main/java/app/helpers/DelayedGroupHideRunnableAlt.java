package app.helpers;

import android.view.View;
import android.view.ViewGroup;

import re.Intrinsics;

/**
 * When run, sets the group GONE (8), the same effect as HideViewRunnable, but kept as a separate
 * class.
 */
public final class DelayedGroupHideRunnableAlt implements Runnable {
    
        public final ViewGroup group;
    
        public DelayedGroupHideRunnableAlt(ViewGroup group) {
            this.group = group;
        }
    
        @Override
        public final void run() {
            View group = this.group;
            Intrinsics.checkNotNullParameter("$this_showFor500ms", group);
            group.setVisibility(8);
        }
    }
