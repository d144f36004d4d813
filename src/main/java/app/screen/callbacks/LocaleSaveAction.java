package app.screen.callbacks;

import app.ads.AdCallback;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.LocaleScreen;

/**
 * After the ad of a language change made from settings: publishes the chosen code, so the open
 * screens relabel, and closes the language screen.
 */
public final class LocaleSaveAction implements AdCallback {
    public final LocaleScreen screen;

    public LocaleSaveAction(LocaleScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onComplete() {
        // selectedLocale must already be set. A null selection throws here, before the screen is
        // closed.
        screen.updateLanguage(screen.localeAdapter.selectedLocale.getCode());
        screen.finish();
    }
}
