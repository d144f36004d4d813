package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAdView;

import myads.adcode.base.StartOneAdActivity;

import app.ads2.ew;

import t7.b_2;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

public final class BigNativeAdListener implements b_2.b_3 {

    public final AdHostActivity activity;

    public final ViewGroup container;

    public BigNativeAdListener(StartOneAdActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final void c(ew nativeAd) {

        Activity context = this.activity;

        NativeAdView adView = (NativeAdView) context.getLayoutInflater().inflate(R.layout.ad_native_big, null);
        // The view is filled in before it is attached, unlike the small variant, and the container
        // height is left unchanged.
        AdManager.populateNativeAdView(nativeAd, adView);

        ViewGroup container = this.container;

        // Clearing the container first keeps only the newest ad visible.
        container.removeAllViews();
        container.addView(adView);

        String loadNativeAd = AdManager.config.adMob.nativeAd;
        AdHelper.loadAd(nativeAd, context, loadNativeAd);
    }
}
