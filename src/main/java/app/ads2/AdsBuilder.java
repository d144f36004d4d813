/*
 * Both constructors pass the same starting instance to MessageBuilder, so the int argument does
 * not change the result.
 */
package app.ads2;

public final class AdsBuilder extends MessageBuilder implements MessageView {
    public AdsBuilder() {
        super(com.google.android.gms.internal.ads.b2_2.y());
    }

    public AdsBuilder(int i) {
        super(com.google.android.gms.internal.ads.b2_2.y());
    }
}
