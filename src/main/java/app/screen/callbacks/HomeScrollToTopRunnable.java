/*
 * Runnable that moves the home screen's recent-videos list back to its first item;
 * RecentVideosUpdater posts it 300 ms after submitting a non-empty list.
 */
package app.screen.callbacks;

import kotlin.jvm.internal.Intrinsics;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.HomeScreen;

public final class HomeScrollToTopRunnable implements Runnable {
    public final HomeScreen screen;

    public HomeScrollToTopRunnable(HomeScreen homeScreen) {
        this.screen = homeScreen;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomeScreen homeScreen = this.screen;
        Intrinsics.checkNotNullParameter(homeScreen, "this$0");
        homeScreen.getBinding().rvRecentVideos.scrollToPosition(0);
    }
}
