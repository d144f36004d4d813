/*
 * Dismiss listener that puts the given activity's window alpha back to 1.0, full opacity, whenever
 * the popup it is attached to closes.
 */
package app.helpers;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final Activity activity;

    public PopupDismissListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$this_audioSelectionPopup");
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        Intrinsics.checkNotNullExpressionValue(attributes, "window.attributes");
        attributes.alpha = 1.0F;
        // The attributes object is edited and then reapplied; without setAttributes the window
        // keeps its old alpha.
        activity.getWindow().setAttributes(attributes);
    }
}
