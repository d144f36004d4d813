/*
 * Click listener that sends every click it receives to the ManageScreen's onBackPressed, so a tap
 * acts like a system back press.
 */
package app.screen.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.activity.ComponentActivity;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.ManageScreen;

public final class ManageScreenBackClickListener implements View.OnClickListener {
    public final ManageScreen screen;

    public ManageScreenBackClickListener(ManageScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = screen;
        // Throws at once if the listener holds a null screen.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }
}
