/*
 * Static helpers for ad revenue reporting: one attaches a paid-event listener to a native ad, and
 * the other sends a Firebase Analytics "ad_impression" event built from an ad's value and source.
 */
package app.ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AdHelper {
    
    public static void setPaidEventListener(final NativeAd nativeAd, final Activity activity, String adUnitId) {

        // A null ad is ignored, so no listener is created for it.
        if (null == nativeAd)
            return;
        nativeAd.setOnPaidEventListener(new NativeAdPaidEventListener(nativeAd, activity, adUnitId));
    }

    public static void logAdImpression(Context context, AdapterResponseInfo responseInfo, AdValue adValue, String adUnitName, String adFormat) {
        Bundle params = new Bundle();
        params.putString("ad_platform", "ad_manager");
        // Missing response info gives an empty ad_source instead of a null entry.
        String source = responseInfo == null ? "" : responseInfo.getAdSourceName();
        params.putString("ad_source", source);
        params.putString("ad_format", adFormat);
        params.putString("ad_unit_name", adUnitName);
        String currency = adValue.getCurrencyCode();
        params.putString("currency", currency);
        // Micros are converted to currency units, e.g. 1,250,000 micros becomes 1.25.
        params.putDouble("value", adValue.getValueMicros() / 1000000.0d);
        FirebaseAnalytics.getInstance(context).logEvent("ad_impression", params);
    }
}
