/*
 * Opens DirectoryScreen for a clicked folder, passing the folder title as the "folderName" extra.
 * The screen starts from the callback given to AdHostActivity.showInterstitial. Taps are debounced
 * through the fragment's lastClickTime.
 */
package ui.lastscreen;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.DirectoryScreen;

import app.ads.AdHostActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.Folder;

public final class FolderClickHandler extends Lambda implements Function1 {
    public final FoldersFragment fragment;

    public FolderClickHandler(FoldersFragment foldersFragment) {
        super(1);
        this.fragment = foldersFragment;
    }

    @Override
    public final Object invoke(Object folderObject) {
        Folder folder = (Folder) folderObject;
        Intrinsics.checkNotNullParameter(folder, "it");
        // Example: with lastClickTime at 10000 ms, a tap at 11500 gives 1500, which is not above
        // 2000, so it is ignored. A tap at 12001 gives 2001 and opens the folder.
        long currentTimeMillis = System.currentTimeMillis();
        // clicks within two seconds of the last handled one are ignored
        if (currentTimeMillis - fragment.lastClickTime > 2000L) {
            // Only accepted taps update lastClickTime, so ignored taps do not extend the
            // two-second window.
            fragment.lastClickTime = currentTimeMillis;
            Intent intent = new Intent(fragment.requireActivity(), DirectoryScreen.class);
            intent.putExtra("folderName", folder.getTitle());
            AdHostActivity adHostActivity = (AdHostActivity) fragment.requireActivity();
            // When the activity actually starts is up to showInterstitial. The start is made on
            // the activity, not on the fragment.
            adHostActivity.showInterstitial(() -> adHostActivity.startActivity(intent));
        }
        return Unit.INSTANCE;
    }
}
