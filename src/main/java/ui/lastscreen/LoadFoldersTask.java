/*
 * Runnable for FoldersFragment that requests a small native ad into the native_ad_container view.
 * It then asks the view model for the folder list, with a DirectoryListHandler receiving the
 * result.
 */
package ui.lastscreen;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

import app.ads.AdHostActivity;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

public final class LoadFoldersTask implements Runnable {
    public final FoldersFragment fragment;

    public LoadFoldersTask(FoldersFragment foldersFragment) {
        this.fragment = foldersFragment;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The ad request and the fetch share one try, so if the ad request throws, for example
        // because the fragment is detached or its activity is not an AdHostActivity, the folder
        // fetch is skipped as well.
        try {
            ((AdHostActivity) fragment.requireActivity()).loadSmallNativeAd((ViewGroup) fragment.getBinding().root.findViewById(R.id.native_ad_container));
            fragment.viewModel.getValue().getFolderList(fragment.requireActivity(), new DirectoryListHandler(fragment));
        } catch (Exception unused) {
            // failures while loading are ignored
        }
    }
}
