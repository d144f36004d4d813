// Stand-in for the Google Mobile Ads SDK's InterstitialAd (not served here): a load answers no
// fill unless a test sets testFill.
package com.google.android.gms.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd extends FullScreenAd {
    /** Set by a test to have interstitial loads succeed. */
    public static boolean testFill;

    InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * No request is sent; testFill, read at this call, picks the answer.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        boolean fill = testFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                callback.onAdLoaded(new InterstitialAd(adUnitId));
            } else {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }
}
