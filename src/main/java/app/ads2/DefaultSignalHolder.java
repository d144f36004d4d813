/*
 * Seeds ProtoBuilder with the instance from a static factory; the int constructor ignores its
 * argument.
 */
package app.ads2;

public final class DefaultSignalHolder extends ProtoBuilder implements ProtoSource {
    public DefaultSignalHolder() {
        super(com.google.android.gms.internal.ads.k1_2.y());
    }

    public DefaultSignalHolder(int i) {
        super(com.google.android.gms.internal.ads.k1_2.y());
    }
}
