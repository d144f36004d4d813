/*
 * Forwards each paid event of a banner view to AdHelper.logAdImpression with the loaded adapter
 * response info, the view's unit id and the "banner" tag.
 */
package app.revenue;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

import app.ads.AdHelper;

/**
 * Logs the paid event of a banner with its unit id and the "banner" format tag.
 */
public final class AdViewPaidEventListener implements OnPaidEventListener {
    public final AdView adView;
    public final Context activity;

    public AdViewPaidEventListener(AdView adView, Context activity) {
        this.adView = adView;
        this.activity = activity;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // A null response info becomes null adapter info instead of skipping the log call, so
        // every paid event still reaches the logger.
        ResponseInfo responseInfo = adView.getResponseInfo();
        AdHelper.logAdImpression(activity, responseInfo == null ? null : responseInfo.getLoadedAdapterResponseInfo(),
                adValue, adView.getAdUnitId(), "banner");
    }
}
