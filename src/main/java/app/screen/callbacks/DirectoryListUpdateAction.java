/*
 * One-argument callback that pushes a new video list into the DirectoryScreen's list adapter
 * through the adapter's differ, which updates the list view from the submitted list.
 */
package app.screen.callbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.adapters.VideoListAdapter;
import java.util.List;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.DirectoryScreen;

public final class DirectoryListUpdateAction extends Lambda implements Function1 {
    public final DirectoryScreen screen;

    public DirectoryListUpdateAction(DirectoryScreen screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object list) {
        List<ModelVideo> videos = (List<ModelVideo>) list;
        Intrinsics.checkNotNullParameter(videos, "it");
        // The adapter field is assigned elsewhere. If it is still null when a list arrives, the
        // call throws an uninitialized-property exception instead of dropping the list.
        VideoListAdapter videoListAdapter = screen.adapter;
        if (videoListAdapter != null) {
            videoListAdapter.differ.submitList(videos);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("videosRvAdapter");
        throw null;
    }
}
