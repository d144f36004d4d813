/*
 * Click listener that requests storage permissions from the video list screen. Each tap builds a
 * hide action and a show action for the permission prompt layout and passes both, with the screen
 * and a true flag, to a PermissionResultHandler. PermissionHelper receives that handler along with
 * its storage permission list.
 */
package app.screen.callbacks;

import android.view.View;

import app.helpers.PermissionHelper;
import app.helpers.PermissionResultHandler;
import kotlin.jvm.internal.Intrinsics;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.VideoListScreen;

public final class VideoListPermissionClickListener implements View.OnClickListener {
    public final VideoListScreen screen;

    public VideoListPermissionClickListener(VideoListScreen videoListScreen) {
        this.screen = videoListScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoListScreen videoListScreen = this.screen;
        Intrinsics.checkNotNullParameter(videoListScreen, "this$0");
        VideoListHidePermissionAction hideAction = new VideoListHidePermissionAction(videoListScreen);
        VideoListShowPermissionAction showAction = new VideoListShowPermissionAction(videoListScreen);
        // Which of the two actions runs on which outcome is decided inside
        // PermissionResultHandler; this listener only supplies them in hide, show order.
        PermissionResultHandler request = new PermissionResultHandler(videoListScreen, hideAction, showAction, true);
        PermissionHelper.requestPermissions(videoListScreen, true, PermissionHelper.storagePermissions, request);
    }
}
