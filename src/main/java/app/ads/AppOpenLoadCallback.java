/*
 * Loads an app-open ad during launch. On success it stores the ad on the manager, shows it at once
 * over the current activity with a LaunchAppOpenShowCallback, and attaches a paid-event listener.
 * On failure it opens the main screen through the finish action's activity, so the launch
 * continues either way.
 */
package app.ads;

import appopen.AppOpenFinishAction;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import android.app.Activity;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;
    public final AppOpenFinishAction finishAction;

    public AppOpenLoadCallback(AppOpenAdManager manager, AppOpenFinishAction finishAction) {
        this.manager = manager;
        this.finishAction = finishAction;
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        // Stored on the manager so isAdAvailable sees it; LaunchAppOpenShowCallback clears it on
        // dismissal.
        manager.appOpenAd = appOpenAd;
        manager.loadTime = (new Date()).getTime();

        LaunchAppOpenShowCallback fullScreenContentCallback = new LaunchAppOpenShowCallback(this);
        // The show callback is attached before the ad is shown so no full-screen event is missed.
        manager.appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        manager.appOpenAd.show(manager.currentActivity.get());

        Activity activityContext = manager.currentActivity.get();
        // The paid-event listener is attached after show() and uses the same current activity.
        appOpenAd.setOnPaidEventListener(new AppOpenPaidEventListener(appOpenAd, activityContext));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        this.finishAction.activity.openMainScreen();
    }
}
