/*
 * Listens for the context becoming available and then runs dependency injection on the directory
 * screen host once. The host's generated component serves as the injector, and its injected flag
 * guards against running twice.
 */
package app.screen.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.DirectoryScreen;

public final class DirectoryScreenCallback implements OnContextAvailableListener {
    public final DirectoryScreenBase host;

    public DirectoryScreenCallback(DirectoryScreenBase host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        DirectoryScreenBase host = this.host;
        // Runs the injection only once.
        if (!host.injected) {
            // The flag is set before inject() is called, so a repeated callback returns early.
            host.injected = true;
            // The generated component must be a DirectoryScreenInjector, or this cast throws.
            DirectoryScreenInjector injector = (DirectoryScreenInjector) host.generatedComponent();
            DirectoryScreen screen = (DirectoryScreen) host;
            injector.inject();
        }
    }
}
