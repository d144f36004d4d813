/*
 * Runnable that PostVideosUpdate posts to the UI thread with a list of videos. It shows or hides
 * the app bar depending on whether the list is empty, and requests a native ad for a non-empty
 * list. It then submits the list to the VideoListAdapter's differ.
 */
package ui.lastscreen;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.ads.AdHostActivity;
import app.adapters.VideoListAdapter;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

public final class UpdateVideosListTask implements Runnable {
    public final List list;
    public final AllVideosFragment fragment;

    public UpdateVideosListTask(List list, AllVideosFragment allVideosFragment) {
        this.list = list;
        this.fragment = allVideosFragment;
    }

    @Override
    public final void run() {
        // The captured list and fragment are checked for null before any view is touched.
        Intrinsics.checkNotNullParameter(list, "$it");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // An empty list hides the app bar. A non-empty list shows it
        // and loads a native ad.
        if (list.isEmpty()) {
            fragment.getBinding().toolbar.appBar.setVisibility(View.GONE);
        } else {
            fragment.getBinding().toolbar.appBar.setVisibility(View.VISIBLE);
            ((AdHostActivity) fragment.requireActivity()).loadSmallNativeAd((ViewGroup) fragment.getBinding().root.findViewById(R.id.native_ad_container));
        }
        VideoListAdapter videoListAdapter = fragment.adapter;
        // An unset adapter raises Kotlin's uninitialized-property error naming videosRvAdapter.
        // The throw null after it only closes the branch for Java's flow analysis.
        if (videoListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videosRvAdapter");
            throw null;
        }
        // Empty lists are submitted too, so the visible rows are cleared when no videos remain.
        videoListAdapter.differ.submitList(list);
    }
}
