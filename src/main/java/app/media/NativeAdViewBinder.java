package app.media;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.AdHelper;
import app.ads.AdHostActivity;
import app.ads.AdManager;

import app.media.b_2;

import myads.adcode.myservice.api.ListModel;

import app.ads2.ew;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

public final class NativeAdViewBinder implements b7.t_2.a_2, t7.b_2.b_3 {
    public final Object container;

    public NativeAdViewBinder(Object activity, Object container) {
        this.activity = activity;
        this.container = container;
    }

    public final Object activity;

    @Override
    public final void b(Object obj) {
        ((b_2) obj).getClass();
    }

    @Override
    public final void c(ew nativeAd) {
        // Both fields are cast here, so other types fail with ClassCastException.
        AdHostActivity activity = (AdHostActivity) this.activity;
        ViewGroup container = (ViewGroup) this.container;

        ListModel homeConfig = AdManager.config;
        NativeAdView ad = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_native_medium, null);
        // getDimension returns pixels as a float, and the cast truncates it; the container gets
        // this fixed height before the ad is added.
        container.getLayoutParams().height = (int) activity.getResources().getDimension(R.dimen.medium_native_ad_height);
        AdManager.populateNativeAdView(nativeAd, ad);
        // Clearing the container first means it only ever holds this one ad view.
        container.removeAllViews();
        container.addView(ad);
        AdHelper.loadAd(nativeAd, activity, AdManager.config.adMob.nativeAd);
    }
}
