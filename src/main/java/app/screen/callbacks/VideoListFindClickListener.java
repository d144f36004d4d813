/*
 * Click listener on the video list screen that opens the find-video screen, where videos can be
 * filtered by title.
 */
package app.screen.callbacks;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.FindVideoScreen;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.VideoListScreen;

public final class VideoListFindClickListener implements View.OnClickListener {
    public final VideoListScreen screen;

    public VideoListFindClickListener(VideoListScreen videoListScreen) {
        this.screen = videoListScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoListScreen videoListScreen = this.screen;
        Intrinsics.checkNotNullParameter(videoListScreen, "this$0");
        // The video list screen is the intent's context; no extras are added, so the find screen
        // receives no query or selection from this tap.
        videoListScreen.startActivity(new Intent(videoListScreen, FindVideoScreen.class));
    }
}
