/*
 * Routes a click to DirectoryScreen.onBackPressed(), so the tap behaves like the screen's back
 * action.
 */
package app.screen.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.DirectoryScreen;

public final class DirectoryBackClickListener implements View.OnClickListener {
    public final DirectoryScreen screen;

    public DirectoryBackClickListener(DirectoryScreen directoryScreen) {
        screen = directoryScreen;
    }

    @Override
    public final void onClick(View view) {
        // Fails fast if the listener was built with a null screen, before any back handling runs.
        Intrinsics.checkNotNullParameter(screen, "this$0");
        screen.onBackPressed();
    }
}
