/*
 * Stores a freshly loaded native ad in AdManager's shared static slot, then attaches a paid-event
 * listener tagged with the configured native ad unit id.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class ActivityNativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final AdHostActivity activity;

    public ActivityNativeAdListener(AdHostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {

        AdManager.nativeAd = nativeAd;

        String adUnitId = AdManager.config.adMob.nativeAd;

        AdHelper.setPaidEventListener(nativeAd, activity, adUnitId);

    }
}
