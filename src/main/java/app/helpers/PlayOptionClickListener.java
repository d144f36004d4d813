/*
 * Click handler that runs an optional play callback and then dismisses its dialog.
 */
package app.helpers;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PlayOptionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Function0 playCallback;

    public PlayOptionClickListener(Function0 playCallback, Dialog dialog) {
        this.playCallback = playCallback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Function0 callback = this.playCallback;
        // A null callback is allowed, and the click then only dismisses the dialog; otherwise the
        // callback runs before dismissal.
        if (callback != null) {
            callback.invoke();
        }
        dialog.dismiss();
    }
}
