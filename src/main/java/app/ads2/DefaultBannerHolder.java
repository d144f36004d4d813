/*
 * Seeds ProtoBuilder with the instance from a static factory; the int constructor ignores its
 * argument.
 */
package app.ads2;

public final class DefaultBannerHolder extends ProtoBuilder implements ProtoSource {
    public DefaultBannerHolder() {
        super(com.google.android.gms.internal.ads.i2_2.x());
    }

    public DefaultBannerHolder(int i) {
        super(com.google.android.gms.internal.ads.i2_2.x());
    }
}
