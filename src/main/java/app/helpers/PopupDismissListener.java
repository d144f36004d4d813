package app.helpers;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

import re.Intrinsics;

/**
 * On dismiss, puts the activity window back to full opacity (alpha 1.0), whatever alpha was set
 * while the popup was open.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final Activity activity;

    public PopupDismissListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter("$this_audioSelectionPopup", activity);
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        Intrinsics.checkNotNullExpressionValue("window.attributes", attributes);
        attributes.alpha = 1.0F;
        activity.getWindow().setAttributes(attributes);
    }
}
