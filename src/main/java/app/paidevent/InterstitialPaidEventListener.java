/*
 * Forwards each paid event of an interstitial to AdHelper.logAdImpression, together with the ad's
 * loaded adapter response info, its unit id and the "interstitial" tag.
 */
package app.paidevent;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.AdHelper;

/**
 * Logs the paid event of an interstitial with its unit id and the "interstitial" format tag.
 */
public final class InterstitialPaidEventListener implements OnPaidEventListener {
    public final InterstitialAd interstitialAd;
    public final Context context;

    public InterstitialPaidEventListener(InterstitialAd interstitialAd, Context context) {
        this.interstitialAd = interstitialAd;
        this.context = context;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // getResponseInfo may be null, for example before a response is attached; then null is
        // passed as the adapter info and the event is still logged rather than dropped.
        ResponseInfo responseInfo = interstitialAd.getResponseInfo();
        AdHelper.logAdImpression(context, responseInfo == null ? null : responseInfo.getLoadedAdapterResponseInfo(),
                adValue, interstitialAd.getAdUnitId(), "interstitial");
    }
}
