package app.screen.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import app.adapters.RecentVideosAdapter;
import app.helpers.ViewVisibilityUtils;
import kotlin.jvm.internal.Intrinsics;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.HomeScreen;

/**
 * Runs on the UI thread to show or hide the recent-videos section and submit the list to its
 * adapter.
 */
public final class RecentVideosUpdater implements Runnable {
    public final List videos;
    public final HomeScreen screen;

    public RecentVideosUpdater(List list, HomeScreen homeScreen) {
        this.videos = list;
        this.screen = homeScreen;
    }

    @Override // java.lang.Runnable
    public final void run() {
        List list = this.videos;
        Intrinsics.checkNotNullParameter(list, "$it");
        HomeScreen homeScreen = this.screen;
        Intrinsics.checkNotNullParameter(homeScreen, "this$0");
        // An empty list still goes to the adapter so that old rows are cleared, even though the
        // section is hidden.
        if (list.isEmpty()) {
            LinearLayout linearLayout = homeScreen.getBinding().llRecentVideos;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "scrnBinding.llRecentVideos");
            ViewVisibilityUtils.hide(linearLayout);
            RecentVideosAdapter recentVideosAdapter = homeScreen.allVideosAdapter;
            if (recentVideosAdapter != null) {
                recentVideosAdapter.differ.submitList(list);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("allVideosAdapter");
                throw null;
            }
        }
        View linearLayout2 = homeScreen.getBinding().llRecentVideos;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "scrnBinding.llRecentVideos");
        Handler handler = ViewVisibilityUtils.handler;
        linearLayout2.setVisibility(0);
        RecentVideosAdapter recentVideosAdapter2 = homeScreen.allVideosAdapter;
        if (recentVideosAdapter2 != null) {
            recentVideosAdapter2.differ.submitList(list);
            // The scroll to the top waits 300 ms so the differ can first apply the new list; a
            // scroll made straight away could land before the rows change.
            new Handler(Looper.getMainLooper()).postDelayed(new HomeScrollToTopRunnable(homeScreen), 300L);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("allVideosAdapter");
            throw null;
        }
    }
}
