/*
 * A message builder started from a fresh default instance; both constructors do the same, and each
 * setter calls copyOnWrite before changing the instance.
 */
package app.ads2;

public final class SignalBuilder extends MessageBuilder implements MessageView {
    public SignalBuilder() {
        super(com.google.android.gms.internal.ads.c0_2.z());
    }

    public SignalBuilder(int i) {
        super(com.google.android.gms.internal.ads.c0_2.z());
    }

    public final void addSignal(com.google.android.gms.internal.ads.v_2 signal) {
        copyOnWrite();
        com.google.android.gms.internal.ads.c0_2.J((com.google.android.gms.internal.ads.c0_2) this.instance, signal);
    }

    public final void setSignalData(SignalDataBuilder dataBuilder) {
        copyOnWrite();
        // The data builder's build() runs at the moment of this call, and its result is what gets
        // passed on.
        com.google.android.gms.internal.ads.c0_2.F((com.google.android.gms.internal.ads.c0_2) this.instance, (com.google.android.gms.internal.ads.a0_2) dataBuilder.build());
    }
}
