package app.screen.callbacks;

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
        int FLAG_OFF = LocaleScreen.FLAG_OFF;
        LocaleScreen screen = this.screen;
        re.h.f("this$0", screen);
        ProgressBar pbLoading = screen.getBinding().pbLoading;
        re.h.e("scrnBining.pbLoading", pbLoading);
        // Swaps the loading spinner for the language list once loading ends.
        ViewVisibilityUtils.hide(pbLoading);
        RecyclerView rvLanguage = screen.getBinding().rvLanguage;
        re.h.e("scrnBining.rvLanguage", rvLanguage);
        ViewVisibilityUtils.show(rvLanguage);
    }
}
