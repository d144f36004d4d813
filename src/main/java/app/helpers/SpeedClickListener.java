package app.helpers;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Selects a playback speed in the speed popup (the 1x and 2x rows), then closes the popup.
 */
public final class SpeedClickListener implements View.OnClickListener {

    public final float speed;
    public final Function1<Float, Unit> onSpeedSelect;

    /**
     * speed is passed unchanged to onSpeedSelect, for example 1f or 2f for the 1x and 2x rows.
     */
    public SpeedClickListener(float speed, Function1<Float, Unit> onSpeedSelect) {
        this.speed = speed;
        this.onSpeedSelect = onSpeedSelect;
    }

    @Override
    public final void onClick(View view) {
        Function1<Float, Unit> onSpeedSelect = this.onSpeedSelect;
        Intrinsics.checkNotNullParameter(onSpeedSelect, "$onSpeedSelect");
        // The speed is passed on before the popup check, so a missing popup still leaves the new
        // speed selected.
        onSpeedSelect.invoke(this.speed);
        PopupWindow popupWindow = VideoDialogs.popupWindow;
        if (popupWindow == null) {
            // This always throws when the popup was never set. The throw null after it is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
            throw null;
        }
        popupWindow.dismiss();
    }
}
