/*
 * Click listener that routes a tap to the find-video screen's own back handling, so this button
 * behaves like a system back press on that screen.
 */
package app.screen.callbacks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.FindVideoScreen;

public final class FindVideoBackClickListener implements View.OnClickListener {
    public final FindVideoScreen screen;

    public FindVideoBackClickListener(FindVideoScreen findVideoScreen) {
        this.screen = findVideoScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FindVideoScreen findVideoScreen = this.screen;
        // A null screen throws here, before any back handling runs.
        Intrinsics.checkNotNullParameter(findVideoScreen, "this$0");
        findVideoScreen.onBackPressed();
    }
}
