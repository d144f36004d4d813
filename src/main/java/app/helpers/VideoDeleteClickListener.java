/*
 * On click, opens the delete dialog for the stored video through VideoDialogs.showDeleteDialog,
 * passing the delete callback, then closes the shared popup kept in VideoDialogs.popupWindow.
 */
package app.helpers;

import android.app.Activity;
import android.view.View;

import app.screen.callbacks.SimplePlayerDeleteAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class VideoDeleteClickListener implements View.OnClickListener {
    public final Activity activity;
    public final ModelVideo video;
    public final Function0 onVideoDelete;

    public VideoDeleteClickListener(SimplePlayerScreenbakup activity, SimplePlayerDeleteAction onVideoDelete, ModelVideo video) {
        this.activity = activity;
        this.video = video;
        this.onVideoDelete = onVideoDelete;
    }

    @Override
    public void onClick(View v) {
        Activity m = activity;
        VideoDialogs.showDeleteDialog(m, onVideoDelete, video);
        // The dialog is shown before the popup is closed. If no popup was ever stored, the dialog
        // has already opened by the time the uninitialized-property exception is thrown.
        if (VideoDialogs.popupWindow != null) {
            VideoDialogs.popupWindow.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
        }

    }
}
