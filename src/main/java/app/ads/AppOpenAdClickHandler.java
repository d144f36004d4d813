package app.ads;

import android.app.Activity;

import e7.g_2;
import e7.i_2;
import e7.m_2;

import g7.a_2;

/**
 * Logs the paid event of an app-open ad, taking unit id and response info from the ad itself.
 */
public final class AppOpenAdClickHandler implements m_2 {
    public final a_2 appOpenAd;
    public final Activity activity;

    public AppOpenAdClickHandler(a_2 appOpenAd, Activity activity) {
        this.appOpenAd = appOpenAd;
        this.activity = activity;
    }

    @Override
    public final void b(g_2 adResult) {
        a_2 appOpenAd = this.appOpenAd;
        // Unlike the native handler, this assumes b() never returns null.
        i_2 adResponseInfo = appOpenAd.b().c;
        String adUnitId = appOpenAd.a();
        Activity activity = this.activity;
        String adFormat = "app_open";
        AdHelper.logAdImpression(activity, adResponseInfo, adResult, adUnitId, adFormat);
    }
}
