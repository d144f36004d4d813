/*
 * Runnable that applies a newly received recent-videos list to the home screen. An empty list
 * hides the recent section and submits the empty list to the adapter's differ, clearing old rows.
 * A non-empty list shows the section, submits the list and posts a scroll to the top 300 ms later.
 */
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

public final class RecentVideosUpdater implements Runnable {
    public final List videos;
    public final HomeScreen screen;

    public RecentVideosUpdater(List videos, HomeScreen screen) {
        this.videos = videos;
        this.screen = screen;
    }

    @Override // java.lang.Runnable
    public final void run() {
        List videos = this.videos;
        Intrinsics.checkNotNullParameter(videos, "$it");
        HomeScreen screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        if (videos.isEmpty()) {
            LinearLayout recentSection = screen.getBinding().llRecentVideos;
            Intrinsics.checkNotNullExpressionValue(recentSection, "scrnBinding.llRecentVideos");
            ViewVisibilityUtils.hide(recentSection);
            RecentVideosAdapter adapter = screen.recentAdapter;
            if (adapter != null) {
                // The empty list is still submitted so rows from an earlier list do not stay in
                // the adapter.
                adapter.differ.submitList(videos);
                return;
            } else {
                // If recentAdapter was never assigned, the run throws after the section is hidden.
                Intrinsics.throwUninitializedPropertyAccessException("recentAdapter");
                throw null;
            }
        }
        View recentSection = screen.getBinding().llRecentVideos;
        Intrinsics.checkNotNullExpressionValue(recentSection, "scrnBinding.llRecentVideos");
        Handler handler = ViewVisibilityUtils.handler;
        recentSection.setVisibility(View.VISIBLE);
        RecentVideosAdapter adapter = screen.recentAdapter;
        if (adapter != null) {
            adapter.differ.submitList(videos);
            // The scroll is posted to the main looper with a 300 ms delay instead of run at once,
            // so it comes after the submission step.
            new Handler(Looper.getMainLooper()).postDelayed(new HomeScrollToTopRunnable(screen), 300L);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recentAdapter");
            throw null;
        }
    }
}
