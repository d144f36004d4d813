package navigation;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.HomeScreen;

import android.content.Intent;

import app.ads.AdCallback;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.LocaleScreen;

/**
 * After the first-start language ad, when the intro was already seen: on to home, closing the
 * language screen.
 */
public final class LocaleHomeAction implements AdCallback {
    public final LocaleScreen screen;

    public LocaleHomeAction(LocaleScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onComplete() {
        // Same steps as LocaleAdAction with home as the target.
        screen.startActivity(new Intent(screen, HomeScreen.class));
        // Closed so the language screen is not left beneath home.
        screen.finish();
    }
}
