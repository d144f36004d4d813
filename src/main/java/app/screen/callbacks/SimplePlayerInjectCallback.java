/*
 * Listener registered by SimplePlayerComponentBase's constructor. When the activity's context
 * becomes available, it fetches the component through generatedComponent() and calls its inject
 * method.
 */
package app.screen.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

/**
 * Runs the one-time injection of {@link SimplePlayerComponentBase}.
 */
public final class SimplePlayerInjectCallback implements OnContextAvailableListener {
    public final SimplePlayerComponentBase host;

    public SimplePlayerInjectCallback(SimplePlayerComponentBase host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        SimplePlayerComponentBase activity = host;
        // The flag makes this a one-time step, so later calls do nothing.
        if (!activity.injected) {
            // The flag is set before injection starts, so a second callback returns early even
            // while the first injection is still running.
            activity.injected = true;
            SimplePlayerScreenInjector injector = (SimplePlayerScreenInjector) activity.generatedComponent();
            // This cast requires the host to be a SimplePlayerScreenbakup and throws
            // ClassCastException otherwise.
            SimplePlayerScreenbakup screen = (SimplePlayerScreenbakup) activity;
            injector.inject();
        }
    }
}
