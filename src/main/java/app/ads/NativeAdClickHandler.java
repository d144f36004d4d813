package app.ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

import android.app.Activity;

/**
 * Logs the paid event of a native ad together with its unit id and the "native" format tag.
 */
public final class NativeAdClickHandler implements OnPaidEventListener {
    public final NativeAd adLoader;
    public final Activity activity;
    public final String adUnitId;

    public NativeAdClickHandler(NativeAd adLoader, Activity activity, String adUnitId) {
        this.adLoader = adLoader;
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onPaidEvent(AdValue adResult) {
        // Response info is treated as optional, and a null one is passed on to the logger.
        AdapterResponseInfo responseInfo = adLoader.getResponseInfo() == null ? null : adLoader.getResponseInfo().getLoadedAdapterResponseInfo();
        AdHelper.logAdImpression(activity, responseInfo, adResult, adUnitId, "native");
    }
}
