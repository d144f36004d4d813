/*
 * One-argument callback that receives a list of recent videos for the home screen and hands it to
 * RecentVideosUpdater on the UI thread, so the view changes happen there whichever thread
 * delivered the list.
 */
package app.screen.callbacks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.HomeScreen;

public final class HomeListReceivedHandler extends Lambda implements Function1 {
    public final HomeScreen screen;

    public HomeListReceivedHandler(HomeScreen homeScreen) {
        super(1);
        this.screen = homeScreen;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        List list = (List) value;
        Intrinsics.checkNotNullParameter(list, "it");
        HomeScreen homeScreen = this.screen;
        // runOnUiThread runs the updater at once when already on the UI thread and posts it
        // otherwise.
        homeScreen.runOnUiThread(new RecentVideosUpdater(list, homeScreen));
        return Unit.INSTANCE;
    }
}
