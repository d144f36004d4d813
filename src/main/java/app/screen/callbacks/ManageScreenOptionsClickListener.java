package app.screen.callbacks;

import android.view.View;

import app.ads.AdManager;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.ManageScreen;

/**
 * Click handler that hands the options action on the manage screen to AdManager.
 */
public final class ManageScreenOptionsClickListener implements View.OnClickListener {
    public final ManageScreen screen;

    public ManageScreenOptionsClickListener(ManageScreen screen) {
        this.screen = screen;
    }

    @java.lang.Override
    public final void onClick(android.view.View view) {
        ManageScreen manageScreen = screen;
        // Fails fast if the captured screen is null.
        re.h.f("this$0", manageScreen);
        AdManager.onOptionsClick(manageScreen);
    }
}
