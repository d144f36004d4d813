/*
 * Load callback for on-demand app-open requests. A loaded ad is shown right away over the current
 * activity and is never cached on the manager. A failure closes the loading dialog and reports
 * false to the listener.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import android.app.Activity;

public final class OnDemandAppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;
    public final AppOpenAdManager.AdResultListener listener;

    public OnDemandAppOpenLoadCallback(AppOpenAdManager manager, AppOpenResultCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {

        // The show callback gets this object so it can reach the same listener later.
        appOpenAd.setFullScreenContentCallback(new OnDemandAppOpenShowCallback(this));
        appOpenAd.show(this.manager.currentActivity.get());

        Activity activityContext = manager.currentActivity.get();
        appOpenAd.setOnPaidEventListener(new AppOpenPaidEventListener(appOpenAd, activityContext));

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Closes the dialog that showAdIfNeeded opened before the load, so the screen is not left
        // blocked.
        AdHostActivity.dismissLoadingDialog();

        if (this.listener != null)
            this.listener.onCompleted(false);
    }
}
