package tasks;

import android.view.View;

import java.util.List;

import app.ads.AdHostActivity;
import app.adapters.VideoListAdapter;
import kotlin.jvm.internal.Intrinsics;
import ui.lastscreen.LastScreenFragment;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

/**
 * Applies a new recent list to LastScreenFragment, as UpdateVideosListTask does for the all-videos
 * tab. It touches views, so it must run on the main thread.
 */
public final class ListUiRunnable implements Runnable {
    public final List list;
    /** Which list this update is for; VideoListUiCallback passes 2, the Recent tab. */
    public final int kind;
    public final LastScreenFragment fragment;

    public ListUiRunnable(List list, int kind, LastScreenFragment fragment) {
        this.list = list;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        List list = this.list;
        LastScreenFragment fragment = this.fragment;
        // An empty list hides the app bar; a non-empty one shows it and loads a native ad.
        if (list.isEmpty()) {
            fragment.getFragBinding().toolbar.appBar.setVisibility(View.GONE);
        } else {
            fragment.getFragBinding().toolbar.appBar.setVisibility(View.VISIBLE);
            ((AdHostActivity) fragment.requireActivity()).loadSmallNativeAd(fragment.getFragBinding().root.findViewById(R.id.native_ad_container));
        }
        VideoListAdapter adapter = fragment.getAdapter();
        if (adapter == null) {
            // This call always throws; the throw null below only marks the branch as ending.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The list is handed to the adapter whatever its size, so an empty one clears the rows.
        adapter.differ.submitList(list);
    }
}
