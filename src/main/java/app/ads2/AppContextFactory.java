/*
 * Supplies its value by passing the held AppContextProvider's context through ValueAdapters.adapt
 * and returning value().
 */
package app.ads2;

public final class AppContextFactory implements DependencyFactory {
    public final DependencyProvider source;

    public AppContextFactory(AppContextProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return ValueAdapters.adapt(((AppContextProvider) source).context()).value();
    }
}
