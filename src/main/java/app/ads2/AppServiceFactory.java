/*
 * Supplies AppService objects on request: get() pulls one value from each stored binding, casts it
 * to the type the AppService constructor expects, and adds the static ServiceDefaults instance.
 * The constructor only stores bindings, so nothing is resolved until get() runs.
 */
package app.ads2;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Creates {@link AppService} instances from the bound dependencies.
 */
public final class AppServiceFactory implements Provider {
	/**
	 * Declared as Binding but filled only from the ContextProvider constructor argument, which is
	 * why get() can cast it back and call context() instead of get().
	 */
	public final Binding contextProvider;
	public final Binding create;
	public final Binding gameProvider;
	public final Binding keyProvider;
	public final Binding storeProvider;
	public final Binding fileProvider;
	public final Binding loggerProvider;
	public final Binding clockProvider;
	public final Binding executorProvider;
	public final Binding dataProvider;
	public final Binding syncProvider;

	public AppServiceFactory(ContextProvider contextProvider,
								Binding create,
								Binding gameProvider,
								Binding keyProvider,
								Binding storeProvider,
								Binding fileProvider,
								Binding loggerProvider,
								Binding executorProvider,
								Binding dataProvider,
								Binding syncProvider
	) {
		this.contextProvider = contextProvider;
		this.create = create;
		this.gameProvider = gameProvider;
		this.keyProvider = keyProvider;
		this.storeProvider = storeProvider;
		this.fileProvider = fileProvider;
		this.loggerProvider = loggerProvider;
		this.clockProvider = bindings.ClockDefaults.INSTANCE;
		this.executorProvider = executorProvider;
		this.dataProvider = dataProvider;
		this.syncProvider = syncProvider;
	}

	@Override
	public final AppService get() {
		// This check runs on every call, before any binding's get() is called.
		util.Checks.requireProvided(ServiceDefaults.instance);
		// Each call builds a new AppService; every cast assumes the bound value has that type, and
		// a mismatch throws ClassCastException here.
		return new AppService(
				((ContextProvider) contextProvider).context(),
				(CreationService) create.get(),
				(KeyBuilder) gameProvider.get(),
				(KeyStore) keyProvider.get(),
				(StoreService) storeProvider.get(),
				(FileService) fileProvider.get(),
				(EventLogger) loggerProvider.get(),
				ServiceDefaults.instance,
				(ScheduledExecutorService) executorProvider.get(),
				(DataService) dataProvider.get(),
				(SyncService) syncProvider.get());
	}
}
