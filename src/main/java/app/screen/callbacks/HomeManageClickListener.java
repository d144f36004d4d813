/*
 * Click listener on the home screen that opens the manage screen as a new activity above it.
 */
package app.screen.callbacks;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.ManageScreen;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.HomeScreen;

public final class HomeManageClickListener implements View.OnClickListener {
    public final HomeScreen screen;

    public HomeManageClickListener(HomeScreen homeScreen) {
        this.screen = homeScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeScreen homeScreen = this.screen;
        Intrinsics.checkNotNullParameter(homeScreen, "this$0");
        // The home screen is the context of the explicit intent; no extras are added, so the
        // manage screen gets no data from this tap.
        homeScreen.startActivity(new Intent(homeScreen, ManageScreen.class));
    }
}
