/*
 * Builds the object graph for one page scope. The constructor creates bindings in dependency order
 * from the app-level AppComponent, the ScopeComponent settings, a BaseModule, a host module and a
 * ConfigModule, and stores most of them in final fields. Most are factories wrapped with
 * CachedBinding.wrap and fed bindings built earlier, so shared pieces such as networkClient,
 * httpSession and apiServiceHolder reach many consumers. A LateBinding closes the one cycle, where
 * several handlers need the page component that is itself built from those handlers.
 * getComponent() reads that component back through the holder once construction has finished.
 */
package app.ads2;

import java.util.Arrays;
import java.util.Collections;

/**
 * Wires the bindings of this scope on top of {@link AppComponent} and {@link ScopeComponent}.
 */
public final class PageScopeComponent extends ComponentBase{
    public final AppComponent app;
    public final ScopeComponent settings;
    /**
     * Created fresh per component rather than passed in; the same instance feeds notifier and
     * tabManager.
     */
    public final bindings.RegistryModule registry;
    public final platform.HostModule context;
    public final ConfigModule config;
    public final Binding repository;
    public final NetworkClient networkClient;
    public final RequestFactory requestFactory;
    public final Binding apiService;
    /**
     * Wraps the apiService binding so authStore, cookieStore, requestContext and the page
     * component all take the same holder.
     */
    public final ApiServiceHolder apiServiceHolder;
    public final Binding authStore;
    public final Binding sessionManager;
    public final Binding pageLoader;
    public final Binding configLoader;
    public final Binding syncManager;
    public final Binding cacheManager;
    public final Binding eventBus;

    public final Binding notifier;
    public final Binding listProvider;
    public final Binding timer;
    public final Binding scheduler;
    public final DialogFactory dialogFactory;
    public final Adapter adapter;

    public final Binding downloader;
    public final Binding pageCache;
    public final Binding settingsStore;
    public final Binding logger;
    public final Binding analytics;
    public final Binding reporter;
    public final Binding timerTask;
    public final Binding widgetRegistry;

    public final Binding prefetcher;
    public final Binding clock;
    public final Binding idGenerator;
    public final Binding tokenProvider;
    public final Binding dispatcher;
    public final Binding routeResolver;
    public final HttpSession httpSession;
    public final Binding cookieStore;
    public final Binding requestRunner;

    public final Binding sessionStore;
    public final Binding linkResolver;
    public final Binding uriBuilder;
    public final Binding urlHandler;

    public final Binding tabManager;
    public final Binding contentLoader;
    public final Binding imageLoader;
    public final Binding historyStore;
    public final Binding searchIndex;
    public final Binding bookmarkStore;
    public final Binding noticeBuilder;
    public final Binding noticeQueue;
    public final Binding feedLoader;
    public final Binding messageBuilder;
    public final Binding feedRepository;
    public final Binding tabState;
    public final Binding offlineStore;
    public final Binding downloadQueue;
    public final Binding pageLoaderCore;
    public final Binding cacheKeyFactory;
    public final Binding fileCache;
    public final Binding sslHelper;
    /**
     * Created empty in the constructor and pointed at the page component binding only after that
     * binding is built; the handlers built in between receive the holder itself.
     */
    public final LateBinding componentHolder;
    public final Binding menuBuilder;

    public final Binding shareHandler;
    public final Binding printHandler;
    public final Binding downloadHandler;
    public final Binding paymentHandler;
    public final Binding intentRouter;
    public final Binding captureHandler;
    public final Binding exportHandler;
    public final Binding importHandler;

    /**
     * Statement order follows the dependencies: a blank final field read by name before it is
     * assigned does not compile, so a binding can only move below the bindings it takes. base is
     * not stored; it only seeds networkClient, dialogFactory, adapter and viewSource.
     */
    public PageScopeComponent(AppComponent app, ScopeComponent settings, BaseModule base, platform.HostModule context, ConfigModule config) {
        this.app = app;
        this.settings = settings;
        this.registry = new bindings.RegistryModule();
        this.context = context;
        this.config = config;

        // repository draws on app.repositorySource and is later shared by configLoader and
        // syncManager.
        this.repository = CachedBinding.wrap(new RepositoryFactory(app.repositorySource));
        // networkClient is built once and passed into more than a dozen factories below, so all of
        // them share this instance.
        this.networkClient = new NetworkClient(base);
        // requestFactory is kept as a field because apiService and later pageLoaderCore both take
        // it.
        this.requestFactory = new RequestFactory(config);

        this.apiService = CachedBinding.wrap(new ApiServiceFactory(networkClient, requestFactory));
        this.apiServiceHolder = new ApiServiceHolder(apiService);

        this.authStore = CachedBinding.wrap(new AuthStoreFactory(config, apiServiceHolder));
        // sessionManager combines networkClient, the app's session source, authStore and
        // bindings.SessionDefaults.INSTANCE; pageLoader and configLoader both depend on it, so it
        // must be built before them.
        this.sessionManager = CachedBinding.wrap(new SessionManagerFactory(networkClient, app.sessionSource, authStore, bindings.SessionDefaults.INSTANCE));
        this.pageLoader = CachedBinding.wrap(new LoaderFactory(app.contextProvider, sessionManager));
        this.configLoader = CachedBinding.wrap(new ConfigLoaderFactory(sessionManager, repository));
        // syncManager gathers repository, pageLoader and configLoader with two app bindings;
        // cacheManager, prefetcher, offlineStore and pageLoaderCore all read it.
        this.syncManager = CachedBinding.wrap(new SyncManagerFactory(
                repository,
                pageLoader,
                app.mainBinding,
                configLoader,
                app.stateBinding
        ));
        this.cacheManager = CachedBinding.wrap(new CacheManagerFactory(syncManager, authStore, 0));

        this.eventBus = CachedBinding.wrap(new EventBusFactory(
                settings.scopeBinding,
                networkClient,
                app.eventSource
        ));

        this.notifier = CachedBinding.wrap(new NotifierFactory(registry, eventBus));

        // SetBinding receives two lists: the first here holds only notifier, the second mixes two
        // settings entries with cacheManager built above.
        this.listProvider = CachedBinding.wrap(new ListProviderFactory(new SetBinding(
                Collections.singletonList(notifier),
                Arrays.asList(
                        settings.listItems,
                        settings.listHosts,
                        cacheManager
                )
        )));
        // timer is a static binding from bindings.StaticBindings, wrapped like the others, and
        // reused by scheduler, timerTask, idGenerator, tokenProvider, uriBuilder, historyStore,
        // feedLoader and the page component.
        this.timer = CachedBinding.wrap(bindings.StaticBindings.TIMER);
        this.scheduler = CachedBinding.wrap(new SchedulerFactory(timer, app.mainBinding, 0));

        this.dialogFactory = new DialogFactory(base);
        this.adapter = new Adapter(base);
        this.downloader = CachedBinding.wrap(new DownloaderFactory(
                app.downloadSource,
                app.storageBinding,
                networkClient,
                adapter,
                settings.sharedBinding
        ));
        // pageCache takes the widest set of inputs here, including downloader and a HostFactory
        // over the host module, and is later reached through PageCacheWrapper, StateFactory,
        // PageCacheHandle, ContentEntry and FeedEntry.
        this.pageCache = CachedBinding.wrap(new PageCacheFactory(
                app.contextProvider,
                app.mainBinding,
                app.storeBinding,
                dialogFactory,
                networkClient,
                settings.pageCacheInput,
                downloader,
                new HostFactory(1, context),
                new PageCacheOptions(),
                app.networkBinding,
                settings.pageCacheExtra,
                app.pageOptions,
                settings.sharedBinding,
                settings.pageCacheHooks
        ));

        // settingsStore mixes settings entries with scheduler and a wrapper around pageCache, so
        // both of those must exist before this statement.
        this.settingsStore = CachedBinding.wrap(new SettingsStoreFactory(new SetBinding(
                Arrays.asList(
                        settings.settingsItems,
                        scheduler,
                        new PageCacheWrapper(pageCache)),
                Arrays.asList(
                        settings.settingsExports,
                        settings.settingsExtras
                )
        ), 0));

        // logger and analytics share the context provider, log source, dialogFactory,
        // networkClient and download source; reporter, clock, noticeBuilder and messageBuilder
        // each take both.
        this.logger = CachedBinding.wrap(new LoggerFactory(
                app.contextProvider,
                app.logSource,
                app.logTarget,
                dialogFactory,
                networkClient,
                app.downloadSource,
                0
        ));
        this.analytics = CachedBinding.wrap(new AnalyticsFactory(
                app.contextProvider,
                app.logSource,
                dialogFactory,
                networkClient,
                app.downloadSource,
                app.analyticsSource,
                settings.analyticsInput
        ));

        this.reporter = CachedBinding.wrap(new ReporterFactory(
                logger,
                analytics
        ));
        this.timerTask = CachedBinding.wrap(new TimerTaskFactory(
                timer,
                app.mainBinding,
                0
        ));

        // widgetRegistry collects reporter and timerTask along with settings entries and a
        // StateFactory over pageCache; pageLoaderCore, intentRouter and importHandler read it.
        this.widgetRegistry = CachedBinding.wrap(new WidgetRegistryFactory(new SetBinding(
                Arrays.asList(
                        settings.widgetItems,
                        settings.widgetBinding,
                        reporter,
                        timerTask,
                        new StateFactory(
                                pageCache,
                                bindings.ClockDefaults.INSTANCE,
                                0)),
                Arrays.asList(
                        settings.widgetShares,
                        settings.widgetExtras
                )
        ), 0));
        this.prefetcher = CachedBinding.wrap(new PrefetcherFactory(
                syncManager,
                authStore
        ));

        this.clock = CachedBinding.wrap(new ClockFactory(
                logger,
                bindings.ClockDefaults.INSTANCE,
                analytics,
                0
        ));
        this.idGenerator = CachedBinding.wrap(new IdGeneratorFactory(
                timer,
                app.mainBinding
        ));
        this.tokenProvider = CachedBinding.wrap(new TokenProviderFactory(
                timer,
                app.mainBinding
        ));
        this.dispatcher = CachedBinding.wrap(bindings.StaticBindings.DISPATCHER);
        // dispatcher enters routeResolver through DispatchWrapper and is also passed directly to
        // the page component, so both use the same wrapped binding.
        this.routeResolver = CachedBinding.wrap(new RouteResolverFactory(new SetBinding(
                Arrays.asList(
                        tokenProvider,
                        new DispatchWrapper(dispatcher)
                ),
                Arrays.asList(
                        settings.routeExtras
                )),
                networkClient
        ));
        // httpSession is a plain object over the host module, not a binding, and is shared by
        // cookieStore, sslHelper, requestContext, pageLoaderCore, the five handlers and the page
        // component.
        this.httpSession = new HttpSession(context);
        this.cookieStore = CachedBinding.wrap(new StoreFactory(
                httpSession,
                apiServiceHolder,
                1
        ));
        // requestRunner takes routeResolver, pageCache and cookieStore through wrappers next to
        // clock and idGenerator; prefetcher sits in the second list with the settings sets.
        this.requestRunner = CachedBinding.wrap(new RequestRunnerFactory(new SetBinding(
                Arrays.asList(
                        settings.requestDispatch,
                        settings.requestBinding,
                        clock,
                        idGenerator,
                        new RouteWrapper(routeResolver),
                        new PageCacheHandle(pageCache),
                        new CookieWrapper(cookieStore)
                ),
                Arrays.asList(
                        settings.requestSets,
                        settings.requestExtras,
                        prefetcher
                )
        )));

        this.sessionStore = CachedBinding.wrap(new SessionStoreFactory(
                networkClient,
                app.storageBinding,
                0
        ));
        // The single first-list entry wraps sessionStore with bindings.ClockDefaults.INSTANCE.
        this.linkResolver = CachedBinding.wrap(new LinkResolverFactory(new SetBinding(
                Collections.singletonList(new SessionWrapper(
                        sessionStore,
                        bindings.ClockDefaults.INSTANCE,
                        0)),
                Collections.singletonList(
                        settings.linkExtras
                )
        ), 0));

        this.uriBuilder = CachedBinding.wrap(new UriBuilderFactory(
                timer,
                app.mainBinding
        ));
        this.urlHandler = CachedBinding.wrap(new UrlHandlerFactory(new SetBinding(
                Collections.singletonList(uriBuilder),
                Collections.singletonList(
                        settings.urlExtras
                )
        ), 0));

        // Reuses LoaderFactory, the same factory class as pageLoader, but built here from the
        // registry and eventBus instead of the context provider and sessionManager.
        this.tabManager = CachedBinding.wrap(new LoaderFactory(
                registry,
                eventBus
        ));
        this.contentLoader = CachedBinding.wrap(new ContentLoaderFactory(new SetBinding(
                Arrays.asList(
                        settings.contentBinding,
                        settings.contentExtraBinding,
                        settings.contentMetaBinding,
                        settings.contentTailBinding,
                        tabManager,
                        new ContentEntry(
                                pageCache,
                                bindings.ClockDefaults.INSTANCE,
                                0)),
                Arrays.asList(
                        settings.contentSets,
                        settings.contentGroups,
                        settings.contentLists
                )
        ), 0));
        this.imageLoader = CachedBinding.wrap(new ImageLoaderFactory(
                settingsStore,
                0
        ));
        this.historyStore = CachedBinding.wrap(new StoreFactory(
                timer,
                app.mainBinding,
                0
        ));
        // searchIndex reaches imageLoader only through ImageWrapper, and imageLoader depends on
        // settingsStore, so settingsStore must be built first.
        this.searchIndex = CachedBinding.wrap(new SearchIndexFactory(new SetBinding(
                Arrays.asList(
                        new ImageWrapper(imageLoader),
                        historyStore
                ),
                Arrays.asList(
                        settings.searchExtras
                )
        )));
        // bookmarkStore gets an empty first list; its only entry is the settings extras in the
        // second list.
        this.bookmarkStore = CachedBinding.wrap(new BookmarkStoreFactory(new SetBinding(
                Collections.emptyList(),
                Collections.singletonList(
                        settings.bookmarkExtras
                )
        )));
        this.noticeBuilder = CachedBinding.wrap(new NoticeBuilderFactory(logger, analytics));
        this.noticeQueue = CachedBinding.wrap(new NoticeQueueFactory(new SetBinding(
                Collections.singletonList(noticeBuilder),
                Collections.emptyList()
        ), 0));
        this.feedLoader = CachedBinding.wrap(new FeedLoaderFactory(
                timer,
                app.mainBinding,
                0
        ));
        // feedAdapter stays local because only feedRepository uses it; it pairs feedLoader with a
        // FeedEntry over pageCache.
        FeedAdapter feedAdapter = new FeedAdapter(
                new SetBinding(
                        Arrays.asList(
                                feedLoader,
                                new FeedEntry(pageCache)
                        ),
                        Collections.singletonList(
                                settings.feedExtras
                        ))
        );
        this.messageBuilder = CachedBinding.wrap(new MessageBuilderFactory(
                logger,
                analytics
        ));
        this.feedRepository = CachedBinding.wrap(new FeedRepositoryFactory(
                feedAdapter,
                new SetBinding(
                        Collections.singletonList(messageBuilder),
                        Collections.emptyList()
                ),
                app.storeBinding
        ));
        // viewSource goes to menuBuilder, shareHandler, printHandler and the page component's
        // ViewResolver; configHandle goes to tabState, pageLoaderCore, fileAccess and fileEntry.
        ViewSource viewSource = new ViewSource(base);
        ConfigHandle configHandle = new ConfigHandle(config);
        this.tabState = CachedBinding.wrap(new StateFactory(
                configHandle,
                app.stateBinding,
                1
        ));
        this.offlineStore = CachedBinding.wrap(new OfflineStoreFactory(
                syncManager,
                authStore,
                0
        ));
        this.downloadQueue = CachedBinding.wrap(new DownloadQueueFactory(
                settings.scopeBinding,
                new SetBinding(Collections.emptyList(),
                        Arrays.asList(
                                settings.queueExtras,
                                offlineStore)
                ),
                networkClient
        ));
        // pageLoaderCore consumes many earlier bindings, so it must follow requestRunner,
        // widgetRegistry, urlHandler, tabState and downloadQueue; pageLoaderHandle then wraps it
        // for fileAccess and the page component.
        this.pageLoaderCore = CachedBinding.wrap(new PageLoaderCoreFactory(
                settings.scopeBinding,
                settings.pageSource,
                requestFactory,
                configHandle,
                httpSession,
                app.networkBinding,
                requestRunner,
                widgetRegistry,
                urlHandler,
                networkClient,
                app.sessionSource,
                settings.runner,
                syncManager,
                tabState,
                app.stateBinding,
                downloadQueue,
                app.storageBinding,
                settings.sharedBinding
        ));
        PageLoaderHandle pageLoaderHandle = new PageLoaderHandle(pageLoaderCore);
        this.cacheKeyFactory = CachedBinding.wrap(new CacheKeyBinding(app.sessionSource, bindings.SessionDefaults.INSTANCE, 0));
        this.fileCache = CachedBinding.wrap(new FileCacheFactory(
                cacheKeyFactory,
                app.mainBinding,
                settings.scopeBinding,
                app.stateBinding
        ));
        // fileAccess and fileEntry read the same settings.fileBinding and configHandle; only
        // fileAccess also sees fileCache and pageLoaderHandle, and both go only into
        // requestContext.
        FileAccess fileAccess = new FileAccess(settings.fileBinding, configHandle, fileCache, pageLoaderHandle);
        FileEntry fileEntry = new FileEntry(settings.fileBinding, configHandle, 1);
        this.sslHelper = CachedBinding.wrap(new SslHelperFactory(new SslSource(
                httpSession
        ), 1));
        // requestContext bundles the key source, runner, apiServiceHolder, httpSession, file
        // access and sslHelper; paymentHandler and the page component take this one instance.
        RequestContext requestContext = new RequestContext(
                app.keySource,
                settings.runner,
                apiServiceHolder,
                httpSession,
                fileAccess,
                fileEntry,
                app.mainBinding,
                sslHelper
        );
        // The handlers below need the component binding before it exists, so it is bound late
        this.componentHolder = new LateBinding();
        // The holder has no target yet; the five handler factories from here on keep it and are
        // themselves passed into the page component below.
        this.menuBuilder = CachedBinding.wrap(new MenuBuilderFactory(
                viewSource,
                componentHolder,
                httpSession
        ));
        this.shareHandler = CachedBinding.wrap(new ShareHandlerFactory(
                viewSource,
                componentHolder,
                httpSession
        ));
        this.printHandler = CachedBinding.wrap(new PrintHandlerFactory(
                viewSource,
                componentHolder,
                httpSession,
                1
        ));
        this.downloadHandler = CachedBinding.wrap(new DownloadHandlerFactory(
                componentHolder,
                httpSession
        ));
        this.paymentHandler = CachedBinding.wrap(new PaymentHandlerFactory(
                app.contextProvider,
                httpSession,
                requestContext,
                componentHolder
        ));
        // The page component is built from a ComponentParts group, the five handlers,
        // requestContext, pageLoaderHandle and several app and settings bindings; it is held in a
        // local, so afterwards it is reachable only through componentHolder.
        Binding component = CachedBinding.wrap(new ComponentFactory(
                new ComponentParts(
                        dialogFactory,
                        networkClient,
                        listProvider,
                        contentLoader,
                        settings.dialogBinding,
                        new ViewResolver(
                                networkClient,
                                viewSource,
                                settings.clientBinding,
                                adapter,
                                settings.clientExtra
                        ),
                        timer,
                        new ViewCollection(
                                new SetBinding(
                                        Collections.singletonList(
                                                settings.viewItem),
                                        Collections.singletonList(
                                                settings.viewExtras)
                                )
                        )
                ),
                app.mainBinding,
                httpSession,
                pageLoaderHandle,
                requestContext,
                apiServiceHolder,
                settings.pageSource,
                menuBuilder,
                shareHandler,
                printHandler,
                downloadHandler,
                paymentHandler,
                new RuntimeInfo(
                        app.contextProvider,
                        settings.runner),
                app.networkBinding,
                app.sessionSource,
                app.contextProvider,
                sslHelper,
                dispatcher,
                app.tailBinding
        ));
        // The late binding may be set only once
        if (componentHolder.target != null) {
            throw new IllegalStateException();
        }
        // Pointing the holder at the component closes the cycle; getComponent() relies on this
        // assignment having happened.
        componentHolder.target = component;
        // intentRouter and importHandler share their first five inputs; intentRouter also takes
        // networkClient and adapter, while importHandler takes urlHandler instead.
        this.intentRouter = CachedBinding.wrap(new IntentRouterFactory(
                widgetRegistry,
                settingsStore,
                settings.routerBinding,
                searchIndex,
                settings.routerExtra,
                networkClient,
                adapter
        ));
        this.captureHandler = CachedBinding.wrap(new CaptureHandlerFactory(
                settings.scopeBinding,
                networkClient
        ));
        // exportHandler depends on captureHandler, so captureHandler is assigned first.
        this.exportHandler = CachedBinding.wrap(new ExportHandlerFactory(
                app.mainBinding,
                fileCache,
                captureHandler,
                0
        ));
        this.importHandler = CachedBinding.wrap(new ImportHandlerFactory(
                widgetRegistry,
                settingsStore,
                settings.routerBinding,
                searchIndex,
                settings.routerExtra,
                urlHandler
        ));
    }

    /**
     * The constructor either sets the holder's target or throws, so any constructed instance
     * reaches this call with the target set.
     */
    public final PageComponent getComponent() {
        return (PageComponent) componentHolder.get();
    }
}
