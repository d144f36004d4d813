/*
 * Builder whose base is constructed with the result of l.x(). Each of its four Url setters calls
 * copyOnWrite and then passes the cast instance and the Url to a different static method of l.
 */
package app.ads2;

public final class ExtensionBuilder extends MessageBuilder implements MessageView
{
    public ExtensionBuilder() {
        super(com.google.android.gms.internal.ads.l.x());
    }

    public ExtensionBuilder(int i) {
        super(com.google.android.gms.internal.ads.l.x());
    }
    
    public final void setClickUrl(final Url url) {
        // Every setter repeats this copyOnWrite-then-cast sequence before the static call, and any
        // added setter should keep the same order.
        this.copyOnWrite();
        com.google.android.gms.internal.ads.l.E((com.google.android.gms.internal.ads.l)this.instance, url);
    }
    
    public final void setImpressionUrl(final Url url) {
        this.copyOnWrite();
        com.google.android.gms.internal.ads.l.F((com.google.android.gms.internal.ads.l)this.instance, url);
    }
    
    public final void setPingUrl(final Url url) {
        this.copyOnWrite();
        com.google.android.gms.internal.ads.l.H((com.google.android.gms.internal.ads.l)this.instance, url);
    }
    
    public final void setSignalUrl(final Url url) {
        this.copyOnWrite();
        com.google.android.gms.internal.ads.l.G((com.google.android.gms.internal.ads.l)this.instance, url);
    }
}
