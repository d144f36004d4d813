/*
 * No-argument callback that shows an interstitial ad on the home screen no more often than a
 * configured interval, then continues with an after-ad action. The time of the last ad is kept in
 * the default shared preferences; inside the interval the after-ad action runs at once with no ad.
 */
package app.screen.callbacks;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Date;

import app.ads.AdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import v4.AfterAdAction;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.HomeScreen;

public final class HomeInterstitialAdAction extends Lambda implements Function0 {
    public final HomeScreen screen;

    public HomeInterstitialAdAction(HomeScreen homeScreen) {
        super(0);
        this.screen = homeScreen;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        HomeScreen homeScreen;
        AfterAdAction afterAdAction = new AfterAdAction(homeScreen = this.screen);
        homeScreen.getClass();
        long time = new Date().getTime();
        // The stored time defaults to now, so with nothing stored the difference is 0. With an
        // interval of 30 the threshold is 30000 ms, so a call 20 s after the last ad skips it.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(homeScreen);
        // Show the interstitial only when the configured interval since the last one has passed.
        if (time - defaultSharedPreferences.getLong(StringDecoder.decodeString(-13913189114079L), time) >= AdManager.config.dashboardInterstitialAdIntervalTime * 1000L) {
            // The timestamp is saved before the ad is requested, so the interval restarts whatever
            // the show call then does.
            defaultSharedPreferences.edit().putLong(StringDecoder.decodeString(-14024858263775L), time).apply();
            AdManager.showInterstitialIfPreloaded(homeScreen, afterAdAction);
        } else {
            afterAdAction.onComplete();
        }
        return Unit.INSTANCE;
    }
}
