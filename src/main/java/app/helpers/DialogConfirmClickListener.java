/*
 * Runs an optional confirm callback and then dismisses the dialog, which fires no cancel listener.
 */
package app.helpers;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final Function0 onConfirm;
    public final Dialog dialog;

    public DialogConfirmClickListener(Function0 onConfirm, Dialog dialog) {
        this.onConfirm = onConfirm;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Function0 onConfirm = this.onConfirm;
        // Unlike the dialog, onConfirm is not null-checked: a null callback is skipped and the
        // click only dismisses the dialog.
        if (onConfirm != null) {
            onConfirm.invoke();
        }

        dialog.dismiss();
    }
}
