package v4;

import android.content.Intent;

import app.ads.AdCallback;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.HomeScreen;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.VideoListScreen;

/**
 * What the home video-player card does once its interstitial is over, or at once when none is due:
 * the device's videos are scanned into the list and the video list opens, as after a permission
 * grant on the home screen.
 */
public final class AfterAdAction implements AdCallback {
    public final HomeScreen screen;

    public AfterAdAction(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onComplete() {
        HomeScreen screen = this.screen;
        // The scan is started before the list screen opens, the same order as after a permission
        // grant.
        screen.getViewModel().fetchVideosAllFromSystem(screen);
        // Home is not finished, so it stays under the list.
        screen.startActivity(new Intent(screen, VideoListScreen.class));
    }
}
