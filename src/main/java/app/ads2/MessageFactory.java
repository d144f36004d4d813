/*
 * Message builder whose base class is seeded with the value of d_2.w().
 */
package app.ads2;

public final class MessageFactory extends MessageBuilderBase implements ProtoBuilder {

    public MessageFactory() {
        super(com.google.android.gms.internal.ads.d_2.w());
    }
}
