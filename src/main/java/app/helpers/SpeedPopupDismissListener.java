/*
 * Set by SpeedPopupClickListener as the speed popup's dismiss listener; on any dismissal it writes
 * a window alpha of 1.0 back to the activity.
 */
package app.helpers;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedPopupDismissListener implements PopupWindow.OnDismissListener {
    public final Activity activity;

    public SpeedPopupDismissListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$this_speedNuPopupBatavo");
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        Intrinsics.checkNotNullExpressionValue(attributes, "window.attributes");
        attributes.alpha = 1.0F;
        // setAttributes is what applies the edited alpha to the window.
        activity.getWindow().setAttributes(attributes);
    }
}
