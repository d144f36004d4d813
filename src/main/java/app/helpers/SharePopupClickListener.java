/*
 * Click handler for a popup's share entry. After null checks on the activity and video, it runs
 * the optional callback, starts the share chooser for the video, and dismisses the popup held in
 * VideoDialogs.popupWindow.
 */
package app.helpers;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class SharePopupClickListener implements View.OnClickListener {
    public final Function0 shareCallback;
    public final Activity activity;
    public final ModelVideo video;

    public SharePopupClickListener(SimplePlayerScreenbakup activity, Function0 shareCallback, ModelVideo video) {
        this.shareCallback = shareCallback;
        this.activity = activity;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$this_morePopupDekhado");
        ModelVideo video = this.video;
        Intrinsics.checkNotNullParameter(video, "$modelVideo");
        Function0 callback = this.shareCallback;
        if (callback != null) {
            callback.invoke();
        }
        VideoDialogs.shareVideo(activity, video);
        // The popup is read from the shared static field rather than captured, so
        // VideoDialogs.popupWindow must be assigned before a click; if it is still null, the click
        // ends with an uninitialized-property exception after sharing has already started.
        PopupWindow popupWindow = VideoDialogs.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
            throw null;
        }
    }
}
