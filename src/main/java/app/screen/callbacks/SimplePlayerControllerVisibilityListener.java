/*
 * Bridges StyledPlayerView controller visibility callbacks to a PlayerSystemBarsTask. The task
 * carries the new visibility value and the player screen.
 */
package app.screen.callbacks;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

/**
 * Forwards controller visibility changes to the UI thread, where the system bars are shown or hidden.
 */
public final class SimplePlayerControllerVisibilityListener implements StyledPlayerView.ControllerVisibilityListener {
    public final SimplePlayerScreenbakup screen;

    public SimplePlayerControllerVisibilityListener(SimplePlayerScreenbakup screen) {
        this.screen = screen;
    }

    @Override
    public final void onVisibilityChanged(int visibility) {
        SimplePlayerScreenbakup currentScreen = screen;
        Intrinsics.checkNotNullParameter(currentScreen, "this$0");
        // runOnUiThread runs the task immediately when already on the UI thread and posts it
        // otherwise, so the task never runs on a background thread.
        currentScreen.runOnUiThread(new PlayerSystemBarsTask(visibility, currentScreen));
    }
}
