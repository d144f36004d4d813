package app.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

/**
 * Runs the optional callback, shares the video, then dismisses the dialog, in that order.
 */
public final class VideoMenuClickListener implements View.OnClickListener {
    public final Function0 onConfirm;
    public final Activity activity;
    public final ModelVideo modelVideo;
    public final Dialog dialog;

    public VideoMenuClickListener(FragmentActivity activity, Dialog dialog, Function0 onConfirm, ModelVideo modelVideo) {
        this.onConfirm = onConfirm;
        this.activity =activity;
        this.modelVideo = modelVideo;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        ModelVideo modelVideo = this.modelVideo;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(activity, "$this_videoNuMenuDekhado");
        Intrinsics.checkNotNullParameter(modelVideo, "$modelVideo");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // A null onConfirm is skipped, and sharing and dismissal still happen.
        Function0 onConfirm = this.onConfirm;
        if (onConfirm != null) {
            onConfirm.invoke();
        }

        // Sharing starts before the dismiss, so the activity passed in must still be usable at
        // click time.
        VideoDialogs.shareVideo(activity, modelVideo);
        dialog.dismiss();
    }
}
