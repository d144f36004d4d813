/*
 * Cancels its dialog on click; the dialog must be non-null, and cancel also fires any cancel
 * listener set on it.
 */
package app.helpers;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.cancel();
    }
}
