/*
 * Click handler for a delete confirmation: it runs the onVideoDelete callback and then cancels the
 * dialog.
 */
package app.helpers;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final Function0 onVideoDelete;
    public final Dialog dialog;

    public DeleteConfirmClickListener(Function0 onVideoDelete, Dialog dialog) {
        this.onVideoDelete = onVideoDelete;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Function0 onVideoDelete = this.onVideoDelete;
        Intrinsics.checkNotNullParameter(onVideoDelete, "$onVideoDelete");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The callback runs before cancel, so if it throws the dialog stays open; cancel, unlike
        // dismiss, also fires the dialog's cancel listener.
        onVideoDelete.invoke();
        dialog.cancel();
    }
}
