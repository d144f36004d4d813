/*
 * As a popup dismiss listener, sets the given activity's window alpha to 1.0 whenever the popup
 * closes.
 */
package app.helpers;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class WindowAlphaResetListener implements PopupWindow.OnDismissListener {
    public final Activity activity;

    public WindowAlphaResetListener(SimplePlayerScreenbakup activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        Intrinsics.checkNotNullExpressionValue(attributes, "window.attributes");
        // A value of 1.0 is full opacity, so the window is left fully visible however its alpha
        // was set while the popup was open.
        attributes.alpha = 1.0F;
        activity.getWindow().setAttributes(attributes);
    }
}
