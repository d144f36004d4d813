/*
 * Click handler for the fast row of the speed popup built by SpeedPopupClickListener: it reports a
 * speed of 1.25 to onSpeedSelect, then closes the popup held in VideoDialogs.popupWindow.
 */
package app.helpers;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class Speed125ClickListener implements View.OnClickListener {

    public final Function1 onSpeedSelect;

    public Speed125ClickListener(Function1 onSpeedSelect) {
        this.onSpeedSelect = onSpeedSelect;
    }

    @Override
    public final void onClick(View view) {
        Function1 onSpeedSelect = this.onSpeedSelect;
        Intrinsics.checkNotNullParameter(onSpeedSelect, "$onSpeedSelect");
        onSpeedSelect.invoke(1.25F);
        PopupWindow popupWindow = VideoDialogs.popupWindow;
        // Whatever popup the shared field holds at click time is the one closed; null throws.
        if (popupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
        }

        popupWindow.dismiss();
    }
}
