package app.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import qe.Function0;
import re.Intrinsics;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

/**
 * Click handler for delete in the more-options dialog: opens the delete confirmation, then closes
 * the options dialog.
 */
public final class DeleteOptionClickListener implements View.OnClickListener {
    public final Activity activity;

    public final ModelVideo video;
    public final Function0 onDeleteCallback;
    public final Dialog dialog;


    public DeleteOptionClickListener(g1.v_2 activity, Dialog dialog, Function0 onDeleteCallback, ModelVideo video) {
        this.activity = activity;
        this.video = video;
        this.onDeleteCallback = onDeleteCallback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.f("$this_videoNuMenuDekhado", activity);
        ModelVideo video = this.video;
        Intrinsics.f("$modelVideo", video);
        Function0 onDeleteCallback = this.onDeleteCallback;
        Intrinsics.f("$onVideoDelete", onDeleteCallback);
        Dialog dialog = this.dialog;
        Intrinsics.f("$dialog", dialog);
        // The confirmation is shown before this dialog closes, and the options dialog is never
        // left open behind it.
        VideoDialogs.showDeleteDialog(activity, onDeleteCallback, video);
        dialog.dismiss();
    }
}
