/*
 * Click handler for a delete option. It checks that its captured activity, video, callback and
 * dialog are non-null, opens the delete confirmation dialog for that video with the callback, and
 * then dismisses its own dialog.
 */
package app.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

public final class DeleteOptionClickListener implements View.OnClickListener {
    public final Activity activity;

    public final ModelVideo video;
    public final Function0 onDeleteCallback;
    public final Dialog dialog;


    public DeleteOptionClickListener(FragmentActivity activity, Dialog dialog, Function0 onDeleteCallback, ModelVideo video) {
        this.activity = activity;
        this.video = video;
        this.onDeleteCallback = onDeleteCallback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$this_videoNuMenuDekhado");
        ModelVideo video = this.video;
        Intrinsics.checkNotNullParameter(video, "$modelVideo");
        Function0 onDeleteCallback = this.onDeleteCallback;
        Intrinsics.checkNotNullParameter(onDeleteCallback, "$onVideoDelete");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The confirmation is a separate Dialog built by showDeleteDialog, so dismissing this one
        // afterwards leaves the confirmation on screen; onDeleteCallback is only handed on here,
        // not invoked.
        VideoDialogs.showDeleteDialog(activity, onDeleteCallback, video);
        dialog.dismiss();
    }
}
