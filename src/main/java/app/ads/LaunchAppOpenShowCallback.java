/*
 * Full-screen callback for the launch app-open ad. Whether the ad is dismissed or fails to show,
 * it ends the launch by opening the main screen; a dismissal also clears the cached ad, starts a
 * reload and may advance the interstitial rotation counter.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class LaunchAppOpenShowCallback extends FullScreenContentCallback {
    public final AppOpenLoadCallback loadCallback;

    public LaunchAppOpenShowCallback(AppOpenLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Set the reference to null so isAdAvailable() returns false.
        loadCallback.manager.appOpenAd = null;
        AppOpenAdManager.isShowingAd = false;

        loadCallback.manager.loadAd();

        // Counts the launch ad toward the rotation: with activityCount 3, index 0 becomes 1, so
        // the next two showInterstitial calls skip and the third may show an ad.
        if (AdManager.config.countAppOpenInterval)
            AdManager.rotationIndex = (AdManager.rotationIndex + 1) % AdManager.config.activityCount;

        loadCallback.finishAction.activity.openMainScreen();

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        AppOpenAdManager.isShowingAd = false;

        loadCallback.finishAction.activity.openMainScreen();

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
