package app.screen.callbacks;

import java.util.List;

import core.UnitValue;
import functions.AudioSelectCallback;
import internal.Intrinsics;
import internal.LambdaBase;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.HomeScreen;

/**
 * Receives the recent-videos list and passes it to the UI thread.
 */
public final class HomeListReceivedHandler extends LambdaBase implements AudioSelectCallback {
    public final HomeScreen screen;

    public HomeListReceivedHandler(HomeScreen homeScreen) {
        super(1);
        this.screen = homeScreen;
    }

    @Override // functions.AudioSelectCallback
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter("it", list);
        HomeScreen homeScreen = this.screen;
        // The list may arrive on a background thread, and views may only be changed on the UI
        // thread.
        homeScreen.runOnUiThread(new RecentVideosUpdater(list, homeScreen));
        return UnitValue.INSTANCE;
    }
}
