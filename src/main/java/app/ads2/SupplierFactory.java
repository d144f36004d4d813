/*
 * A provider whose output depends on its type. Type 0 builds a SignalConfigHolder from the source
 * provider's config, type 1 wraps the default AdExecutor, and any other value returns the payload
 * of the source as an AdComponent.
 */
package app.ads2;

import checks.Checks;

public final class SupplierFactory implements Provider {
    public final int type;
    public final Object source;

    public SupplierFactory(int type, Object source) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object create() {
        int type = this.type;
        Object source = this.source;
        // The source must match the cast for its type, for example a ValueProvider for 0; a
        // mismatch fails with ClassCastException. Type 1 ignores the source.
        switch (type) {
            case 0:
                SignalConfig config = (SignalConfig) ((ValueProvider) source).create();
                return new SignalConfigHolder(config);
            case 1:
                AdExecutor executor = AdExecutors.DEFAULT;
                Checks.notNull(executor);
                return new ExecutorHolder(executor);
            default:
                return ((AdComponent) source).payload;
        }
    }
}
