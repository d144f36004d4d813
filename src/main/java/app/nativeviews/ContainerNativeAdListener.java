/*
 * When a native ad loads, inflates the medium ad layout, sizes the container from the medium ad
 * height dimension, fills the view through AdManager, swaps it in as the container's only child,
 * and attaches the configured paid-event listener.
 */
package app.nativeviews;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.AdHelper;
import app.ads.AdHostActivity;
import app.ads.AdManager;

import com.google.android.gms.ads.nativead.NativeAd;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

public final class ContainerNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final ViewGroup container;

    public ContainerNativeAdListener(AdHostActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public final AdHostActivity activity;

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdView ad = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_native_medium, null);
        // getDimension yields pixels as a float; the cast drops the fraction, so 250.7 becomes
        // 250.
        container.getLayoutParams().height = (int) activity.getResources().getDimension(R.dimen.medium_native_ad_height);
        AdManager.populateNativeAdView(nativeAd, ad);
        container.removeAllViews();
        container.addView(ad);
        AdHelper.setPaidEventListener(nativeAd, activity, AdManager.config.adMob.nativeAd);
    }
}
