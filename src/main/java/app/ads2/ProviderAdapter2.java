package app.ads2;

/**
 * Resolves the app context on every get(), with no caching of its own.
 */
public final class ProviderAdapter2 implements DependencyFactory {
    public final DependencyProvider source;

    public ProviderAdapter2(AppContextProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return ValueAdapters.adapt(((AppContextProvider) source).context()).value();
    }
}
