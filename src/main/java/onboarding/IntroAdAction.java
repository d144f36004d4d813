/*
 * Runs after the ad shown on the intro's Skip, and opens the home screen.
 */
package onboarding;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.HomeScreen;

import android.content.Intent;

import app.ads.AdCallback;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.IntroScreen;

/**
 * After the ad of the intro's Skip: on to home.
 */
public final class IntroAdAction implements AdCallback {
    public final IntroScreen intro;

    public IntroAdAction(IntroScreen intro) {
        this.intro = intro;
    }

    @Override
    public final void onComplete() {
        // Only starts home; this action does not finish the intro screen.
        intro.startActivity(new Intent(intro, HomeScreen.class));
    }
}
