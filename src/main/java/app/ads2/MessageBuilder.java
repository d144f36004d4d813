/*
 * Message builder whose base class is seeded with the result of a single static call.
 */
package app.ads2;

public final class MessageBuilder extends MessageBuilderBase implements MessageView {

    public MessageBuilder(){
        super(com.google.android.gms.internal.ads.k_2.w());
    }

}
