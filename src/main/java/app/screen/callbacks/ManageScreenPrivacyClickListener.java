/*
 * Click listener that passes the ManageScreen, as the context, to AdManager.openPrivacyPolicy.
 */
package app.screen.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.ads.AdManager;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.ManageScreen;

/**
 * Click handler that hands the privacy card on the manage screen to AdManager.
 */
public final class ManageScreenPrivacyClickListener implements View.OnClickListener {
    /**
     * The screen is captured at construction, and every click acts on this same instance.
     */
    public final ManageScreen screen;

    public ManageScreenPrivacyClickListener(ManageScreen screen) {
        this.screen = screen;
    }

    @java.lang.Override
    public final void onClick(android.view.View view) {
        ManageScreen manageScreen = screen;
        // A null screen fails here with an exception before AdManager is reached.
        Intrinsics.checkNotNullParameter(manageScreen, "this$0");
        AdManager.openPrivacyPolicy(manageScreen);
    }
}
