package app.ads;

import android.app.Activity;

import e7.g_2;
import e7.i_2;
import e7.m_2;

import t7.b_2;

/**
 * Logs the paid event of a native ad together with its unit id and the "native" format tag.
 */
public final class NativeAdClickHandler implements m_2 {
    public final b_2 adLoader;
    public final Activity activity;
    public final String adUnitId;

    public NativeAdClickHandler(b_2 adLoader, Activity activity, String adUnitId) {
        this.adLoader = adLoader;
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void b(g_2 adResult) {
        // Response info is treated as optional, and a null one is passed on to the logger.
        i_2 responseInfo = adLoader.e() == null ? null : adLoader.e().c;
        AdHelper.logAdImpression(activity, responseInfo, adResult, adUnitId, "native");
    }
}
