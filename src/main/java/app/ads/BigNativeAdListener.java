/*
 * Renders a loaded native ad into the large layout and swaps it into the given container in place
 * of whatever was shown before, then attaches revenue tracking for the configured native ad unit.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAdView;

import myads.adcode.base.StartOneAdActivity;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

public final class BigNativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final AdHostActivity activity;

    public final ViewGroup container;

    /**
     * The parameter is a StartOneAdActivity, which the assignment to the field requires to be an
     * AdHostActivity.
     */
    public BigNativeAdListener(StartOneAdActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {

        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_native_big, null);
        AdManager.populateNativeAdView(nativeAd, adView);

        // Clearing first leaves the container holding only the newest ad view.
        container.removeAllViews();
        container.addView(adView);

        String adUnitId = AdManager.config.adMob.nativeAd;
        AdHelper.setPaidEventListener(nativeAd, activity, adUnitId);
    }
}
