/*
 * Clears AdManager.nativeAd when a native ad fails to load. That lets AdManager.loadNativeAd,
 * which stops when the field is non-null, start a new request; loaded and click events do nothing.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;

public final class NativeAdLoadCallback extends AdListener {

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdErrorAd) {
        app.strings.StringDecoder.decodeString(-6942457192671L);
        app.strings.StringDecoder.decodeString(-6989701832927L);
        Objects.toString(loadAdErrorAd);
        AdManager.nativeAd = null;
    }

    @Override
    public void onAdLoaded() {
        // no-op
    }

    @Override
    public void onAdClicked() {
        // no-op
    }
}
