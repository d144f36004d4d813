/*
 * Provider that creates a new RemoteRequestHandler on every get call, using the context and
 * request handler config supplied by its two scoped providers.
 */
package app.ads2;

import android.content.Context;

public final class PresenterProvider implements Provider {
    public final ScopedProvider contextProvider;
    public final ScopedProvider configProvider;

    public PresenterProvider(ScopedProvider contextProvider, InstanceFactory configFactory) {
        this.contextProvider = contextProvider;
        this.configProvider = configFactory;
    }

    @Override
    public final Object get() {
        final Context context = (Context) this.contextProvider.get();
        // The config provider must yield a RequestHandlerConfig, or the cast throws
        // ClassCastException.
        RequestHandlerConfig config = (RequestHandlerConfig) this.configProvider.get();
        return new RemoteRequestHandler(context, config);
    }
}
