package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import e7.g_2;
import e7.i_2;
import t7.b_2;
import v8.m2_2;
import v8.z1_2;

public final class AdHelper {
    
    /**
     * Does nothing when no ad object is given, so callers may pass null.
     */
    public static void loadAd(final b_2 b2, final Activity activity, String nativeAd) {

        if (null == b2)
            return;
        b2.f(new NativeAdClickHandler(b2, activity, nativeAd));
    }

    public static void logAdImpression(Context mContext, i_2 responseInfo, g_2 adValue, String adUnitName, String adFormat) {
        Bundle params = new Bundle();
        params.putString("ad_platform", "ad_manager");
        // Without response info the source is logged as an empty string rather than skipped.
        String source = responseInfo == null ? "" : responseInfo.a.y;
        params.putString("ad_source", source);
        params.putString("ad_format", adFormat);
        params.putString("ad_unit_name", adUnitName);
        String currency = adValue.a;
        params.putString("currency", currency);
        // The raw value is in micro-units; dividing by one million turns 2500000 into 2.5 in the
        // given currency.
        Double value = Double.valueOf(adValue.b / 1000000.0d);
        params.putDouble("value", value);
        FirebaseAnalytics fa = FirebaseAnalytics.getInstance(mContext);
        m2_2 analyticsClient = fa.a;
        analyticsClient.getClass();
        analyticsClient.b(new z1_2(analyticsClient, null, "ad_impression", params, false));
    }
}
