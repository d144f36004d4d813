package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import android.app.Activity;

/**
 * Load callback for on-demand app-open ads. The ad is shown as soon as it loads and is not stored
 * in the manager.
 */
public final class InterstitialLoadCallback2 extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;
    public final AppOpenAdManager.AdResultListener listener;

    public InterstitialLoadCallback2(AppOpenAdManager manager, RetryCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(AppOpenAd interstitialAd) {
        AppOpenAd _ad = interstitialAd;

        _ad.setFullScreenContentCallback(new InterstitialShowCallback(this));
        interstitialAd.show(this.manager.currentActivity.get());

        Activity activityContext = manager.currentActivity.get();
        AppOpenAd activityAppOpenAd = interstitialAd;
        activityAppOpenAd.setOnPaidEventListener(new AppOpenAdClickHandler(activityAppOpenAd, activityContext));

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // On a load failure the dialog opened by showAdIfNeeded must be dismissed, or it stays on
        // screen because it cannot be cancelled.
        AdHostActivity.dismissLoadingDialog();

        if (this.listener != null)
            ((RetryCallback) this.listener).onCompleted(false);
    }
}
