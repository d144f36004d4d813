/*
 * Full-screen ad callback that runs the same steps whether an ad is dismissed or fails to show:
 * clear the app-open showing flag, dismiss the host's loading dialog, advance AdManager's shared
 * rotation index, then run the caller's completion callback. Only a normal dismissal also records
 * the current time under AdManager.lastShownKey in shared preferences.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;


import app.strings.StringDecoder;

public final class FullScreenAdListener extends FullScreenContentCallback {

    public final Activity activity;
    public final AdCallback callback;

    public FullScreenAdListener(Activity activity, AdCallback callback) {
        super();
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {

        Context context = this.activity.getApplicationContext();

        SharedPreferences preferences = context.getSharedPreferences(StringDecoder.decodeString(-5215880339679L), Context.MODE_MULTI_PROCESS);

        // apply() writes the timestamp asynchronously, while the in-memory value is visible at
        // once.
        preferences.edit().putLong(AdManager.lastShownKey, System.currentTimeMillis()).apply();

        AppOpenAdManager.isShowingAd = false;

        AdHostActivity.dismissLoadingDialog();

        // The index wraps modulo activityCount, e.g. with a count of 3 it goes 0, 1, 2, 0. A count
        // of zero throws ArithmeticException here.
        AdManager.rotationIndex = (AdManager.rotationIndex + 1) % AdManager.config.activityCount;

        this.callback.onComplete();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError err) {

        AppOpenAdManager.isShowingAd = false;

        AdHostActivity.dismissLoadingDialog();

        AdManager.rotationIndex = (AdManager.rotationIndex + 1) % AdManager.config.activityCount;

        this.callback.onComplete();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        StringDecoder.decodeString(-5559477723359L);
        StringDecoder.decodeString(-5606722363615L);
    }
}
