/*
 * Renders a loaded native ad into the small layout. It first fixes the container's height to the
 * small_native_ad_height dimension, then replaces the container's contents with the ad view and
 * attaches revenue tracking for the configured native ad unit.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import android.content.res.Resources;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAdView;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

public final class SmallNativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final AdHostActivity activity;

    public final ViewGroup container;

    public SmallNativeAdListener(AdHostActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {

        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_native_small, null);

        Resources resources = activity.getResources();
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // getDimension returns pixels as a float, and the cast drops any fractional pixel.
        int defaultHeight = (int) resources.getDimension(R.dimen.small_native_ad_height);

        // The params object is changed in place without setLayoutParams, so the height takes
        // effect at the next layout, which the addView below requests.
        layoutParams.height = defaultHeight;

        AdManager.populateNativeAdView(nativeAd, adView);

        container.removeAllViews();
        container.addView(adView);

        String adUnitId = AdManager.config.adMob.nativeAd;
        AdHelper.setPaidEventListener(nativeAd, activity, adUnitId);
    }
}
