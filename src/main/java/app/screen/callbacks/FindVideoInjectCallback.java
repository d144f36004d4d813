/*
 * Injects the search screen's host the first time its context becomes available. The owner's
 * injected flag prevents a second run; the owner's generated component is then cast to
 * FindVideoScreenInjector, and inject is called on it.
 */
package app.screen.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.FindVideoScreen;

/**
 * Runs once to mark the search screen's host as injected and trigger its injector.
 */
public final class FindVideoInjectCallback implements OnContextAvailableListener {
    public final FindVideoHostActivity owner;

    public FindVideoInjectCallback(FindVideoHostActivity componentHostActivity) {
        owner = componentHostActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        FindVideoHostActivity owner = this.owner;
        if (!owner.injected) {
            // The flag is set before inject, so a later call finds it true and does nothing.
            owner.injected = true;
            FindVideoScreenInjector injector = (FindVideoScreenInjector) owner.generatedComponent();
            FindVideoScreen screen = (FindVideoScreen) owner;
            injector.inject();
        }
    }
}
