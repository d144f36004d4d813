package app.screen.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.helpers.LanguageList;
import app.helpers.PermissionRequester;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.HomeScreen;

/**
 * Storage button handler that asks for permissions, then runs the interstitial action on success
 * and does nothing otherwise.
 */
public final class HomeStorageClickListener implements View.OnClickListener {
    public final HomeScreen screen;

    public HomeStorageClickListener(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        HomeScreen screen2 = screen;
        Intrinsics.checkNotNullParameter(screen2, "this$0");
        // The permission list comes from LanguageList.storagePermissions; the PermissionRequester runs
        // one of the two actions passed in.
        LanguageList.requestPermissions(screen2, true, LanguageList.storagePermissions, new PermissionRequester(screen2, new HomeInterstitialAdAction(screen2), NoOpAction.INSTANCE, true));
    }
}
