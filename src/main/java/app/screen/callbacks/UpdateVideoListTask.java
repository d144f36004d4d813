/*
 * Installs a new video list on the search screen. It stores the list on the screen and in the
 * adapter, then redraws the list.
 */
package app.screen.callbacks;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import app.adapters.VideoAdapter;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.FindVideoScreen;

public final class UpdateVideoListTask implements Runnable {
    public final FindVideoScreen screen;
    public final List videos;

    public UpdateVideoListTask(FindVideoScreen screen, List videos) {
        this.screen = screen;
        this.videos = videos;
    }

    @Override
    public final void run() {
        FindVideoScreen screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        List videos = this.videos;
        Intrinsics.checkNotNullParameter(videos, "$it");
        // The screen and the adapter share the same list object rather than copies, so a later
        // change to it shows in both.
        screen.videos = videos;
        VideoAdapter findVideosRvAdapter = screen.findVideosRvAdapter;
        // If the adapter is not yet set, this throws, but screen.videos has already been replaced
        // by then.
        if (findVideosRvAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("findVideosRvAdapter");
            throw null;
        }
        findVideosRvAdapter.videos = videos;
        findVideosRvAdapter.notifyDataSetChanged();
    }
}
