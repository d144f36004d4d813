/*
 * Click listener on the manage screen that opens the language selection screen.
 */
package app.screen.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.LocaleScreen;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.ManageScreen;

public final class ManageLocaleClickListener implements View.OnClickListener {
    public final ManageScreen screen;

    public ManageLocaleClickListener(ManageScreen manageScreen) {
        screen = manageScreen;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(screen, "this$0");
        // Starts LocaleScreen from the manage screen without finishing it, so back returns to the
        // manage screen.
        screen.startActivity(new Intent(screen, LocaleScreen.class));
    }
}
