/*
 * Ad callback that closes the language screen once the ad flow reports completion.
 */
package app.screen.callbacks;

import kotlin.jvm.internal.Intrinsics;
import app.ads.AdCallback;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.LocaleScreen;

public final class LocaleFinishCallback implements AdCallback {
    public final LocaleScreen screen;

    public LocaleFinishCallback(LocaleScreen localeScreen) {
        screen = localeScreen;
    }

    @Override
    public final void onComplete() {
        Intrinsics.checkNotNullParameter(screen, "this$0");
        // Finishing happens only in onComplete, so the screen stays open until the ad flow calls
        // back.
        screen.finish();
    }
}
