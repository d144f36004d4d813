/*
 * Builds a ScheduledSignalSource from the context, version info and scheduled executor given by
 * its three providers, plus the default AdExecutor.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import checks.Checks;

public final class ServiceFactory implements Provider {
    public final ValueProvider contextSupplier;
    public final ValueProvider infoSupplier;
    public final ValueProvider executorSupplier;

    public ServiceFactory(ContextProvider contextProvider, ValueProvider infoProvider, ValueProvider executorProvider) {
        this.contextSupplier = contextProvider;
        this.infoSupplier = infoProvider;
        this.executorSupplier = executorProvider;
    }

    @Override
    public final Object create() {
        // Every create call queries all three providers again; the context provider is read
        // through getContext rather than create.
        Context context = ((ContextProvider) this.contextSupplier).getContext();
        VersionInfo versionInfo = (VersionInfo) this.infoSupplier.create();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.executorSupplier.create();
        AdExecutor executor = AdExecutors.DEFAULT;
        // The default executor goes through Checks.notNull before it is passed to the constructor.
        Checks.notNull(executor);
        return new ScheduledSignalSource(context, versionInfo, scheduledExecutorService, executor);
    }
}
