package app.ads;

import android.app.Activity;

/**
 * Load callback for on-demand app-open ads. The ad is shown as soon as it loads and is not stored
 * in the manager.
 */
public final class InterstitialLoadCallback2 extends g7.a_2.a_3 {
    public final AppOpenAdManager manager;
    public final AppOpenAdManager.AdResultListener listener;

    public InterstitialLoadCallback2(AppOpenAdManager manager, RetryCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void c(Object interstitialAd) {
        g7.a_2 _ad = (g7.a_2) interstitialAd;

        _ad.e(new InterstitialShowCallback(this));
        ((g7.a_2) interstitialAd).g(this.manager.currentActivity.get());

        Activity activityContext = manager.currentActivity.get();
        g7.a_2 activityAppOpenAd = (g7.a_2) interstitialAd;
        activityAppOpenAd.f(new AppOpenAdClickHandler(activityAppOpenAd, activityContext));

    }

    @Override
    public void b(e7.k_2 loadAdError) {
        // On a load failure the dialog opened by showAdIfNeeded must be dismissed, or it stays on
        // screen because it cannot be cancelled.
        AdHostActivity.dismissLoadingDialog();

        if (this.listener != null)
            ((RetryCallback) this.listener).onCompleted(false);
    }
}
