package app.ads;

import app.ads2.ew;

import t7.b_2;

public final class ActivityNativeAdListener implements b_2.b_3 {

    public final AdHostActivity activity;

    public ActivityNativeAdListener(AdHostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(ew nativeAd) {

        // Keeps the latest loaded ad globally before registering the click handler on it.
        AdManager.nativeAd = nativeAd;

        String adUnitId = AdManager.config.adMob.nativeAd;

        AdHelper.loadAd(nativeAd, activity, adUnitId);

    }
}
