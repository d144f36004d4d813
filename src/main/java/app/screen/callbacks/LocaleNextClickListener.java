/*
 * Next button on the language screen. It only shows an interstitial and hands it a
 * LocaleFinishCallback bound to the same screen.
 */
package app.screen.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.LocaleScreen;

public final class LocaleNextClickListener implements View.OnClickListener {
    public final LocaleScreen screen;

    public LocaleNextClickListener(LocaleScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        LocaleScreen screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        // All further work is left to that callback once the interstitial calls it.
        screen.showInterstitial(new LocaleFinishCallback(screen));
    }
}
