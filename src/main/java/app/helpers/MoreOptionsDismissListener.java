/*
 * On popup dismissal, resets the host activity's window alpha to fully opaque (1.0).
 */
package app.helpers;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class MoreOptionsDismissListener implements PopupWindow.OnDismissListener {
    public final Activity activity;

    /**
     * Accepts only SimplePlayerScreenbakup but keeps it as a plain Activity, since only its window
     * is touched.
     */
    public MoreOptionsDismissListener(SimplePlayerScreenbakup activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$this_moreOptionPopupShow");
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        Intrinsics.checkNotNullExpressionValue(attributes, "window.attributes");
        attributes.alpha = 1.0F;
        // Changing the fetched attributes has no effect until they are written back with
        // setAttributes.
        activity.getWindow().setAttributes(attributes);
    }
}
