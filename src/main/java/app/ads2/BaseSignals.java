/*
 * Abstract binder stub base for SignalsApi implementations, passing null to the BinderStub
 * constructor.
 */
package app.ads2;

public abstract class BaseSignals extends BinderStub implements SignalsApi {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    protected BaseSignals() {
        super(null);
    }
}
