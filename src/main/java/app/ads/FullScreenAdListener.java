package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import e7.a_2;
import f2.n_2;

import app.strings.StringDecoder;

public final class FullScreenAdListener extends n_2 {

    public final AdManager.Config config;

    public FullScreenAdListener(AdManager.Config config) {
        super();
        this.config = config;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {

        AdManager.Config listener = this.config;

        Context context = listener.val$w.getApplicationContext();

        SharedPreferences preferences = context.getSharedPreferences(StringDecoder.decodeString(-5215880339679L), Context.MODE_MULTI_PROCESS);

        // The timestamp is saved only when an ad is dismissed normally, not after a failed show.
        preferences.edit().putLong(AdManager.lastShownKey, System.currentTimeMillis()).apply();

        AppOpenAdManager.isShowingAd = false;

        AdHostActivity.dismissLoadingDialog();

        // The rotation index advances on both dismiss and failure; a count of zero throws
        // ArithmeticException.
        AdManager.rotationIndex = (AdManager.rotationIndex + 1) % AdManager.config.activityCount;

        // The continuation runs last, after the flags and the loading dialog are cleared.
        listener.val$x.a();
    }

    @Override
    public final void d(a_2 err) {

        AppOpenAdManager.isShowingAd = false;

        AdHostActivity.dismissLoadingDialog();

        AdManager.rotationIndex = (AdManager.rotationIndex + 1) % AdManager.config.activityCount;

        this.config.val$x.a();
    }

    @Override
    public final void e() {
        StringDecoder.decodeString(-5559477723359L);
        StringDecoder.decodeString(-5606722363615L);
    }
}
