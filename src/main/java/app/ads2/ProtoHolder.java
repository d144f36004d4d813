/*
 * Message builder whose base is seeded from a static call's result.
 */
package app.ads2;

public final class ProtoHolder extends MessageBuilderBase implements MessageView {
    public ProtoHolder() {
        super(com.google.android.gms.internal.ads.n_2.w());
    }
}
