/*
 * Listener registered by VideoListComponentBase's constructor. When the context becomes available,
 * it fetches the component through generatedComponent() and calls its inject method.
 */
package app.screen.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.VideoListScreen;

/**
 * Runs the one-time injection of {@link VideoListComponentBase}.
 */
public final class VideoListInjectCallback implements OnContextAvailableListener {
    public final VideoListComponentBase host;

    public VideoListInjectCallback(VideoListComponentBase host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        VideoListComponentBase activity = host;
        // The injected flag is set before injection starts, so any later callback does nothing.
        if (!activity.injected) {
            activity.injected = true;
            VideoListScreenInjector injector = (VideoListScreenInjector) activity.generatedComponent();
            // This cast requires the host to be a VideoListScreen and throws ClassCastException
            // otherwise.
            VideoListScreen screen = (VideoListScreen) activity;
            injector.inject();
        }
    }
}
