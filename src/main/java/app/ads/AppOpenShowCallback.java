/*
 * Full-screen callback for ads shown through showAdIfAvailable. It keeps the static isShowingAd
 * flag matched to the ad's visibility and passes the outcome to the optional listener, true only
 * after a dismissal.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenShowCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final AppOpenAdManager.AdResultListener listener;

    public AppOpenShowCallback(AppOpenAdManager manager, AppOpenResultCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Set the reference to null so isAdAvailable() returns false.
        manager.appOpenAd = null;
        AppOpenAdManager.isShowingAd = false;

        // Reloading after dismissal refills the cache for the next foreground event; loadAd itself
        // does nothing in on-demand mode.
        manager.loadAd();

        if (this.listener != null)
            this.listener.onCompleted(true);

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        AppOpenAdManager.isShowingAd = false;
        // A failed show leaves appOpenAd set, so the same ad stays available until its four hours
        // run out.
        if (this.listener != null) this.listener.onCompleted(false);

    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        AppOpenAdManager.isShowingAd = true;
    }

    @Override
    public void onAdImpression() {
    }
}
