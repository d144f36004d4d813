/*
 * Forwards each paid event from an app-open ad to AdHelper.logAdImpression under the "app_open"
 * format, together with the loaded adapter's response info and the unit id read from the ad
 * itself.
 */
package app.ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import android.app.Activity;

public final class AppOpenPaidEventListener implements OnPaidEventListener {
    /**
     * The ad whose response info and unit id are read when a paid event arrives.
     */
    public final AppOpenAd appOpenAd;
    public final Activity activity;

    public AppOpenPaidEventListener(AppOpenAd appOpenAd, Activity activity) {
        this.appOpenAd = appOpenAd;
        this.activity = activity;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Unlike the native listener, this assumes getResponseInfo() never returns null.
        AdapterResponseInfo adResponseInfo = appOpenAd.getResponseInfo().getLoadedAdapterResponseInfo();
        AdHelper.logAdImpression(activity, adResponseInfo, adValue, appOpenAd.getAdUnitId(), "app_open");
    }
}
