package app.ads;

import appopen.AppOpenFinishAction;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import android.app.Activity;

import java.util.Date;

import app.launch.LauncherActivity;

/**
 * Load callback for the launch-time ad. It caches the ad and shows it as soon as it arrives.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;
    public final AppOpenAdManager.AdLoadResultListener listener;

    public AppOpenLoadCallback(AppOpenAdManager manager, AppOpenFinishAction listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        manager.appOpenAd = appOpenAd;
        manager.loadTime = (new Date()).getTime();

        AppOpenInterstitialCallback fullScreenContentCallback = new AppOpenInterstitialCallback(this);
        // The show callback is attached before g so no full-screen event is missed.
        manager.appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        manager.appOpenAd.show(manager.currentActivity.get());

        Activity activityContext = manager.currentActivity.get();
        AppOpenAd activityAppOpenAd = appOpenAd;
        activityAppOpenAd.setOnPaidEventListener(new AppOpenAdClickHandler(activityAppOpenAd, activityContext));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        ((LauncherActivity) ((AppOpenFinishAction) this.listener).activity).openMainScreen();
    }
}
