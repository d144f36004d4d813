/*
 * Runs the onVideoInfo callback and then dismisses the dialog it was built with; both must be
 * non-null when clicked, or the parameter checks throw.
 */
package app.helpers;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsOptionClickListener implements View.OnClickListener {
    public final Function0 onVideoInfo;
    public final Dialog dialog;

    public DetailsOptionClickListener(Function0 onVideoInfo, Dialog dialog) {
        this.onVideoInfo = onVideoInfo;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Function0 onVideoInfo = this.onVideoInfo;
        Intrinsics.checkNotNullParameter(onVideoInfo, "$onVideoInfo");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        onVideoInfo.invoke();
        // Dismiss rather than cancel, so no cancel listener on the dialog fires.
        dialog.dismiss();
    }
}
