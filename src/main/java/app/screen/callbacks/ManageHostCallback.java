/*
 * Hook that performs the manage host's one-time component injection when its context becomes
 * available, guarded by the owner's injected flag.
 */
package app.screen.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.ManageScreen;

/**
 * Runs once to mark the manage host as injected and trigger its injector.
 */
public final class ManageHostCallback implements OnContextAvailableListener {
    public final ManageHostActivity owner;

    public ManageHostCallback(ManageHostActivity manageHostActivity) {
        owner = manageHostActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ManageHostActivity owner = this.owner;

        if (!owner.injected) {
            // The flag is set before injecting, so a repeated context-available event skips this
            // block.
            owner.injected = true;
            ManageScreenInjector injector = (ManageScreenInjector) owner.generatedComponent();
            // The owner must be a ManageScreen, or this cast throws ClassCastException.
            ManageScreen screen = (ManageScreen) owner;
            injector.inject();
        }
    }
}
