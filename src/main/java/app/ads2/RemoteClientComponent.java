/*
 * Builds the dependency graph for one remote client and hands out objects from it. The constructor
 * fills 55 DependencyProvider fields, each wrapped with CachingProviders.cached. Their inputs are
 * providers exposed by an AppComponent and a ModuleComponent, plus the per-instance RequestArgs
 * and LaunchConfig. Later factories take earlier providers as inputs, so the statements run in
 * dependency order. Several registries and stores come from ProviderSetFactory instances that
 * merge single providers with collection providers. The accessors call get() on these fields and
 * cast; createClient, createSyncTask and createSyncJob also combine those results into new
 * objects.
 */
package app.ads2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class RemoteClientComponent extends BaseComponent {
    public final AppComponent appDeps;
    public final ModuleComponent moduleDeps;
    /**
     * Created here and passed to both storeProvider and storeCacheProvider, so the two share one
     * ComponentHolder instance.
     */
    public final bindings.ComponentHolder holder;
    /**
     * Read directly by createClient for target, config, requestId and descriptor; the same object
     * is also wrapped in argsHolder and given to ArgsTargetFactory and ArgsExecutorFactory.
     */
    public final RequestArgs args;
    /**
     * Passed to the Launch* factories in the constructor and read again by createClient for
     * trackAction, handlersFor and heartbeat.
     */
    public final LaunchConfig launchConfig;
    public final ArgsHolder argsHolder;
    /**
     * Each provider field from here down is assigned once in the constructor, then read by later
     * factories there or by the accessor methods below.
     */
    public final DependencyProvider sessionProvider;
    public final DependencyProvider storeProvider;
    public final DependencyProvider clockProvider;
    public final DependencyProvider loggerProvider;
    public final DependencyProvider networkProvider;
    public final DependencyProvider cacheProvider;
    public final DependencyProvider authProvider;
    public final DependencyProvider syncProvider;
    public final DependencyProvider syncStatusProvider;
    public final DependencyProvider configProvider;
    public final DependencyProvider pageProvider;
    public final DependencyProvider queueProvider;
    public final DependencyProvider executorProvider;
    public final DependencyProvider dispatcherProvider;
    public final DependencyProvider schedulerProvider;
    public final DependencyProvider timerProvider;
    public final DependencyProvider gateProvider;
    public final DependencyProvider filterProvider;
    public final DependencyProvider resolverProvider;
    public final DependencyProvider pipelineProvider;
    public final DependencyProvider tokenProvider;
    public final DependencyProvider httpProvider;
    public final DependencyProvider requestProvider;
    public final DependencyProvider responseProvider;
    public final DependencyProvider storageProvider;
    public final DependencyProvider listenerProvider;
    public final DependencyProvider hookProvider;
    public final DependencyProvider observerProvider;
    public final DependencyProvider sessionManagerProvider;
    public final DependencyProvider credentialProvider;
    public final DependencyProvider authStoreProvider;
    public final DependencyProvider routeProvider;
    public final DependencyProvider tokenStoreProvider;
    public final DependencyProvider storeCacheProvider;
    public final DependencyProvider clientProvider;
    public final DependencyProvider channelProvider;
    public final DependencyProvider retryProvider;
    public final DependencyProvider localeProvider;
    public final DependencyProvider stateStoreProvider;
    public final DependencyProvider dataProvider;
    public final DependencyProvider cursorProvider;
    public final DependencyProvider settingsProvider;
    public final DependencyProvider reportProvider;
    public final DependencyProvider contextProvider;
    public final DependencyProvider mediaProvider;
    public final DependencyProvider uploadProvider;
    public final DependencyProvider batchProvider;
    public final DependencyProvider jobProvider;
    public final DependencyProvider notifyProvider;
    public final DependencyProvider profileProvider;
    public final DependencyProvider trackerProvider;
    public final DependencyProvider pushProvider;
    public final DependencyProvider deviceProvider;
    public final DependencyProvider offlineProvider;
    public final DependencyProvider routerProvider;

    /**
     * Fields are assigned before any factory that receives them. Java's definite-assignment rule
     * for final fields rejects reading one by simple name before its assignment, so moving a
     * statement above its inputs fails to compile rather than passing null.
     */
    public RemoteClientComponent(AppComponent appDeps, ModuleComponent moduleDeps, RequestArgs args, LaunchConfig config) {
        this.appDeps = appDeps;
        this.moduleDeps = moduleDeps;
        this.holder = new bindings.ComponentHolder();
        // Kept local; it reaches the graph only through runtimeListener, which joins the config
        // set.
        bindings.RuntimeState runtime = new bindings.RuntimeState();
        this.args = args;
        this.launchConfig = config;
        // created for their side effects only
        new bindings.InitHook();
        new setup.InitMarker();
        // One ArgsHolder is shared by every factory below that takes argsHolder, so all of them
        // see the same RequestArgs object.
        argsHolder = new ArgsHolder(args);
        // Inputs are the module's host context, argsHolder and the app's id generator; this
        // provider in turn feeds storeProvider and storeCacheProvider.
        sessionProvider = CachingProviders.cached(new SessionProviderFactory(
                moduleDeps.hostContextProvider, argsHolder, appDeps.idGenerator));
        storeProvider = CachingProviders.cached(new StoreProviderFactory(holder, sessionProvider));
        clockProvider = CachingProviders.cached(new ClockProviderFactory(appDeps.looperProvider));
        loggerProvider = CachingProviders.cached(new LoggerProviderFactory(argsHolder));
        // Local constant passed only to NetworkProviderFactory.
        NetworkOption networkOption = bindings.NetworkOptions.DEFAULT;
        networkProvider = CachingProviders.cached(new NetworkProviderFactory(
                argsHolder, appDeps.backendProvider, loggerProvider, networkOption));
        // Takes appContextProvider and networkProvider; storeCacheProvider further down uses the
        // same factory class with other inputs and is a separate cached wrapper.
        cacheProvider = CachingProviders.cached(new CacheProviderFactory(appDeps.appContextProvider, networkProvider));
        authProvider = CachingProviders.cached(new AuthProviderFactory(networkProvider, clockProvider));
        // syncProvider is reused by tokenProvider, localeProvider, profileProvider and
        // routerProvider, so those all draw on one cached wrapper.
        syncProvider = CachingProviders.cached(new SyncProviderFactory(
                clockProvider, cacheProvider, appDeps.applicationProvider, authProvider,
                appDeps.systemSettingsProvider));
        // One predicate shared by gateProvider, dispatcherOption, credentialListener and
        // dispatcherClient.
        SchedulePredicate schedulePredicate = bindings.SchedulePredicates.DEFAULT;
        // Goes into the config set's collection list, not its single-provider list.
        syncStatusProvider = CachingProviders.cached(new SyncStatusProviderFactory(syncProvider, loggerProvider, 0));
        // launchHandler is a plain factory, not wrapped with CachingProviders.cached; it is passed
        // to handlerWrapper, dispatcherProvider and httpProvider.
        LaunchHandlerFactory launchHandler = new LaunchHandlerFactory(config);
        HandlerWrapperFactory handlerWrapper = new HandlerWrapperFactory(launchHandler);
        // Ties runtime to the launch handler chain and is added to the config set's single
        // providers.
        RuntimeListenerFactory runtimeListener = new RuntimeListenerFactory(runtime, handlerWrapper, 1);
        // read only for the class initialization it triggers
        int setMarker = ProviderSetFactory.INIT_MARKER;

        // each set factory takes its single-element providers and its collection providers
        List configProviders = new ArrayList<>(2);
        // Capacities match the adds below: two single providers (storeProvider, runtimeListener)
        // and three collections (configEventSource, configStateSource, syncStatusProvider).
        List configCollections = new ArrayList<>(3);
        configCollections.add(moduleDeps.configEventSource);
        configCollections.add(moduleDeps.configStateSource);
        configProviders.add(storeProvider);
        configCollections.add(syncStatusProvider);
        configProviders.add(runtimeListener);
        // configProvider is read again by batchProvider and by createClient and getConfigProvider.
        configProvider = CachingProviders.cached(new ConfigRegistryFactory(
                new ProviderSetFactory(configProviders, configCollections)));

        // Built from a shared default factory. The queue, filter, resolver, observer, route, retry
        // and report providers read it, and createClient does too.
        pageProvider = CachingProviders.cached(bindings.PageCounterFactories.DEFAULT);
        queueProvider = CachingProviders.cached(new QueueProviderFactory(pageProvider, appDeps.applicationProvider, 0));
        // argsTarget and argsExecutor are uncached factories over the raw args. Dispatcher,
        // scheduler and timer use argsTarget, while only executorProvider uses argsExecutor.
        ArgsTargetFactory argsTarget = new ArgsTargetFactory(args);
        ArgsExecutorFactory argsExecutor = new ArgsExecutorFactory(args);
        // Both executorProvider and dispatcherProvider receive moduleDeps.workQueueProvider, so
        // they share that provider.
        executorProvider = CachingProviders.cached(new ExecutorProviderFactory(
                appDeps.systemContextProvider,
                appDeps.handlerProvider,
                argsHolder,
                argsExecutor,
                moduleDeps.workQueueProvider
        ));
        LaunchFlagsFactory launchFlags = new LaunchFlagsFactory(config);
        // Takes fourteen inputs, including executorProvider, so executorProvider has to be
        // assigned first.
        dispatcherProvider = CachingProviders.cached(new DispatcherProviderFactory(
                appDeps.appContextProvider,
                appDeps.applicationProvider,
                appDeps.dispatchPolicyProvider,
                argsTarget,
                argsHolder,
                moduleDeps.dispatcherConfigProvider,
                executorProvider,
                launchFlags,
                launchHandler,
                appDeps.ioExecutorProvider,
                moduleDeps.mainLoopProvider,
                appDeps.sessionCacheProvider,
                moduleDeps.workQueueProvider,
                moduleDeps.configurationProvider
        ));
        // dispatcherProvider is wrapped five times: dispatcherListener joins the listener set, and
        // dispatcherHandler joins the request set. dispatcherOption joins the session set,
        // dispatcherClient the client set and dispatcherReport the report set.
        DispatcherListenerFactory dispatcherListener = new DispatcherListenerFactory(dispatcherProvider);
        // schedulerProvider and timerProvider are consumed as a pair by gateProvider,
        // hookProvider, cursorProvider and mediaProvider.
        schedulerProvider = CachingProviders.cached(new SchedulerProviderFactory(
                appDeps.appContextProvider,
                appDeps.mainLooperProvider,
                appDeps.systemSchedulerProvider,
                argsTarget,
                argsHolder,
                appDeps.systemContextProvider,
                0
        ));
        timerProvider = CachingProviders.cached(new TimerProviderFactory(
                appDeps.appContextProvider,
                appDeps.mainLooperProvider,
                argsTarget,
                argsHolder,
                appDeps.systemContextProvider,
                appDeps.activityManagerProvider,
                moduleDeps.startTimeProvider
        ));
        // The predicate sits between the scheduler and the timer in this constructor's argument
        // order.
        gateProvider = CachingProviders.cached(new GateProviderFactory(
                schedulerProvider, schedulePredicate, timerProvider, 0));
        filterProvider = CachingProviders.cached(new FilterProviderFactory(pageProvider, appDeps.applicationProvider));
        resolverProvider = CachingProviders.cached(new ResolverProviderFactory(pageProvider, appDeps.applicationProvider));

        // One single provider (resolverProvider) and one collection (pipelineSource); the
        // resulting set is passed together with argsHolder.
        List pipelineProviders = new ArrayList<>(1);
        List pipelineCollections = new ArrayList<>(1);
        pipelineCollections.add(moduleDeps.pipelineSource);
        pipelineProviders.add(resolverProvider);
        pipelineProvider = CachingProviders.cached(new PipelineProviderFactory(
                new ProviderSetFactory(pipelineProviders, pipelineCollections), argsHolder));

        PipelineListenerFactory pipelineListener = new PipelineListenerFactory(pipelineProvider);
        DispatcherHandlerFactory dispatcherHandler = new DispatcherHandlerFactory(dispatcherProvider);
        tokenProvider = CachingProviders.cached(new TokenProviderFactory(syncProvider, loggerProvider));
        // Shared by httpProvider and storageProvider.
        HostResolver hostResolver = bindings.HostResolvers.DEFAULT;
        httpProvider = CachingProviders.cached(new HttpProviderFactory(
                appDeps.appContextProvider,
                launchHandler,
                argsHolder,
                appDeps.backendProvider,
                hostResolver
        ));
        // httpProvider is also wrapped by httpClientListener for the client set and
        // httpStateListener for the state set.
        HttpListenerFactory httpListener = new HttpListenerFactory(httpProvider);

        // Capacities match the adds: seven single providers (two module sources, gate, filter,
        // pipelineListener, dispatcherHandler, httpListener) and three collections (two module
        // sources, tokenProvider).
        List requestProviders = new ArrayList<>(7);
        List requestCollections = new ArrayList<>(3);
        requestProviders.add(moduleDeps.requestHandlerSource);
        requestProviders.add(moduleDeps.requestTimingSource);
        requestCollections.add(moduleDeps.requestEventSource);
        requestCollections.add(moduleDeps.requestStateSource);
        requestProviders.add(gateProvider);
        requestProviders.add(filterProvider);
        requestProviders.add(pipelineListener);
        requestProviders.add(dispatcherHandler);
        requestCollections.add(tokenProvider);
        requestProviders.add(httpListener);
        requestProvider = CachingProviders.cached(new RequestExecutorFactory(
                new ProviderSetFactory(requestProviders, requestCollections)));

        // responseProvider feeds launchResponse, responseListener, launchResponseListener and
        // responseTracker, and createClient passes its object to launchConfig.handlersFor.
        responseProvider = CachingProviders.cached(new ResponseProviderFactory(
                requestProvider, argsHolder, appDeps.dispatchPolicyProvider));
        // Its result goes into the listener set's collection list.
        LaunchResponseFactory launchResponse = new LaunchResponseFactory(config, responseProvider, 1);
        // storageSource and launchStorage are uncached inputs used only by storageProvider.
        StorageSourceFactory storageSource = new StorageSourceFactory(
                appDeps.appContextProvider, moduleDeps.fileStorageProvider);
        LaunchStorageFactory launchStorage = new LaunchStorageFactory(config);
        storageProvider = CachingProviders.cached(new StorageProviderFactory(
                storageSource,
                appDeps.appContextProvider,
                appDeps.daemonHostsProvider,
                launchStorage,
                hostResolver
        ));
        StorageListenerFactory storageListener = new StorageListenerFactory(storageProvider);

        // Five single providers (listenerHandlerSource, listenerStorageSource, queueProvider,
        // dispatcherListener, storageListener) and three collections (two module sources,
        // launchResponse).
        List listenerProviders = new ArrayList<>(5);
        List listenerCollections = new ArrayList<>(3);
        listenerProviders.add(moduleDeps.listenerHandlerSource);
        listenerCollections.add(moduleDeps.listenerEventSource);
        listenerCollections.add(moduleDeps.listenerStateSource);
        listenerProviders.add(moduleDeps.listenerStorageSource);
        listenerProviders.add(queueProvider);
        listenerProviders.add(dispatcherListener);
        listenerCollections.add(launchResponse);
        listenerProviders.add(storageListener);
        // listenerProvider is later the sole input of channelProvider and also goes to
        // routerProvider and the sync task/job builders.
        listenerProvider = CachingProviders.cached(new ListenerRegistryFactory(
                new ProviderSetFactory(listenerProviders, listenerCollections), 0));

        hookProvider = CachingProviders.cached(new HookProviderFactory(schedulerProvider, timerProvider));
        observerProvider = CachingProviders.cached(new ObserverProviderFactory(
                pageProvider, appDeps.applicationProvider, 0));
        DispatcherOptionFactory dispatcherOption = new DispatcherOptionFactory(dispatcherProvider, schedulePredicate, 0);

        // Five single providers (two module sources, hookProvider, observerProvider,
        // dispatcherOption) and two collections (session event and state sources).
        List sessionProviders = new ArrayList<>(5);
        List sessionCollections = new ArrayList<>(2);
        sessionProviders.add(moduleDeps.sessionHandlerSource);
        sessionProviders.add(moduleDeps.sessionTimingSource);
        sessionCollections.add(moduleDeps.sessionEventSource);
        sessionCollections.add(moduleDeps.sessionStateSource);
        sessionProviders.add(hookProvider);
        sessionProviders.add(observerProvider);
        sessionProviders.add(dispatcherOption);
        sessionManagerProvider = CachingProviders.cached(new SessionManagerFactory(
                new ProviderSetFactory(sessionProviders, sessionCollections), 0));

        credentialProvider = CachingProviders.cached(new CredentialProviderFactory(
                argsHolder, appDeps.handlerProvider, 0));
        // Wraps credentialProvider with the shared predicate; it is the only single provider in
        // the auth set.
        CredentialListenerFactory credentialListener = new CredentialListenerFactory(
                credentialProvider, schedulePredicate, 0);

        List authProviders = new ArrayList<>(1);
        List authCollections = new ArrayList<>(1);
        // Auth set: moduleDeps.authStoreSource as the only collection and credentialListener as
        // the only single provider.
        authCollections.add(moduleDeps.authStoreSource);
        authProviders.add(credentialListener);
        authStoreProvider = CachingProviders.cached(new AuthStoreFactory(
                new ProviderSetFactory(authProviders, authCollections), 0));

        routeProvider = CachingProviders.cached(new RouteProviderFactory(pageProvider, appDeps.applicationProvider));

        List tokenProviders = new ArrayList<>(1);
        List tokenCollections = new ArrayList<>(1);
        // Token set: moduleDeps.tokenStoreSource as the only collection and routeProvider as the
        // only single provider.
        tokenCollections.add(moduleDeps.tokenStoreSource);
        tokenProviders.add(routeProvider);
        tokenStoreProvider = CachingProviders.cached(new TokenStoreFactory(
                new ProviderSetFactory(tokenProviders, tokenCollections), 0));

        // Same factory class as cacheProvider but built from holder and sessionProvider, the
        // inputs storeProvider uses; it is a separate cached wrapper and joins the client set.
        storeCacheProvider = CachingProviders.cached(new CacheProviderFactory(holder, sessionProvider));
        DispatcherClientFactory dispatcherClient = new DispatcherClientFactory(dispatcherProvider, schedulePredicate, 0);
        HttpClientListenerFactory httpClientListener = new HttpClientListenerFactory(httpProvider);
        // Uncached factory over config, host context, backend, argsHolder and file storage; added
        // as the last single provider of the client set.
        LaunchContextFactory launchContext = new LaunchContextFactory(
                config,
                moduleDeps.hostContextProvider,
                appDeps.backendProvider,
                argsHolder,
                moduleDeps.fileStorageProvider
        );

        // Eight single providers (four module sources, storeCacheProvider, dispatcherClient,
        // httpClientListener, launchContext) and three collections (client event, state and error
        // sources).
        List clientProviders = new ArrayList<>(8);
        List clientCollections = new ArrayList<>(3);
        clientProviders.add(moduleDeps.clientHandlerSource);
        clientProviders.add(moduleDeps.clientTimingSource);
        clientProviders.add(moduleDeps.clientMetricsSource);
        clientCollections.add(moduleDeps.clientEventSource);
        clientCollections.add(moduleDeps.clientStateSource);
        clientCollections.add(moduleDeps.clientErrorSource);
        clientProviders.add(moduleDeps.clientExtraSource);
        clientProviders.add(storeCacheProvider);
        clientProviders.add(dispatcherClient);
        clientProviders.add(httpClientListener);
        clientProviders.add(launchContext);
        clientProvider = CachingProviders.cached(new ClientRegistryFactory(
                new ProviderSetFactory(clientProviders, clientCollections), 0));

        // Built only from listenerProvider, so it must follow the listener set; createClient reads
        // it as the client's Channel.
        channelProvider = CachingProviders.cached(new ChannelProviderFactory(listenerProvider, 0));
        ChannelListenerFactory channelListener = new ChannelListenerFactory(channelProvider);
        retryProvider = CachingProviders.cached(new RetryProviderFactory(pageProvider, appDeps.applicationProvider, 0));
        localeProvider = CachingProviders.cached(new LocaleProviderFactory(syncProvider, loggerProvider, 0));
        HttpStateListenerFactory httpStateListener = new HttpStateListenerFactory(httpProvider);

        // Three single providers (channelListener, retryProvider, httpStateListener) and two
        // collections (stateStoreSource, localeProvider).
        List stateProviders = new ArrayList<>(3);
        List stateCollections = new ArrayList<>(2);
        stateCollections.add(moduleDeps.stateStoreSource);
        stateProviders.add(channelListener);
        stateProviders.add(retryProvider);
        stateCollections.add(localeProvider);
        stateProviders.add(httpStateListener);
        stateStoreProvider = CachingProviders.cached(new StateStoreFactory(
                new ProviderSetFactory(stateProviders, stateCollections)));

        // Collections.emptyList() is immutable, so add on dataProviders throws
        // UnsupportedOperationException; use an ArrayList if this set ever needs a single
        // provider.
        List dataProviders = Collections.emptyList();
        List dataCollections = new ArrayList<>(1);
        dataCollections.add(moduleDeps.dataStoreSource);
        dataProvider = CachingProviders.cached(new DataStoreFactory(
                new ProviderSetFactory(dataProviders, dataCollections)));

        cursorProvider = CachingProviders.cached(new CursorProviderFactory(schedulerProvider, timerProvider));
        ResponseListenerFactory responseListener = new ResponseListenerFactory(responseProvider);

        // Settings set: cursorProvider as its single provider and responseListener as its
        // collection.
        List settingsProviders = new ArrayList<>(1);
        List settingsCollections = new ArrayList<>(1);
        settingsProviders.add(cursorProvider);
        settingsCollections.add(responseListener);
        settingsProvider = CachingProviders.cached(new SettingsStoreFactory(
                new ProviderSetFactory(settingsProviders, settingsCollections), 0));

        reportProvider = CachingProviders.cached(new ReportProviderFactory(pageProvider, appDeps.applicationProvider, 0));
        DispatcherReportFactory dispatcherReport = new DispatcherReportFactory(dispatcherProvider);
        LaunchResponseListenerFactory launchResponseListener = new LaunchResponseListenerFactory(config, responseProvider);
        // The field name says context, but createClient casts this provider's object to
        // ContentMonitor; contentListener and contentJob wrap the same provider.
        contextProvider = CachingProviders.cached(new ContentMonitorFactory(
                appDeps.appContextProvider, moduleDeps.workQueueProvider));
        ContentListenerFactory contentListener = new ContentListenerFactory(contextProvider);

        // Three single providers (reportProvider, dispatcherReport, contentListener) and two
        // collections (reportSource, launchResponseListener).
        List reportProviders = new ArrayList<>(3);
        List reportCollections = new ArrayList<>(2);
        reportCollections.add(moduleDeps.reportSource);
        reportProviders.add(reportProvider);
        reportProviders.add(dispatcherReport);
        reportCollections.add(launchResponseListener);
        reportProviders.add(contentListener);
        // Not cached itself; it is handed straight to UploadManagerFactory as the first of its
        // three inputs.
        ReportSetFactory reportSet = new ReportSetFactory(new ProviderSetFactory(reportProviders, reportCollections));

        mediaProvider = CachingProviders.cached(new MediaProviderFactory(schedulerProvider, timerProvider));

        List mediaProviders = new ArrayList<>(1);
        // Immutable empty list, so mediaProvider is the media set's only member and the set cannot
        // gain collections through this list.
        List mediaCollections = Collections.emptyList();
        mediaProviders.add(mediaProvider);
        uploadProvider = CachingProviders.cached(new UploadManagerFactory(
                reportSet,
                new ProviderSetFactory(mediaProviders, mediaCollections),
                appDeps.dispatchPolicyProvider
        ));

        // Built from configProvider, so the config set must exist first.
        batchProvider = CachingProviders.cached(new BatchProviderFactory(configProvider));
        // A second, uncached SessionManagerFactory instance with different arguments from
        // sessionManagerProvider's; it becomes the job set's only collection.
        SessionManagerFactory batchSessionManager = new SessionManagerFactory(batchProvider, 1);
        ContentJobFactory contentJob = new ContentJobFactory(contextProvider);

        List jobProviders = new ArrayList<>(1);
        List jobCollections = new ArrayList<>(1);
        jobCollections.add(batchSessionManager);
        jobProviders.add(contentJob);
        jobProvider = CachingProviders.cached(new JobProviderFactory(
                new ProviderSetFactory(jobProviders, jobCollections)));

        // Combines stateStoreProvider and jobProvider, so both sets have to be built before it.
        notifyProvider = CachingProviders.cached(new NotifierFactory(stateStoreProvider, jobProvider, 0));
        profileProvider = CachingProviders.cached(new ProfileProviderFactory(syncProvider, loggerProvider, 0));
        ResponseTrackerFactory responseTracker = new ResponseTrackerFactory(responseProvider);

        // The tracker set has no single providers (immutable empty list) and three collections:
        // trackerSource, profileProvider and responseTracker.
        List trackerProviders = Collections.emptyList();
        List trackerCollections = new ArrayList<>(3);
        trackerCollections.add(moduleDeps.trackerSource);
        trackerCollections.add(profileProvider);
        trackerCollections.add(responseTracker);
        trackerProvider = CachingProviders.cached(new TrackerProviderFactory(
                moduleDeps.hostContextProvider,
                new ProviderSetFactory(trackerProviders, trackerCollections),
                argsHolder
        ));

        // pushProvider feeds deviceProvider and is also passed directly to routerProvider.
        pushProvider = CachingProviders.cached(new PushProviderFactory(
                moduleDeps.hostContextProvider,
                appDeps.backendProvider,
                argsHolder,
                appDeps.pushServiceProvider
        ));
        deviceProvider = CachingProviders.cached(new DeviceProviderFactory(moduleDeps.hostContextProvider, pushProvider));
        // launchOffline is the offline set's only single provider, and offlineSource is its only
        // collection.
        LaunchOfflineFactory launchOffline = new LaunchOfflineFactory(config, appDeps.applicationProvider);

        List offlineProviders = new ArrayList<>(1);
        List offlineCollections = new ArrayList<>(1);
        offlineCollections.add(moduleDeps.offlineSource);
        offlineProviders.add(launchOffline);
        offlineProvider = CachingProviders.cached(new OfflineProviderFactory(
                new ProviderSetFactory(offlineProviders, offlineCollections), 0));

        // Built last because its seventeen inputs include sessionManagerProvider,
        // listenerProvider, stateStoreProvider, trackerProvider, deviceProvider, pushProvider,
        // offlineProvider and tokenStoreProvider from above.
        routerProvider = CachingProviders.cached(new RouterFactory(
                sessionManagerProvider,
                listenerProvider,
                moduleDeps.developerConfigProvider,
                stateStoreProvider,
                moduleDeps.pendingStoreProvider,
                appDeps.applicationProvider,
                trackerProvider,
                syncProvider,
                deviceProvider,
                pushProvider,
                appDeps.ioExecutorProvider,
                offlineProvider,
                appDeps.systemContextProvider,
                appDeps.handlerProvider,
                appDeps.systemSchedulerProvider,
                appDeps.activityManagerProvider,
                tokenStoreProvider
        ));
    }

    /**
     * Casts whatever sessionManagerProvider yields; an object of another type raises
     * ClassCastException here, not in the caller.
     */
    @Override
    public final SessionManager getSessionManager() {
        return (SessionManager) sessionManagerProvider.get();
    }

    /**
     * Returns the RequestExecutor built from the seven-plus-three request set.
     */
    @Override
    public final RequestExecutor getRequestExecutor() {
        return (RequestExecutor) requestProvider.get();
    }

    /**
     * Returns the AuthStore built from credentialListener and moduleDeps.authStoreSource.
     */
    @Override
    public final AuthStore getAuthStore() {
        return (AuthStore) authStoreProvider.get();
    }

    /**
     * Assembles a RemoteClient from three groups of values. The first is a RequestBundle of args,
     * registries, request context, page counter and file listeners. The second is a protocol
     * HandlerGroup. The third holds the launch config's track action and heartbeat plus the
     * channel, usage recorder and upload manager.
     */
    @Override
    public final RemoteClient createClient() {
        // target and config come from args and are checked before any provider get() call in this
        // method.
        RequestTarget target = args.target;
        checks.Checks.checkNotNull(target);
        RequestConfig config = args.config;
        checks.Checks.checkNotNull(config);
        ConfigRegistry configRegistry = (ConfigRegistry) configProvider.get();
        ClientRegistry clientRegistry = (ClientRegistry) clientProvider.get();
        ServiceRegistry services = moduleDeps.core.services;
        // Repeats the check on config just before the request context is built.
        checks.Checks.checkNotNull(config);
        String requestId = args.requestId;
        ResultHandler resultHandler = (ResultHandler) moduleDeps.resultHandlerProvider.get();
        RequestDescriptor descriptor = args.descriptor();
        String clientId = (String) moduleDeps.clientIdProvider.get();
        // Argument order is config, requestId, resultHandler, descriptor, clientId; requestId and
        // descriptor come from args, the other two from module providers.
        RequestContext requestContext = new RequestContext(config, requestId, resultHandler, descriptor, clientId);
        PageCounter pageCounter = (PageCounter) pageProvider.get();
        // read only for the class initialization it triggers
        int handlerSetMarker = HandlerSet.INIT_MARKER;
        // File listeners are the module core's default handlers followed by one binding of the
        // usage tracker to TaskExecutors.DEFAULT.
        HandlerSetBuilder filesBuilder = new HandlerSetBuilder(2);
        filesBuilder.addAll(moduleDeps.core.defaultHandlers);
        UsageTracker usageTracker = (UsageTracker) moduleDeps.usageTrackerProvider.get();
        TaskExecutor defaultExecutor = TaskExecutors.DEFAULT;
        checks.Checks.checkNotNull(defaultExecutor);
        filesBuilder.add(new ListenerBinding(usageTracker, defaultExecutor));
        HandlerSet fileHandlers = filesBuilder.build();
        ListenerGroup files = new ListenerGroup(fileHandlers);
        RequestBundle request = new RequestBundle(
                target, config, configRegistry, clientRegistry, services, requestContext, pageCounter, files);
        Context context = (Context) moduleDeps.hostContextProvider.get();
        TrackAction trackAction = launchConfig.trackAction;
        // Protocol handlers are the set launchConfig returns for the current ResponseHandler,
        // followed by the storage manager and the content monitor, both bound to
        // TaskExecutors.DIRECT.
        HandlerSetBuilder protocolsBuilder = new HandlerSetBuilder(3);
        Set handlers = launchConfig.handlersFor((ResponseHandler) responseProvider.get());
        checks.Checks.checkNotNull(handlers);
        protocolsBuilder.addAll(handlers);
        StorageManager storageManager = (StorageManager) storageProvider.get();
        TaskExecutor directExecutor = TaskExecutors.DIRECT;
        protocolsBuilder.add(new ListenerBinding(storageManager, directExecutor));
        ContentMonitor contentMonitor = (ContentMonitor) contextProvider.get();
        protocolsBuilder.add(new ListenerBinding(contentMonitor, directExecutor));
        HandlerSet protocols = protocolsBuilder.build();
        HandlerGroup protocolGroup = new HandlerGroup(protocols);
        HeartbeatConfig heartbeat = launchConfig.heartbeat;
        checks.Checks.checkNotNull(heartbeat);
        Channel channel = (Channel) channelProvider.get();
        UsageRecorder recorder = (UsageRecorder) appDeps.usageRecorderProvider.get();
        UploadManager uploadManager = (UploadManager) uploadProvider.get();
        // The argument order must match RemoteClient's constructor: request, context, trackAction,
        // protocols, heartbeat, channel, recorder, uploadManager.
        return new RemoteClient(request, context, trackAction, protocolGroup, heartbeat, channel,
                recorder, uploadManager);
    }

    /**
     * Returns the Notifier built from stateStoreProvider and jobProvider.
     */
    @Override
    public final Notifier getNotifier() {
        return (Notifier) notifyProvider.get();
    }

    public final StateStore getStateStore() {
        return (StateStore) stateStoreProvider.get();
    }

    /**
     * Despite the name, returns the ConfigRegistry object that configProvider yields, not the
     * provider itself.
     */
    public final ConfigRegistry getConfigProvider() {
        return (ConfigRegistry) configProvider.get();
    }

    /**
     * Each call builds a new SyncTask from ten objects taken in a fixed order. Nine come from this
     * component's providers and one, the PendingStore, comes from moduleDeps.pendingStoreProvider.
     */
    public final SyncTask createSyncTask() {
        return new SyncTask(
                (SessionManager) sessionManagerProvider.get(), (TokenStore) tokenStoreProvider.get(),
                (RequestExecutor) requestProvider.get(), (ListenerRegistry) listenerProvider.get(),
                (ClientRegistry) clientProvider.get(),
                (PendingStore) moduleDeps.pendingStoreProvider.get(),
                (StateStore) stateStoreProvider.get(),
                (DataStore) dataProvider.get(), (SettingsStore) settingsProvider.get(),
                (UploadManager) uploadProvider.get()
        );
    }

    public final SyncJob createSyncJob() {
        // Takes the same ten dependencies in the same order as createSyncTask, so a dependency
        // added to one usually needs adding to the other.
        return new SyncJob(
                (SessionManager) sessionManagerProvider.get(), (TokenStore) tokenStoreProvider.get(),
                (RequestExecutor) requestProvider.get(), (ListenerRegistry) listenerProvider.get(),
                (ClientRegistry) clientProvider.get(),
                (PendingStore) moduleDeps.pendingStoreProvider.get(),
                (StateStore) stateStoreProvider.get(),
                (DataStore) dataProvider.get(), (SettingsStore) settingsProvider.get(),
                (UploadManager) uploadProvider.get()
        );
    }

    /**
     * Returns the Router from routerProvider, the last provider the constructor assigns.
     */
    public final Router getRouter() {
        return (Router) routerProvider.get();
    }
}
