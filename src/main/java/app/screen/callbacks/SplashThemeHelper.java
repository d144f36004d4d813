/*
 * Sets the splash screen theme to the SplashTheme style through the platform SplashScreen API.
 */
package app.screen.callbacks;

import android.window.SplashScreen;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

public final class SplashThemeHelper {
    public static void applySplashTheme(SplashScreen screen) {
        screen.setSplashScreenTheme(R.style.SplashTheme);
    }
}
