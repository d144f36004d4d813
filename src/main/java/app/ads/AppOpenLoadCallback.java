package app.ads;

import android.app.Activity;

import java.util.Date;

import app.launch.LauncherActivity;

import startup.StartupAdListener;

/**
 * Load callback for the launch-time ad. It caches the ad and shows it as soon as it arrives.
 */
public final class AppOpenLoadCallback extends g7.a_2.a_3 {
    public final AppOpenAdManager manager;
    public final AppOpenAdManager.AdLoadResultListener listener;

    public AppOpenLoadCallback(AppOpenAdManager manager, StartupAdListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void c(Object appOpenAd) {
        manager.appOpenAd = (g7.a_2) appOpenAd;
        manager.loadTime = (new Date()).getTime();

        AppOpenInterstitialCallback fullScreenContentCallback = new AppOpenInterstitialCallback(this);
        // The show callback is attached before g so no full-screen event is missed.
        manager.appOpenAd.e(fullScreenContentCallback);
        manager.appOpenAd.g(manager.currentActivity.get());

        Activity activityContext = manager.currentActivity.get();
        g7.a_2 activityAppOpenAd = (g7.a_2) appOpenAd;
        activityAppOpenAd.f(new AppOpenAdClickHandler(activityAppOpenAd, activityContext));
    }

    @Override
    public void b(e7.k_2 loadAdError) {
        ((LauncherActivity) ((StartupAdListener) this.listener).activity).openMainScreen();
    }
}
