/*
 * Full-screen callback for on-demand app-open ads. It keeps isShowingAd in step with the ad and
 * closes the loading dialog on every event, and reports true on dismissal and false on failure. It
 * does not reload, because each on-demand request loads its own ad.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class OnDemandAppOpenShowCallback extends FullScreenContentCallback {
    public final OnDemandAppOpenLoadCallback loadCallback;

    public OnDemandAppOpenShowCallback(OnDemandAppOpenLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }


    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenAdManager.isShowingAd = false;
        AdHostActivity.dismissLoadingDialog();

        if (this.loadCallback.listener != null)
            this.loadCallback.listener.onCompleted(true);

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        AppOpenAdManager.isShowingAd = false;
        AdHostActivity.dismissLoadingDialog();

        if (this.loadCallback.listener != null)
            this.loadCallback.listener.onCompleted(false);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        AppOpenAdManager.isShowingAd = true;
        // The dialog closes as soon as the ad covers the screen, so it does not reappear when the
        // ad is dismissed.
        AdHostActivity.dismissLoadingDialog();
    }

    @Override
    public void onAdImpression() {
    }
}
