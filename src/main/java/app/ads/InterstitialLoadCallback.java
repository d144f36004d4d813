/*
 * Load callback for a preloaded interstitial that also drives navigation. Either outcome clears
 * AdManager.interstitialLoading and calls openMainScreen on the finish action's owner, so the main
 * screen opens whether or not an ad arrived. A success stores the ad in AdManager.interstitialAd;
 * a failure leaves that cache null.
 */
package app.ads;

import interstitial.InterstitialFinishAction;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import android.content.Context;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Context context;
    public final InterstitialFinishAction finishAction;

    public InterstitialLoadCallback(Context context, InterstitialFinishAction finishAction) {
        this.finishAction = finishAction;
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        app.strings.StringDecoder.decodeString(-5838650597599L);
        AdManager.interstitialLoading = false;
        AdManager.interstitialAd = null;
        this.finishAction.owner.openMainScreen();
    }

    @Override
    public void onAdLoaded(InterstitialAd loadedAd) {
        AdManager.interstitialLoading = false;
        AdManager.interstitialAd = loadedAd;
        // The main screen is opened before the paid-event listener is attached to the new ad.
        this.finishAction.owner.openMainScreen();
        loadedAd.setOnPaidEventListener(new app.paidevent.InterstitialPaidEventListener(loadedAd, this.context));
    }
}
