/*
 * Hides its ViewGroup with View.GONE when run, so the group takes no layout space; it throws if
 * the group is null.
 */
package app.helpers;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class HideViewRunnable implements Runnable {
    public final ViewGroup group;

    public HideViewRunnable(ViewGroup group) {
        this.group = group;
    }

    @Override
    public final void run() {
        View group = this.group;
        Intrinsics.checkNotNullParameter(group, "$this_showFor500ms2");
        group.setVisibility(View.GONE);
    }
}
