/*
 * Handles the full-screen events of the cached interstitial shown by
 * AdManager.showInterstitialIfPreloaded. If showing fails, it drops the cache, falls back to
 * loading and showing a fresh interstitial, and starts a new preload. On dismissal it records the
 * time, clears the cache and isShowingAd, advances the rotation, runs the callback and preloads
 * the next ad.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import android.content.Context;

public final class FullScreenCallback extends FullScreenContentCallback {
    public final AdHostActivity activity;
    public final AdCallback callback;

    public FullScreenCallback(AdHostActivity adHost, AdCallback callback) {
        this.activity = adHost;
        this.callback = callback;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        app.strings.StringDecoder.decodeString(-6229492621535L);
        app.strings.StringDecoder.decodeString(-6276737261791L);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdManager.interstitialAd = null;
        activity.showLoadingDialog();
        AdManager.showInterstitial(activity, callback);
        AdManager.loadInterstitial(activity.getApplicationContext());
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Context ctx = activity;
        // Stores the dismissal time in milliseconds under AdManager.lastShownKey in a preferences
        // file opened with MODE_MULTI_PROCESS; apply writes it in the background.
        ctx.getApplicationContext().getSharedPreferences(app.strings.StringDecoder.decodeString(-5885895237855L), Context.MODE_MULTI_PROCESS).edit()
                .putLong(AdManager.lastShownKey, System.currentTimeMillis())
                .apply();

        AdManager.interstitialAd = null;
        AppOpenAdManager.isShowingAd = false;
        AdManager.rotationIndex = (AdManager.rotationIndex + 1) % AdManager.config.activityCount;
        // The callback runs before the next preload is started.
        callback.onComplete();

        AdManager.loadInterstitial(ctx.getApplicationContext());
    }

    @Override
    public void onAdImpression() {
    }
}
