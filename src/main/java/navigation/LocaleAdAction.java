/*
 * Runs after the first-start language ad: it opens the intro and closes the language screen.
 */
package navigation;

import android.content.Intent;

import app.ads.AdCallback;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.IntroScreen;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.LocaleScreen;

/**
 * After the first-start language ad: on to the intro, closing the language screen.
 */
public final class LocaleAdAction implements AdCallback {
    public final LocaleScreen screen;

    public LocaleAdAction(LocaleScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onComplete() {
        // The intro is started before finish, so the language screen is closed only once the next
        // screen has been requested.
        screen.startActivity(new Intent(screen, IntroScreen.class));
        screen.finish();
    }
}
