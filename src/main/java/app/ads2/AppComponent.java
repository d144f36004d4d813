/*
 * Builds the ads object graph once, in the constructor, from the ads module, app info and clock
 * source. It creates dozens of providers, each from modules or providers made before it, and keeps
 * them in final fields. The rest of the class only reads that graph: static getters expose chosen
 * fields, accessor methods cast what a provider yields to the expected service type, and the scope
 * builder methods hand this component to each new builder.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AppComponent extends AdsComponent {
    /**
     * Alias for this that is passed to scope builders; it is assigned at declaration, so it is set
     * before the constructor body runs.
     */
    public final AppComponent self = this;
    public final AdsModule module;
    public final ValueProvider sourceProvider;
    public final ValueProvider lazyProvider;
    public final ValueProvider serviceProvider;
    public final NetworkModule networkModule;
    public final KeyModule keyModule;
    public final ValueProvider pipelineProvider;
    public final ValueProvider clockProvider;
    public final ValueProvider scheduledExecutorProvider;
    public final ValueProvider supplierProvider;
    public final ValueProvider executorProvider;
    public final ValueProvider listenerProvider;
    public final ValueProvider configProvider;
    public final ValueProvider loggerProvider;
    public final ValueProvider storeProvider;
    public final ValueProvider sessionProvider;
    public final ValueProvider timerProvider;
    public final ValueProvider storageProvider;
    public final ValueProvider cacheProvider;
    public final ValueProvider requestProvider;
    public final ValueProvider responseProvider;
    public final ValueProvider handlerProvider;
    public final ValueProvider hookProvider;
    public final ValueProvider observerProvider;
    public final ValueProvider tokenProvider;
    public final ValueProvider routeProvider;
    public final ValueProvider authProvider;
    public final ValueProvider syncProvider;
    public final ValueProvider taskProvider;
    public final ValueProvider jobProvider;
    public final ValueProvider batchProvider;
    public final ValueProvider mediaProvider;
    public final ValueProvider dataProvider;
    public final ValueProvider pageProvider;
    public final ValueProvider localeProvider;
    public final ValueProvider queueProvider;
    /**
     * Wraps this component itself, so factories that need the whole graph, such as the sync-task
     * and route factories, can receive it as a provider.
     */
    public final InstanceProvider selfProvider;
    public final ValueProvider filterProvider;
    public final EventDispatcher dispatcher;
    public final ValueProvider resolverProvider;
    public final ValueProvider pipelineBuilderProvider;
    public final ValueProvider tokenStoreProvider;
    public final ValueProvider contextProvider;
    public final ValueProvider uploadProvider;
    public final ValueProvider syncTaskProvider;
    public final ValueProvider clientProvider;
    public final ValueProvider notifyProvider;
    public final ValueProvider settingsProvider;
    public final ValueProvider bridgeProvider;
    public final ChannelFactory channelProvider;
    public final ValueProvider reportProvider;
    public final ProviderAdapter providerAdapter;
    public final ValueProvider profileProvider;
    public final ValueProvider trackerProvider;
    public final ValueProvider authStoreProvider;
    public final ValueProvider retryProvider;
    public final ValueProvider cursorProvider;
    public final ObserverHub observerHub;
    public final ValueProvider sessionManagerProvider;
    public final ApiScope apiScopeProvider;
    public final ValueProvider credentialProvider;
    public final RouteFactory routeFactory;
    public final LogWriterFactory loggerFactory;
    public final ValueProvider alarmProvider;
    public final ComponentFactory componentFactory;
    public final BindingFactory bindingFactory;
    public final BatchHelper batchHelper;
    public final ValueProvider authStateProvider;
    public final FileHelper fileHelper;
    public final SessionHelper sessionHelper;
    public final ValueProvider scopeProvider;
    public final ValueProvider timeProvider;
    public final ValueProvider threadProvider;
    public final ValueProvider urlProvider;
    public final ValueProvider idProvider;

    public AppComponent(AdsModule module, common.AppInfo appInfo, clock.ClockSource clockSource) {
        this.module = module;
        // A fresh SourceModule used only to build lazyProvider and not kept in a field.
        SourceModule sourceModule = new SourceModule();
        this.sourceProvider = CachingProvider.wrap(new SourceFactory(0, module));
        // This is the only provider wrapped with SingleCachingProvider instead of CachingProvider.
        // It combines sourceModule with sourceProvider and is later shared by the service, cache,
        // pipeline-builder and notify factories.
        this.lazyProvider = SingleCachingProvider.wrap(new PairFactory(sourceModule, this.sourceProvider, 0));
        // One shared executor holder, passed to both the timer and the sync factories.
        ExecutorHolder sharedExecutor = common.ExecutorHolders.instance;
        this.serviceProvider = CachingProvider.wrap(new ServiceFactory(this.lazyProvider));
        // Each provider is created after the ones it receives. Because these fields are final,
        // reading one before its assignment does not compile, and that fixes the order of this
        // constructor.
        this.networkModule = new NetworkModule(module);
        this.keyModule = new KeyModule(module);
        // modulePair bundles the network and key modules for the pipeline, pipeline-config and
        // cache factories.
        ModulePair modulePair = new ModulePair(this.networkModule, this.keyModule);
        this.pipelineProvider = CachingProvider.wrap(new PipelineFactory(this.serviceProvider, modulePair));
        PipelineConfig pipelineConfig = new PipelineConfig(modulePair);
        this.clockProvider = CachingProvider.wrap(common.ClockFactory.instance);
        // The scheduled executor is built from clockProvider. It later feeds the supplier, route,
        // sync-task and session-helper wiring, and it backs newDelayScheduler and
        // scheduledExecutor.
        this.scheduledExecutorProvider = CachingProvider.wrap(new ScheduledExecutorFactory(this.clockProvider, 1));
        // The supplier combines the pipeline, its config and the scheduled executor. The response,
        // context and notify factories reuse it, and supplierService returns its value.
        this.supplierProvider = CachingProvider.wrap(new SupplierFactory(this.pipelineProvider, pipelineConfig, this.scheduledExecutorProvider));
        this.executorProvider = CachingProvider.wrap(common.ExecutorFactory.instance);
        this.listenerProvider = CachingProvider.wrap(common.SeekHelper.instance);
        // This is the only place the constructor's clockSource is used. Its value is cast to
        // TaskClock in newDelayScheduler, and the report, tracker, retry, cursor and
        // session-helper wiring all draw on it.
        this.configProvider = CachingProvider.wrap(new ConfigFactory(1, clockSource));
        LoggerConfig loggerConfig = new LoggerConfig(this.networkModule);
        this.loggerProvider = CachingProvider.wrap(common.LoggerFactory.instance);
        // loggerConfig and loggerProvider feed the store. storeProvider then goes into
        // sessionProvider and, through the local alias store, into the route, queue and credential
        // factories.
        this.storeProvider = CachingProvider.wrap(new StoreFactory(loggerConfig, this.loggerProvider, 1));
        this.sessionProvider = CachingProvider.wrap(new SessionFactory(module, this.storeProvider, 0));
        // store, timer, requests and keys are local aliases of fields just assigned, not separate
        // instances.
        ValueProvider store = this.storeProvider;
        this.timerProvider = CachingProvider.wrap(new TimerFactory(1, sharedExecutor));
        ModuleContext moduleContext = new ModuleContext(module);
        ValueProvider timer = this.timerProvider;
        this.storageProvider = CachingProvider.wrap(new StorageFactory(0, module));
        this.cacheProvider = CachingProvider.wrap(new CacheFactory(this.lazyProvider, modulePair));
        // Both the request and response providers read storageProvider, so it is created before
        // them.
        this.requestProvider = CachingProvider.wrap(new RequestFactory(this.storageProvider, this.cacheProvider));
        ValueProvider requests = this.requestProvider;
        this.responseProvider = CachingProvider.wrap(new ResponseFactory(this.storageProvider, this.supplierProvider));
        this.handlerProvider = CachingProvider.wrap(new HandlerFactory(this.responseProvider, 0));
        this.hookProvider = CachingProvider.wrap(common.HookFactory.instance);
        this.observerProvider = CachingProvider.wrap(new ObserverFactory(this.hookProvider));
        int setSize = SetProvider.defaultSize;
        // These lines build the observer set handed to RouteBuilder: a SetProvider with an empty
        // first list and a second list holding exactly the handler and observer providers, in that
        // order.
        List emptyList = Collections.emptyList();
        ArrayList providerSets = new ArrayList(2);
        providerSets.add(this.handlerProvider);
        providerSets.add(this.observerProvider);
        SetProvider setProvider = new SetProvider(emptyList, providerSets);
        ObserverSet observers = new ObserverSet(setProvider);
        this.tokenProvider = CachingProvider.wrap(new TokenFactory(this.networkModule, this.keyModule, this.loggerProvider));
        // RouteBuilder takes nine inputs built above. Its provider is reused by the media and
        // queue factories.
        this.routeProvider = CachingProvider.wrap(new RouteBuilder(this.executorProvider, this.networkModule, moduleContext, store, this.scheduledExecutorProvider, requests, this.keyModule, observers, this.tokenProvider));
        this.authProvider = CachingProvider.wrap(new AuthFactory(0, appInfo));
        this.syncProvider = CachingProvider.wrap(new SyncFactory(sharedExecutor, 1));
        // PairFactory is used a second time here with the network and key modules and a different
        // trailing int, so taskProvider is distinct from lazyProvider.
        this.taskProvider = CachingProvider.wrap(new PairFactory(this.networkModule, this.keyModule, 1));
        this.jobProvider = CachingProvider.wrap(new JobFactory(this.networkModule));
        this.batchProvider = CachingProvider.wrap(new BatchFactory(this.networkModule, 1));
        this.mediaProvider = CachingProvider.wrap(new MediaFactory(this.routeProvider, this.loggerProvider, 0));
        this.dataProvider = CachingProvider.wrap(new DataFactory(this.networkModule, this.taskProvider));
        // pageProvider gathers the task, job, batch, media and data providers, so all of them must
        // exist first; pageLoader returns its value.
        this.pageProvider = CachingProvider.wrap(new PageFactory(this.taskProvider, this.jobProvider, this.batchProvider, this.networkModule, this.keyModule, this.mediaProvider, this.dataProvider));
        ModuleSettings moduleSettings = new ModuleSettings(module);
        this.localeProvider = CachingProvider.wrap(common.LocaleFactory.instance);
        // The queue factory takes the widest set of inputs in this graph, thirteen in all.
        this.queueProvider = CachingProvider.wrap(new QueueFactory(this.networkModule, this.keyModule, store, this.sessionProvider, timer, this.routeProvider, this.authProvider, this.syncProvider, this.pageProvider, moduleSettings, this.tokenProvider, loggerConfig, this.localeProvider));
        // selfProvider wraps this while the constructor is still running, and componentFactory and
        // bindingFactory receive this directly. None of them may read this component's fields
        // during their own construction, because fields assigned later in this constructor are
        // still null at that point.
        this.selfProvider = InstanceProvider.of(this);
        this.filterProvider = CachingProvider.wrap(new FilterFactory(module));
        this.dispatcher = new EventDispatcher();
        // HandlerFactory is reused with the network module and a different trailing int, so
        // resolverProvider is separate from handlerProvider.
        this.resolverProvider = CachingProvider.wrap(new HandlerFactory(this.networkModule, 1));
        this.pipelineBuilderProvider = CachingProvider.wrap(new PipelineBuilderFactory(this.networkModule, this.lazyProvider, this.tokenProvider));
        this.tokenStoreProvider = CachingProvider.wrap(new TokenStoreFactory(this.cacheProvider, 0));
        // The context factory joins nine inputs, including the dispatcher created just above.
        // uploadProvider wraps the result, and uploadManager returns that value.
        this.contextProvider = CachingProvider.wrap(new ContextFactory(this.networkModule, this.executorProvider, this.filterProvider, this.keyModule, this.dispatcher, this.resolverProvider, this.pipelineBuilderProvider, this.tokenStoreProvider, this.supplierProvider));
        this.uploadProvider = CachingProvider.wrap(new UploadFactory(this.contextProvider));
        // Receives selfProvider, which gives the sync-task factory access to the whole component.
        this.syncTaskProvider = CachingProvider.wrap(new signals.SyncTaskFactory(this.selfProvider, this.networkModule, this.filterProvider, this.uploadProvider, this.scheduledExecutorProvider, this.cacheProvider, this.pipelineBuilderProvider, this.keyModule));
        this.clientProvider = CachingProvider.wrap(new signals.ClientFactory(this.cacheProvider));
        KeyModule keys = this.keyModule;
        this.notifyProvider = CachingProvider.wrap(new NotifyFactory(this.networkModule, this.resolverProvider, this.lazyProvider, this.tokenStoreProvider, this.supplierProvider));
        this.settingsProvider = CachingProvider.wrap(common.SettingsFactory.instance);
        this.bridgeProvider = CachingProvider.wrap(new BridgeFactory(0, module));
        // channelProvider and providerAdapter both read bridgeProvider and are stored without a
        // caching wrapper around themselves. ProviderAdapter asks bridgeProvider for its
        // ConfigSource on every get call.
        this.channelProvider = new ChannelFactory(this.bridgeProvider);
        this.reportProvider = CachingProvider.wrap(new ReportFactory(this.configProvider, 2));
        this.providerAdapter = new ProviderAdapter(this.bridgeProvider);
        this.profileProvider = CachingProvider.wrap(common.ProfileFactory.instance);
        TrackerConfig trackerConfig = new TrackerConfig(this.networkModule);
        this.trackerProvider = CachingProvider.wrap(new TrackerFactory(trackerConfig, this.configProvider));
        this.authStoreProvider = CachingProvider.wrap(common.AuthStoreFactory.instance);
        RetryConfig retryConfig = new RetryConfig(this.networkModule);
        // MediaFactory is reused with the retry config, configProvider and a different trailing
        // int from mediaProvider, which yields a separate provider.
        this.retryProvider = CachingProvider.wrap(new MediaFactory(retryConfig, this.configProvider, 1));
        this.cursorProvider = CachingProvider.wrap(new CursorFactory(this.configProvider, 0));
        this.observerHub = new ObserverHub(this.networkModule);
        this.sessionManagerProvider = CachingProvider.wrap(factories.SessionManagerFactory.instance);
        // Several members, such as ApiScope, BatchHelper, FileHelper and ObserverHub, are plain
        // instances created here, not wrapped providers.
        this.apiScopeProvider = new ApiScope();
        this.credentialProvider = CachingProvider.wrap(new CredentialFactory(module, store, 0));
        this.routeFactory = new RouteFactory(this.selfProvider);
        this.loggerFactory = new LogWriterFactory(this.networkModule, this.tokenProvider);
        this.alarmProvider = CachingProvider.wrap(providers.AlarmFactory.instance);
        this.componentFactory = new ComponentFactory(this);
        this.bindingFactory = new BindingFactory(this);
        this.batchHelper = new BatchHelper();
        // CacheFactory is reused with three arguments, the network module, keys and the token
        // provider, unlike the two-argument cacheProvider.
        this.authStateProvider = CachingProvider.wrap(new CacheFactory(this.networkModule, keys, this.tokenProvider));
        this.fileHelper = new FileHelper();
        // The session helper shares the scheduled executor and config provider that
        // newDelayScheduler also uses.
        this.sessionHelper = new SessionHelper(this.scheduledExecutorProvider, this.configProvider);
        this.scopeProvider = CachingProvider.wrap(common.ScopeFactory.instance);
        this.timeProvider = CachingProvider.wrap(common.TimeFactory.instance);
        this.threadProvider = CachingProvider.wrap(new ThreadProviderFactory(this.networkModule));
        this.urlProvider = CachingProvider.wrap(common.UrlFactory.instance);
        // CursorFactory appears twice, with configProvider for cursorProvider and with the network
        // module here.
        this.idProvider = CachingProvider.wrap(new CursorFactory(this.networkModule, 1));
    }

    /**
     * The static accessors return fields of the given component as set by its constructor; a null
     * argument throws NullPointerException.
     */
    public static BindingFactory getBindingFactory(AppComponent appComponent) {
        return appComponent.bindingFactory;
    }

    public static ComponentFactory getComponentFactory(AppComponent appComponent) {
        return appComponent.componentFactory;
    }

    public static KeyModule getKeyModule(AppComponent appComponent) {
        return appComponent.keyModule;
    }

    public static NetworkModule getNetworkModule(AppComponent appComponent) {
        return appComponent.networkModule;
    }

    public static ValueProvider getScheduledExecutorProvider(AppComponent appComponent) {
        return appComponent.scheduledExecutorProvider;
    }

    public static ValueProvider getTokenProvider(AppComponent appComponent) {
        return appComponent.tokenProvider;
    }

    /**
     * Each scope builder method returns a new builder around this same component, so builders made
     * from one component see the same providers.
     */
    public final QueryScopeBuilder newQueryScopeBuilder() {
        return new QueryScopeBuilder(this.self);
    }

    @Override // app.ads2.AdsComponent
    public final Executor executor() {
        // Casts whatever executorProvider yields; a value of another type fails here with
        // ClassCastException.
        return (Executor) this.executorProvider.get();
    }

    @Override // app.ads2.AdsComponent
    public final RequestScopeBuilder newRequestScopeBuilder() {
        return new RequestScopeBuilder(this.self);
    }

    @Override // app.ads2.AdsComponent
    public final ResponseScopeBuilder newResponseScopeBuilder() {
        return new ResponseScopeBuilder(this.self);
    }

    /**
     * Builds a new DelayScheduler on every call, but its executor and clock come from the same two
     * providers each time.
     */
    @Override // app.ads2.AdsComponent
    public final DelayScheduler newDelayScheduler() {
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.scheduledExecutorProvider.get();
        // configProvider's value must be a TaskClock for this cast to succeed.
        scheduling.TaskClock taskClock = (scheduling.TaskClock) this.configProvider.get();
        return new DelayScheduler(scheduledExecutorService, taskClock);
    }

    @Override // app.ads2.AdsComponent
    public final LoadScopeBuilder newLoadScopeBuilder() {
        return new LoadScopeBuilder(this.self);
    }

    @Override // app.ads2.AdsComponent
    public final ServiceScopeBuilder newServiceScopeBuilder() {
        return new ServiceScopeBuilder(this.self);
    }

    @Override // app.ads2.AdsComponent
    public final RenderScopeBuilder newRenderScopeBuilder() {
        return new RenderScopeBuilder(this.self);
    }

    @Override // app.ads2.AdsComponent
    public final PageLoader pageLoader() {
        // Returns the page loader assembled from the task, job, batch, media and data providers.
        return (PageLoader) this.pageProvider.get();
    }

    @Override // app.ads2.AdsComponent
    public final signals.SignalClient signalClient() {
        // The signal client comes from clientProvider, which was built from cacheProvider alone.
        return (signals.SignalClient) this.clientProvider.get();
    }

    public final SignalScopeBuilder newSignalScopeBuilder() {
        return new SignalScopeBuilder(this.self);
    }

    @Override // app.ads2.AdsComponent
    public final DisplayScopeBuilder newDisplayScopeBuilder() {
        return new DisplayScopeBuilder(this.self);
    }

    @Override // app.ads2.AdsComponent
    public final ScheduledExecutorService scheduledExecutor() {
        // Reads the same provider that newDelayScheduler uses for its executor.
        return (ScheduledExecutorService) this.scheduledExecutorProvider.get();
    }

    @Override // app.ads2.AdsComponent
    public final ParamScopeBuilder newParamScopeBuilder(ScopeParams scopeParams) {
        // Unlike the other scope builders, this one also takes parameters supplied by the caller.
        return new ParamScopeBuilder(this.self, scopeParams);
    }

    @Override // app.ads2.AdsComponent
    public final SettingsStore settingsStore() {
        return (SettingsStore) this.settingsProvider.get();
    }

    @Override // app.ads2.AdsComponent
    public final UploadManager uploadManager() {
        return (UploadManager) this.uploadProvider.get();
    }

    @Override // app.ads2.AdsComponent
    public final SupplierService supplierService() {
        return (SupplierService) this.supplierProvider.get();
    }

    @Override // app.ads2.AdsComponent
    public final TokenService tokenService() {
        // The token provider is also exposed by getTokenProvider and feeds the route, queue,
        // pipeline-builder, logger and auth-state wiring.
        return (TokenService) this.tokenProvider.get();
    }
}
