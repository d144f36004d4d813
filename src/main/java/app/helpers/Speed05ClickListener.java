/*
 * Click handler for the medium-slow row of the speed popup built by SpeedPopupClickListener: it
 * reports a speed of 0.5 to onSpeedSelect, then closes the popup held in VideoDialogs.popupWindow.
 */
package app.helpers;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class Speed05ClickListener implements View.OnClickListener {

    public final Function1 onSpeedSelect;

    public Speed05ClickListener(Function1 onSpeedSelect) {
        this.onSpeedSelect = onSpeedSelect;
    }

    @Override
    public final void onClick(View view) {
        Function1 onSpeedSelect = this.onSpeedSelect;
        Intrinsics.checkNotNullParameter(onSpeedSelect, "$onSpeedSelect");
        onSpeedSelect.invoke(0.5F);
        PopupWindow popupWindow = VideoDialogs.popupWindow;
        // A null shared popup field throws here, after the speed has already been passed on.
        if (popupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
        }

        popupWindow.dismiss();
    }
}
