/*
 * Message builder whose two constructors both pass the value of m2_2.x() to the superclass; the
 * int argument is ignored.
 */
package app.ads2;

public final class DefaultSessionHolder extends MessageBuilderBase implements MessageBuilderContract {
    public DefaultSessionHolder() {
        super(com.google.android.gms.internal.ads.m2_2.x());
    }

    public DefaultSessionHolder(int variant) {
        super(com.google.android.gms.internal.ads.m2_2.x());
    }
}
