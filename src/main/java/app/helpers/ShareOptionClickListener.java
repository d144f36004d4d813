/*
 * Handles the share option of a video menu dialog: it runs the optional onShare callback, asks
 * VideoDialogs.shareVideo to share the given video from the activity, and then dismisses the
 * dialog. The activity, video and dialog must all be non-null at click time or the parameter
 * checks throw.
 */
package app.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

public final class ShareOptionClickListener implements View.OnClickListener {
    public final Function0 onShare;
    public final Activity activity;
    public final ModelVideo modelVideo;
    public final Dialog dialog;

    /**
     * Takes a FragmentActivity but stores it as an Activity, the type shareVideo is called with.
     */
    public ShareOptionClickListener(FragmentActivity activity, Dialog dialog, Function0 onShare, ModelVideo modelVideo) {
        this.onShare = onShare;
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
        // A null onShare is skipped, and sharing and dismissal still happen.
        Function0 onShare = this.onShare;
        if (onShare != null) {
            onShare.invoke();
        }

        VideoDialogs.shareVideo(activity, modelVideo);
        // Dismiss comes last, so if sharing throws the dialog stays open.
        dialog.dismiss();
    }
}
