/*
 * Provider that, on each get call, asks its delegate for a config source and returns that source's
 * current config.
 */
package app.ads2;

public final class ProviderAdapter implements Provider {
    public final ValueProvider delegate;

    public ProviderAdapter(ValueProvider delegate) {
        this.delegate = delegate;
    }

    @Override // app.ads2.Provider
    public final adutil.AdConfig get() {
        return ((ConfigSource) this.delegate.get()).currentConfig();
    }
}
