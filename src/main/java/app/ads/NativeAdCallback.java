/*
 * Failure listener for the replacement request that AdManager.showNativeAd starts: a failed load
 * sets AdManager.nativeAd to null so a later call can try again; other events are ignored.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;

public final class NativeAdCallback extends AdListener {

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdErrorAd) {
        app.strings.StringDecoder.decodeString(-6684759154911L);
        app.strings.StringDecoder.decodeString(-6732003795167L);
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
