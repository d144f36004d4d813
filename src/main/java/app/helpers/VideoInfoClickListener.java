/*
 * Runs the video-info callback on click, then dismisses the shared popup in
 * VideoDialogs.popupWindow.
 */
package app.helpers;

import android.view.View;

import app.screen.callbacks.SimplePlayerDetailsAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class VideoInfoClickListener implements View.OnClickListener {
    public final Function0 onVideoInfo;

    public VideoInfoClickListener(SimplePlayerDetailsAction onVideoInfo) {
        this.onVideoInfo = onVideoInfo;
    }

    @Override
    public void onClick(View v) {
        onVideoInfo.invoke();
        // The callback has already run when a missing popup raises the uninitialized-property
        // exception.
        if (VideoDialogs.popupWindow != null) {
            VideoDialogs.popupWindow.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
        }

    }
}
