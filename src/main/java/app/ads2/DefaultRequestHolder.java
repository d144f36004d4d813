/*
 * Message builder whose two constructors both pass the value of o1_2.y() to the superclass; the
 * int argument is ignored.
 */
package app.ads2;

public final class DefaultRequestHolder extends MessageBuilderBase implements MessageBuilderContract {
    public DefaultRequestHolder() {
        super(com.google.android.gms.internal.ads.o1_2.y());
    }

    public DefaultRequestHolder(int variant) {
        super(com.google.android.gms.internal.ads.o1_2.y());
    }
}
