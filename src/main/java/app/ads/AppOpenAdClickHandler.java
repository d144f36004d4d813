package app.ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import android.app.Activity;

/**
 * Logs the paid event of an app-open ad, taking unit id and response info from the ad itself.
 */
public final class AppOpenAdClickHandler implements OnPaidEventListener {
    public final AppOpenAd appOpenAd;
    public final Activity activity;

    public AppOpenAdClickHandler(AppOpenAd appOpenAd, Activity activity) {
        this.appOpenAd = appOpenAd;
        this.activity = activity;
    }

    @Override
    public final void onPaidEvent(AdValue adResult) {
        AppOpenAd appOpenAd = this.appOpenAd;
        // Unlike the native handler, this assumes b() never returns null.
        AdapterResponseInfo adResponseInfo = appOpenAd.getResponseInfo().getLoadedAdapterResponseInfo();
        String adUnitId = appOpenAd.getAdUnitId();
        Activity activity = this.activity;
        String adFormat = "app_open";
        AdHelper.logAdImpression(activity, adResponseInfo, adResult, adUnitId, adFormat);
    }
}
