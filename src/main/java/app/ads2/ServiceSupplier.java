/*
 * Chooses the SignalService on each get: with the flag on, the primary service is wrapped in a
 * ScheduledSignalService using the injected ScheduledExecutorService, otherwise the fallback
 * provider's service is returned, after a non-null check in both cases.
 */
package app.ads2;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceSupplier implements Provider {
    public final InjectedProvider primary;
    public final InjectedProvider fallbackProvider;
    public final InjectedProvider executorProvider;

    public ServiceSupplier(InjectedProvider primary, FallbackServiceProvider fallbackProvider, InjectedProvider executorProvider) {
        this.primary = primary;
        this.fallbackProvider = fallbackProvider;
        this.executorProvider = executorProvider;
    }

    // interface Provider
    @Override
    public final Object get() {
        LazyValue primarySupplier = LazyFactory.of(this.primary);
        LazyValue fallbackSupplier = LazyFactory.of(this.fallbackProvider);
        // The executor provider is queried on every call, even when the flag is off; only the
        // chosen lazy wrapper has get() called.
        ScheduledExecutorService anotherExecutor = (ScheduledExecutorService) this.executorProvider
                .get();

        BooleanFlag key = Flags.USE_SCHEDULED_SIGNAL_SERVICE;
        boolean canSwitch = ((Boolean) app.client.ClientSettings.INSTANCE.flags.get(key)).booleanValue();
        SignalService service;
        if (canSwitch) {
            SignalService primaryImpl = (SignalService) primarySupplier.get();
            service = new ScheduledSignalService(primaryImpl, anotherExecutor);
        }
        else {
            service = (SignalService) fallbackSupplier.get();
        }

        app.inject.NullChecks.requireNonNull(service);
        return service;
    }
}
