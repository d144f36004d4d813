/*
 * A MessageView builder whose two constructors both pass the same static-call result to
 * MessageBuilderBase.
 */
package app.ads2;

public final class DefaultEntry
    extends MessageBuilderBase
    implements MessageView {

  public DefaultEntry() {
    super(com.google.android.gms.internal.ads.h.x());
  }

  public DefaultEntry(int variant) {
    super(com.google.android.gms.internal.ads.h.x());
  }
}
