package app.ads;

import android.content.Context;

import app.launch.LauncherActivity;

/**
 * Splash-time interstitial load. Both outcomes update the shared cache and continue to the main
 * screen.
 */
public final class InterstitialLoadCallback extends p7.b_2 {
    public final Context context;
    public final AdManager.Listener activity;

    public InterstitialLoadCallback(Context context, app.splash.SplashAdListener activity) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void b(e7.k_2 error) {
        app.strings.StringDecoder.decodeString(-5838650597599L);
        AdManager.interstitialLoading = false;
        AdManager.interstitialAd = null;
        ((LauncherActivity) ((app.splash.SplashAdListener) this.activity).owner).openMainScreen();
    }

    @Override
    public void c(p7.a_2 loadedAd) {
        AdManager.interstitialLoading = false;
        // The ad is cached rather than shown here; the main screen continues whether or not the
        // load succeeded.
        AdManager.interstitialAd = loadedAd;
        ((LauncherActivity) ((app.splash.SplashAdListener) this.activity).owner).openMainScreen();
        loadedAd.f(new app.paidevent.InterstitialPaidEventListener(loadedAd, this.context));
    }
}
