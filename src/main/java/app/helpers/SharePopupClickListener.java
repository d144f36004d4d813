package app.helpers;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import qe.Function0;
import re.Intrinsics;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

/**
 * Click handler for the share entry of the more-options popup: runs the optional callback, starts
 * the share chooser, then closes the shared popup.
 */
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
        Intrinsics.f("$this_morePopupDekhado", activity);
        ModelVideo video = this.video;
        Intrinsics.f("$modelVideo", video);
        Function0 callback = this.shareCallback;
        // The callback may be null and is then skipped; it runs before sharing starts.
        if (callback != null) {
            callback.a();
        }
        VideoDialogs.shareVideo(activity, video);
        // The popup is a static field; if it was never assigned, the click ends in an exception
        // after the share chooser has already been started.
        PopupWindow popupWindow = VideoDialogs.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        } else {
            Intrinsics.k("popupWindow");
            throw null;
        }
    }
}
