/*
 * Hook that performs the home host's one-time component injection when its context becomes
 * available, guarded by the owner's injected flag.
 */
package app.screen.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.HomeScreen;

/**
 * Runs once to mark the home host as injected and trigger its injector.
 */
public final class HomeInitCallback implements OnContextAvailableListener {
    public final HomeHostActivity owner;

    public HomeInitCallback(HomeHostActivity homeHostActivity) {
        owner = homeHostActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HomeHostActivity owner = this.owner;

        if (!owner.injected) {
            // The flag is set before injecting, so a repeated context-available event skips this
            // block.
            owner.injected = true;
            HomeScreenInjector injector = (HomeScreenInjector) owner.generatedComponent();
            // The owner must be a HomeScreen, or this cast throws ClassCastException.
            HomeScreen screen = (HomeScreen) owner;
            injector.inject();
        }
    }
}
