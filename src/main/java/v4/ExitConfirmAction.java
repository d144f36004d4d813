package v4;

import app.ads.AdCallback;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.LocaleScreen;

/**
 * After the ad of a back press on the language screen opened from settings: closes it.
 */
public final class ExitConfirmAction implements AdCallback {
    public final LocaleScreen screen;

    public ExitConfirmAction(LocaleScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onComplete() {
        // Only closes this screen; unlike the first-start actions, nothing new is started.
        screen.finish();
    }
}
