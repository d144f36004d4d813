package app.ads;

import java.util.Objects;

/**
 * On a failed native reload, nativeAd is cleared so a later load can try again.
 */
public final class NativeAdCallback extends e7.b_2 {

    @Override
    public void b(e7.k_2 loadAdErrorAd) {
        app.strings.StringDecoder.decodeString(-6684759154911L);
        app.strings.StringDecoder.decodeString(-6732003795167L);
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
