/*
 * Receives the folder list from the view model for FoldersFragment. It shows or hides the app bar
 * depending on whether the list is empty, requests a native ad for a non-empty list, and hands the
 * list to the FolderAdapter's differ.
 */
package ui.lastscreen;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.ads.AdHostActivity;
import app.adapters.FolderAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

public final class DirectoryListHandler extends Lambda implements Function1 {
    public final FoldersFragment fragment;

    public DirectoryListHandler(FoldersFragment foldersFragment) {
        super(1);
        this.fragment = foldersFragment;
    }

    @Override
    public final Object invoke(Object listObject) {
        List list = (List) listObject;
        Intrinsics.checkNotNullParameter(list, "it");
        // An empty list hides the app bar. A non-empty list shows it
        // and loads a native ad.
        if (list.isEmpty()) {
            fragment.getBinding().toolbar.appBar.setVisibility(View.GONE);
        } else {
            fragment.getBinding().toolbar.appBar.setVisibility(View.VISIBLE);
            ((AdHostActivity) fragment.requireActivity()).loadSmallNativeAd((ViewGroup) fragment.getBinding().root.findViewById(R.id.native_ad_container));
        }
        FolderAdapter folderAdapter = fragment.adapter;
        // An adapter that was never set raises Kotlin's uninitialized-property error naming
        // directoryRvAdapter. The throw null after it only ends the branch for Java's flow
        // analysis.
        if (folderAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("directoryRvAdapter");
            throw null;
        }
        // Even an empty list is submitted, so the rows are cleared when the folders disappear.
        folderAdapter.differ.submitList(list);
        return Unit.INSTANCE;
    }
}
