package ui.lastscreen;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import app.ads.AdHostActivity;
import app.adapters.VideoListAdapter;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

/**
 * Applies a new video list to AllVideosFragment. It touches views, so it must run on the main
 * thread.
 */
public final class UpdateVideosListTask implements Runnable {
    public final List list;
    public final AllVideosFragment fragment;

    public UpdateVideosListTask(List list, AllVideosFragment allVideosFragment) {
        this.list = list;
        this.fragment = allVideosFragment;
    }

    @Override
    public final void run() {
        List list = this.list;
        Intrinsics.checkNotNullParameter(list, "$it");
        AllVideosFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // An empty list hides the app bar (8 is GONE). A non-empty list shows it (0 is VISIBLE)
        // and loads a native ad.
        if (list.isEmpty()) {
            ((AppBarLayout) fragment.getBinding().toolbar.appBar).setVisibility(8);
        } else {
            ((AppBarLayout) fragment.getBinding().toolbar.appBar).setVisibility(0);
            ((AdHostActivity) fragment.requireActivity()).loadSmallNativeAd((ViewGroup) fragment.getBinding().root.findViewById(R.id.native_ad_container));
        }
        VideoListAdapter videoListAdapter = fragment.adapter;
        // The adapter must be assigned before any list arrives; otherwise this throws.
        if (videoListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videosRvAdapter");
            throw null;
        }
        videoListAdapter.differ.submitList(list);
    }
}
