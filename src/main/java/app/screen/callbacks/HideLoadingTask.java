/*
 * Ends the loading state of the language screen by hiding the loading spinner and then revealing
 * the language list.
 */
package app.screen.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.ViewVisibilityUtils;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.LocaleScreen;

public final class HideLoadingTask implements Runnable {
    public final LocaleScreen screen;

    public HideLoadingTask(LocaleScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        LocaleScreen screen = this.screen;
        // Fails before any view is touched if the task was built with a null screen.
        Intrinsics.checkNotNullParameter(screen, "this$0");
        ProgressBar pbLoading = screen.getBinding().pbLoading;
        Intrinsics.checkNotNullExpressionValue(pbLoading, "scrnBining.pbLoading");
        ViewVisibilityUtils.hide(pbLoading);
        // The list is shown only after the spinner is hidden, inside the same call.
        RecyclerView rvLanguage = screen.getBinding().rvLanguage;
        Intrinsics.checkNotNullExpressionValue(rvLanguage, "scrnBining.rvLanguage");
        ViewVisibilityUtils.show(rvLanguage);
    }
}
