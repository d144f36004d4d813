package app.ads;

import java.util.Objects;

/**
 * Same failure handling as NativeAdCallback: it clears the cached native ad.
 */
public final class NativeAdLoadCallback extends e7.b_2 {

    @Override
    public void b(e7.k_2 loadAdErrorAd) {
        app.strings.StringDecoder.decodeString(-6942457192671L);
        app.strings.StringDecoder.decodeString(-6989701832927L);
        Objects.toString(loadAdErrorAd);
        AdManager.nativeAd = null;
    }

    @Override
    public void d() {
        // no-op
    }

    @Override
    public void p0() {
        // no-op
    }
}
