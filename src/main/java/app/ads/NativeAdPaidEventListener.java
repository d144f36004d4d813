/*
 * Forwards each paid event from a native ad to AdHelper.logAdImpression under the "native" format,
 * using the unit id passed to the constructor because the native ad's own unit id is not read
 * here.
 */
package app.ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

import android.app.Activity;

public final class NativeAdPaidEventListener implements OnPaidEventListener {
    public final NativeAd nativeAd;
    public final Activity activity;
    public final String adUnitId;

    public NativeAdPaidEventListener(NativeAd nativeAd, Activity activity, String adUnitId) {
        this.nativeAd = nativeAd;
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // If getResponseInfo() is null, null adapter info is passed on instead of throwing.
        AdapterResponseInfo responseInfo = nativeAd.getResponseInfo() == null ? null : nativeAd.getResponseInfo().getLoadedAdapterResponseInfo();
        AdHelper.logAdImpression(activity, responseInfo, adValue, adUnitId, "native");
    }
}
