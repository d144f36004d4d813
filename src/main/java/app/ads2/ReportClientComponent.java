/*
 * Wires a dependency graph for building a report client. The constructor creates each
 * ValueProvider field by wrapping a factory in Providers.wrap, feeding it app-level and
 * module-level sources plus fields built earlier, and collects contributors into paired
 * ProviderSetFactory lists for aggregate providers such as listenerHub, handlerRegistry,
 * interceptorChain and authState. The accessor methods call get() on these providers and cast the
 * results. buildReportClient reads configHolder, moduleConfig and scopeFactory directly, merges
 * them with provider values into ReportParams and listener sets, and returns a new ReportClient;
 * ShutdownAction reaches it through BaseComponent.
 */
package app.ads2;

import adbase.ScopeTag;
import adbase.SetupHook;
import adbase.SharedPrefsFactory;
import adbase.TickClocks;
import adbase.TickSource;
import adcheck.NullChecks;
import adinit.StartupHook;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ReportClientComponent extends BaseComponent {

  /**
   * App-level component whose shared sources (worker, networkQueue, timeSource, appModule and
   * others) are handed to many factories; buildReportClient also reads its monitor.
   */
  public final AppComponent appConfig;
  /**
   * Module-level component. Its providers are passed to factories without being resolved, and
   * buildReportClient calls get() on several of them directly (requestFilter, sessionLabel,
   * reportSource, contextProvider, pipelineSettings, reportQueue).
   */
  public final ModuleComponent moduleConfig;
  /**
   * Created once per component and shared by the two TokenSourceFactory instances, tokenSource and
   * pushRegistry.
   */
  public final TickSource tickSource;
  /**
   * Used in two ways: the constructor wraps it in ContextHolder, SettingsFactory and
   * ActivitySettingsFactory, and buildReportClient reads its fields directly.
   */
  public final ConfigHolder configHolder;
  /**
   * Passed to many scope-related factories during construction; buildReportClient also reads
   * hostView and hostLayout from it and calls listenersFor on it.
   */
  public final ScopeModule scopeFactory;
  public final ContextHolder contextHolder;
  public final ValueProvider sessionRepository;
  public final ValueProvider tokenSource;
  public final ValueProvider settingsProvider;
  public final ValueProvider keyCache;
  public final ValueProvider pageLoader;
  public final ValueProvider resolver;
  public final ValueProvider signalSource;
  public final ValueProvider dispatcher;
  public final ValueProvider sessionState;
  public final ValueProvider listenerHub;
  public final ValueProvider sharedPrefs;
  public final ValueProvider storageProvider;
  public final ValueProvider networkClient;
  public final ValueProvider requestBuilder;
  public final ValueProvider activityTracker;
  public final ValueProvider eventBus;
  public final ValueProvider combinedSource;
  public final ValueProvider timerService;
  public final ValueProvider schedulerSource;
  public final ValueProvider policyHolder;
  public final ValueProvider fetcher;
  public final ValueProvider cookieStore;
  public final ValueProvider handlerRegistry;
  public final ValueProvider eventLog;
  public final ValueProvider notifier;
  public final ValueProvider interceptorChain;
  public final ValueProvider tabBuilder;
  public final ValueProvider permissionGate;
  public final ValueProvider configSource;
  public final ValueProvider urlResolver;
  public final ValueProvider headerProvider;
  public final ValueProvider flagSource;
  public final ValueProvider consentStore;
  public final ValueProvider pushRegistry;
  public final ValueProvider authState;
  public final ValueProvider cacheFactory;
  public final ValueProvider timeoutPolicy;
  public final ValueProvider routerSource;
  public final ValueProvider reportBuilder;
  public final ValueProvider logSink;
  public final ValueProvider stateMachine;
  public final ValueProvider ratingProvider;
  public final ValueProvider viewBinder;
  public final ValueProvider formatter;
  public final ValueProvider overlayHelper;
  public final ValueProvider rewardSource;
  public final ValueProvider dataLoader;
  public final ValueProvider tracker;
  public final ValueProvider errorTracker;
  public final ValueProvider themeProvider;
  public final ValueProvider fileWriter;
  public final ValueProvider pathResolverFallback;
  public final ValueProvider cacheSource;
  public final ValueProvider rawCacheSource;
  public final ValueProvider adapterSource;
  public final ValueProvider deviceSource;
  public final ValueProvider pipeline;
  public final ValueProvider routeSource;

  /**
   * Builds the whole graph eagerly in one pass. Only factories and wrapped providers are created
   * here, and no provider's get() is called, so values are produced later through the accessors
   * and buildReportClient.
   */
  public ReportClientComponent(AppComponent appConfig, ModuleComponent moduleConfig, ConfigHolder configHolder, ScopeModule scopeFactory) {
    this.appConfig = appConfig;
    this.moduleConfig = moduleConfig;
    // A fresh TickSource for each component, unlike tickClock below, which comes from the shared
    // TickClocks.SHARED.
    this.tickSource = new TickSource();
    // Used only by ListenerEntryFactory, whose output becomes one of listenerHub's entries.
    ScopeTag scopeTag = new ScopeTag();
    this.configHolder = configHolder;
    this.scopeFactory = scopeFactory;
    new SetupHook();
    new StartupHook();
    // Built first because sessionRepository, keyCache and most later factories take it as an
    // argument.
    contextHolder = new ContextHolder(configHolder);
    // Fields are assigned in dependency order. Java rejects reading a blank final field before it
    // is assigned, so a provider must be created before any later factory that takes it; for
    // example, tokenSource has to follow sessionRepository.
    sessionRepository =
        Providers.wrap(
            new SessionRepositoryFactory(
                moduleConfig.contextProvider,
                contextHolder,
                appConfig.sessionStore));
    tokenSource = Providers.wrap(new TokenSourceFactory(tickSource, sessionRepository));
    settingsProvider = Providers.wrap(new SettingsProviderFactory(appConfig.settingsSource));
    keyCache = Providers.wrap(new KeyCacheFactory(contextHolder));
    // Starts a chain: pageLoader needs keyCache, resolver and signalSource need pageLoader, and
    // dispatcher needs settingsProvider, resolver and signalSource.
    pageLoader = Providers.wrap(new PageLoaderFactory(contextHolder, appConfig.hostInfo, keyCache, moduleConfig.pageSettings));
    resolver = Providers.wrap(new ResolverFactory(appConfig.appModule, pageLoader));
    signalSource = Providers.wrap(new SignalSourceFactory(pageLoader, settingsProvider));
    dispatcher =
        Providers.wrap(
            new DispatcherFactory(
                settingsProvider,
                resolver,
                appConfig.worker,
                signalSource,
                appConfig.timer));
    // One shared clock, reused by combinedSource, configEntry, urlEntry and authEntry.
    TickClock tickClock = TickClocks.SHARED;
    sessionState =
        Providers.wrap(
            new SessionStateFactory(
                dispatcher,
                keyCache,
                0));
    // scopeContext is shared by requestBuilder and cookieStore; scopeWrapper feeds only
    // listenerEntry.
    ScopeContextFactory scopeContext = new ScopeContextFactory(scopeFactory);
    ScopeWrapperFactory scopeWrapper = new ScopeWrapperFactory(scopeContext);
    ListenerEntryFactory listenerEntry = new ListenerEntryFactory(scopeTag, scopeWrapper, 1);
    int sizeHint = ProviderSetFactory.sizeHint;
    // The capacities 2 and 3 match the adds below exactly. The adds are interleaved, but the
    // entries list receives only tokenSource and listenerEntry, and the sets list receives the two
    // module hub sources and sessionState.
    List hubEntries = new ArrayList<>(2);
    List hubSets = new ArrayList<>(3);
    hubSets.add(moduleConfig.listenerHubSource);
    hubSets.add(moduleConfig.listenerHubExtra);
    hubEntries.add(tokenSource);
    hubSets.add(sessionState);
    hubEntries.add(listenerEntry);
    listenerHub =
        Providers.wrap(new ListenerHubFactory(new ProviderSetFactory(hubEntries, hubSets)));
    // Many providers build on sharedPrefs together with appConfig.worker: storageProvider,
    // timerService, schedulerSource, permissionGate, flagSource, timeoutPolicy and viewBinder.
    // buildReportClient also reads it as a PrefsStore.
    sharedPrefs = Providers.wrap(SharedPrefsFactory.INSTANCE);
    storageProvider = Providers.wrap(new StorageProviderFactory(sharedPrefs, appConfig.worker, 0));
    // Neither factory is wrapped. activitySettingsFactory is passed only to networkClient, while
    // settingsFactory is passed to requestBuilder, activityTracker and eventBus.
    SettingsFactory settingsFactory = new SettingsFactory(configHolder);
    ActivitySettingsFactory activitySettingsFactory = new ActivitySettingsFactory(configHolder);
    networkClient =
        Providers.wrap(
            new NetworkClientFactory(
                appConfig.networkQueue,
                appConfig.networkConfig,
                contextHolder,
                activitySettingsFactory,
                moduleConfig.moduleSettings));
    ScopeBindingFactory scopeBinding = new ScopeBindingFactory(scopeFactory);
    // Takes 14 arguments, the most of any factory apart from pipeline. Its provider then feeds
    // five wrappers: requestBuilderEntry, requestEntry, configEntry, authEntry and requestReward.
    requestBuilder =
        Providers.wrap(
            new RequestBuilderFactory(
                appConfig.appModule,
                appConfig.worker,
                appConfig.timeSource,
                settingsFactory,
                contextHolder,
                moduleConfig.requestDelegate,
                networkClient,
                scopeBinding,
                scopeContext,
                appConfig.requestHandler,
                moduleConfig.requestPolicy,
                appConfig.requestOptions,
                moduleConfig.moduleSettings,
                moduleConfig.requestExtras));
    RequestBuilderEntryFactory requestBuilderEntry = new RequestBuilderEntryFactory(requestBuilder);
    activityTracker =
        Providers.wrap(
            new ActivityTrackerFactory(
                appConfig.appModule,
                appConfig.activitySource,
                appConfig.networkState,
                settingsFactory,
                contextHolder,
                appConfig.networkQueue,
                0));
    eventBus =
        Providers.wrap(
            new EventBusFactory(
                appConfig.appModule,
                appConfig.activitySource,
                settingsFactory,
                contextHolder,
                appConfig.networkQueue,
                appConfig.eventChannel,
                moduleConfig.eventConfig));
    // Merges activityTracker and eventBus using the shared tickClock; the same pair also feeds
    // tabBuilder, stateMachine and overlayHelper.
    combinedSource = Providers.wrap(new CombinedSourceFactory(activityTracker, tickClock, eventBus, 0));
    timerService = Providers.wrap(new TimerServiceFactory(sharedPrefs, appConfig.worker));
    schedulerSource = Providers.wrap(new SchedulerSourceFactory(sharedPrefs, appConfig.worker));
    // policyHolder combines one module set with schedulerSource, and its PolicyEntryFactory
    // wrapper then becomes one of the handler registry's entries.
    List policyEntries = new ArrayList<>(1);
    List policySets = new ArrayList<>(1);
    policySets.add(moduleConfig.policySource);
    policyEntries.add(schedulerSource);
    policyHolder =
        Providers.wrap(
            new PolicyHolderFactory(
                new ProviderSetFactory(policyEntries, policySets),
                contextHolder));
    PolicyEntryFactory policyEntry = new PolicyEntryFactory(policyHolder);
    RequestEntryFactory requestEntry = new RequestEntryFactory(requestBuilder);
    fetcher = Providers.wrap(new FetcherFactory(dispatcher, keyCache));
    cookieStore = Providers.wrap(new CookieStoreFactory(appConfig.appModule, scopeContext, contextHolder, appConfig.hostInfo, moduleConfig.deviceFactory));
    CookieEntryFactory cookieEntry = new CookieEntryFactory(cookieStore);
    // 7 entries and 3 sets, matching the capacities. handlerRegistry then feeds eventLog, which in
    // turn feeds eventLogEntry, eventLogRating, scopeReward, eventLogCache and the listenersFor
    // call in buildReportClient.
    List handlerEntries = new ArrayList<>(7);
    List handlerSets = new ArrayList<>(3);
    handlerEntries.add(moduleConfig.handlerSource);
    handlerEntries.add(moduleConfig.handlerProvider);
    handlerSets.add(moduleConfig.handlerExtra);
    handlerSets.add(moduleConfig.handlerListener);
    handlerEntries.add(combinedSource);
    handlerEntries.add(timerService);
    handlerEntries.add(policyEntry);
    handlerEntries.add(requestEntry);
    handlerSets.add(fetcher);
    handlerEntries.add(cookieEntry);
    handlerRegistry =
        Providers.wrap(new HandlerRegistryFactory(new ProviderSetFactory(handlerEntries, handlerSets)));
    eventLog = Providers.wrap(new EventLogFactory(handlerRegistry, contextHolder, appConfig.timeSource));
    // The int passed as the last argument (1 here, 0 in many other factories) is forwarded
    // unchanged.
    EventLogEntryFactory eventLogEntry = new EventLogEntryFactory(scopeFactory, eventLog, 1);
    NotifierSourceFactory notifierSource = new NotifierSourceFactory(appConfig.appModule, moduleConfig.notifierSettings);
    ScopeNotifierFactory scopeNotifier = new ScopeNotifierFactory(scopeFactory);
    notifier =
        Providers.wrap(new NotifierFactory(
            notifierSource,
            appConfig.appModule,
            appConfig.notificationChannel,
            scopeNotifier,
            moduleConfig.deviceFactory));
    NotifierEntryFactory notifierEntry = new NotifierEntryFactory(notifier);
    // 5 entries and 3 sets. interceptorChain then feeds cacheFactory, themeProvider, pipeline and
    // routeSource.
    List interceptorEntries = new ArrayList<>(5);
    List interceptorSets = new ArrayList<>(3);
    interceptorEntries.add(moduleConfig.interceptorSource);
    interceptorSets.add(moduleConfig.interceptorListener);
    interceptorSets.add(moduleConfig.interceptorExtra);
    interceptorEntries.add(moduleConfig.cacheFactoryProvider);
    interceptorEntries.add(storageProvider);
    interceptorEntries.add(requestBuilderEntry);
    interceptorSets.add(eventLogEntry);
    interceptorEntries.add(notifierEntry);
    interceptorChain =
        Providers.wrap(new InterceptorChainFactory(
            new ProviderSetFactory(interceptorEntries, interceptorSets),
            0));
    tabBuilder = Providers.wrap(new TabBuilderFactory(activityTracker, eventBus));
    permissionGate =
        Providers.wrap(new PermissionGateFactory(sharedPrefs, appConfig.worker, 0));
    ConfigEntryFactory configEntry = new ConfigEntryFactory(requestBuilder, tickClock, 0);
    // 5 entries and 2 sets; tabBuilder, permissionGate and configEntry join two module sources and
    // two module sets.
    List configEntries = new ArrayList<>(5);
    List configSets = new ArrayList<>(2);
    configEntries.add(moduleConfig.configSourceBase);
    configEntries.add(moduleConfig.configSourceProvider);
    configSets.add(moduleConfig.configListener);
    configSets.add(moduleConfig.configExtra);
    configEntries.add(tabBuilder);
    configEntries.add(permissionGate);
    configEntries.add(configEntry);
    configSource =
        Providers.wrap(new ConfigSourceFactory(
            new ProviderSetFactory(configEntries, configSets),
            0));
    urlResolver = Providers.wrap(new UrlResolverFactory(contextHolder, appConfig.networkConfig, 0));
    UrlEntryFactory urlEntry = new UrlEntryFactory(urlResolver, tickClock, 0);
    // urlResolver is wrapped as urlEntry, which is the only non-module contributor to
    // headerProvider.
    List headerEntries = new ArrayList<>(1);
    List headerSets = new ArrayList<>(1);
    headerSets.add(moduleConfig.headerSource);
    headerEntries.add(urlEntry);
    headerProvider = Providers.wrap(new HeaderProviderFactory(
        new ProviderSetFactory(headerEntries, headerSets),
        0));
    flagSource = Providers.wrap(new FlagSourceFactory(sharedPrefs, appConfig.worker));
    // consentStore combines flagSource with the module consentSource and is later passed to
    // pipeline, routeSource and createSnapshot.
    List consentEntries = new ArrayList<>(1);
    List consentSets = new ArrayList<>(1);
    consentSets.add(moduleConfig.consentSource);
    consentEntries.add(flagSource);
    consentStore = Providers.wrap(new ConsentStoreFactory(
        new ProviderSetFactory(consentEntries, consentSets),
        0));
    // pushRegistry is built with TokenSourceFactory from tickSource and sessionRepository, so it sees
    // the same session data as tokenSource.
    pushRegistry = Providers.wrap(new TokenSourceFactory(tickSource, sessionRepository));
    AuthEntryFactory authEntry = new AuthEntryFactory(requestBuilder, tickClock, 0);
    CookieAuthFactory cookieAuth = new CookieAuthFactory(cookieStore);
    ScopeAuthFactory scopeAuth = new ScopeAuthFactory(scopeFactory, moduleConfig.contextProvider, appConfig.hostInfo, contextHolder,
        moduleConfig.notifierSettings);
    // 8 entries and 3 sets. Besides the four module providers, pushRegistry, authEntry, cookieAuth
    // and scopeAuth each contribute one entry.
    List authEntries = new ArrayList<>(8);
    List authSets = new ArrayList<>(3);
    authEntries.add(moduleConfig.authProvider);
    authEntries.add(moduleConfig.authTokenProvider);
    authEntries.add(moduleConfig.authStateProvider);
    authSets.add(moduleConfig.authListener);
    authSets.add(moduleConfig.authObserver);
    authSets.add(moduleConfig.authExtra);
    authEntries.add(moduleConfig.authSessionProvider);
    authEntries.add(pushRegistry);
    authEntries.add(authEntry);
    authEntries.add(cookieAuth);
    authEntries.add(scopeAuth);
    authState = Providers.wrap(new AuthStateFactory(new ProviderSetFactory(authEntries, authSets), 0));
    // cacheFactory is built from interceptorChain. Its value goes straight to ReportClient, and
    // its CacheEntryFactory wrapper goes into reportBuilder.
    cacheFactory = Providers.wrap(new CacheFactoryProvider(interceptorChain, 0));
    CacheEntryFactory cacheEntry = new CacheEntryFactory(cacheFactory);
    timeoutPolicy =
        Providers.wrap(new TimeoutPolicyFactory(sharedPrefs, appConfig.worker, 0));
    routerSource =
        Providers.wrap(new RouterSourceFactory(dispatcher, keyCache, 0));
    CookieReportFactory cookieReport = new CookieReportFactory(cookieStore);
    // routerSource goes into the sets list. fetcher and pathResolverFallback are built from
    // dispatcher and keyCache in the same way and are placed in sets lists too.
    List reportEntries = new ArrayList<>(3);
    List reportSets = new ArrayList<>(2);
    reportSets.add(moduleConfig.reportListener);
    reportEntries.add(cacheEntry);
    reportEntries.add(timeoutPolicy);
    reportSets.add(routerSource);
    reportEntries.add(cookieReport);
    reportBuilder =
        Providers.wrap(new ReportBuilderFactory(new ProviderSetFactory(reportEntries, reportSets)));
    // Collections.emptyList() is immutable, so logSink's only contributor is the single module
    // set.
    List logEntries = Collections.emptyList();
    List logSets = new ArrayList<>(1);
    logSets.add(moduleConfig.logListener);
    logSink = Providers.wrap(new LogSinkFactory(new ProviderSetFactory(logEntries, logSets)));
    stateMachine =
        Providers.wrap(new StateMachineFactory(activityTracker, eventBus));
    EventLogRatingFactory eventLogRating = new EventLogRatingFactory(eventLog);
    List ratingEntries = new ArrayList<>(1);
    List ratingSets = new ArrayList<>(1);
    ratingEntries.add(stateMachine);
    ratingSets.add(eventLogRating);
    ratingProvider = Providers.wrap(new RatingProviderFactory(new ProviderSetFactory(ratingEntries, ratingSets), 0));
    viewBinder = Providers.wrap(new ViewBinderFactory(sharedPrefs, appConfig.worker, 0));
    RequestRewardFactory requestReward = new RequestRewardFactory(requestBuilder);
    ScopeRewardFactory scopeReward = new ScopeRewardFactory(scopeFactory, eventLog);
    formatter = Providers.wrap(new FormatterFactory(appConfig.appModule, moduleConfig.moduleSettings));
    FormatterEntryFactory formatterEntry = new FormatterEntryFactory(formatter);
    // rewardList is not wrapped; it is combined with the overlay set and timeSource to form
    // rewardSource.
    List rewardEntries = new ArrayList<>(3);
    List rewardSets = new ArrayList<>(2);
    rewardSets.add(moduleConfig.rewardListener);
    rewardEntries.add(viewBinder);
    rewardEntries.add(requestReward);
    rewardSets.add(scopeReward);
    rewardEntries.add(formatterEntry);
    RewardListFactory rewardList = new RewardListFactory(new ProviderSetFactory(rewardEntries, rewardSets));
    overlayHelper = Providers.wrap(new OverlayHelperFactory(activityTracker, eventBus));
    List overlayEntries = new ArrayList<>(1);
    // An empty immutable sets list, so overlayHelper is the only contributor.
    List overlaySets = Collections.emptyList();
    overlayEntries.add(overlayHelper);
    rewardSource = Providers.wrap(new RewardSourceFactory(
        rewardList,
        new ProviderSetFactory(overlayEntries, overlaySets),
        appConfig.timeSource));
    dataLoader = Providers.wrap(new DataLoaderFactory(listenerHub));
    // A second ConfigSourceFactory built over dataLoader, separate from configSource's own
    // factory; it goes into tracker's sets list.
    ConfigSourceFactory dataLoaderEntry = new ConfigSourceFactory(dataLoader, 1);
    FormatterTrackerFactory formatterTracker = new FormatterTrackerFactory(formatter);
    List trackerEntries = new ArrayList<>(1);
    List trackerSets = new ArrayList<>(1);
    trackerSets.add(dataLoaderEntry);
    trackerEntries.add(formatterTracker);
    tracker = Providers.wrap(new TrackerFactory(new ProviderSetFactory(trackerEntries, trackerSets)));
    // Combines reportBuilder and tracker; getErrorTracker returns it.
    errorTracker = Providers.wrap(new ErrorTrackerFactory(reportBuilder, tracker, 0));
    themeProvider =
        Providers.wrap(new ThemeProviderFactory(interceptorChain, contextHolder));
    ThemeEntryFactory themeEntry = new ThemeEntryFactory(scopeFactory, themeProvider, 1);
    // fileWriter has a single entry, themeEntry, which is built from themeProvider over
    // interceptorChain, and no sets.
    List fileEntries = new ArrayList<>(1);
    List fileSets = Collections.emptyList();
    fileEntries.add(themeEntry);
    fileWriter = Providers.wrap(new FileWriterFactory(new ProviderSetFactory(fileEntries, fileSets)));
    pathResolverFallback =
        Providers.wrap(new PathResolverFallbackFactory(dispatcher, keyCache, 0));
    EventLogCacheFactory eventLogCache = new EventLogCacheFactory(eventLog);
    // No entries and three sets: the module cacheListener, pathResolverFallback and eventLogCache.
    List cacheEntries = Collections.emptyList();
    List cacheSets = new ArrayList<>(3);
    cacheSets.add(moduleConfig.cacheListener);
    cacheSets.add(pathResolverFallback);
    cacheSets.add(eventLogCache);
    cacheSource =
        Providers.wrap(new CacheSourceFactory(
            moduleConfig.contextProvider,
            new ProviderSetFactory(cacheEntries, cacheSets),
            contextHolder));
    // rawCacheSource feeds adapterSource, and both are then passed to pipeline.
    rawCacheSource =
        Providers.wrap(new RawCacheSourceFactory(moduleConfig.contextProvider,
            appConfig.hostInfo,
            contextHolder,
            appConfig.cacheSettings));
    adapterSource = Providers.wrap(new AdapterSourceFactory(moduleConfig.contextProvider, rawCacheSource));
    ScopeDeviceFactory scopeDevice = new ScopeDeviceFactory(scopeFactory, appConfig.worker);
    List deviceEntries = new ArrayList<>(1);
    List deviceSets = new ArrayList<>(1);
    deviceSets.add(moduleConfig.deviceListener);
    deviceEntries.add(scopeDevice);
    deviceSource = Providers.wrap(new DeviceSourceFactory(
        new ProviderSetFactory(deviceEntries, deviceSets),
        0));
    // 17 arguments. pipeline is the only consumer of cacheSource, adapterSource and deviceSource.
    pipeline = Providers.wrap(new PipelineFactory(
        configSource,
        interceptorChain,
        moduleConfig.pipelineSettings,
        reportBuilder,
        moduleConfig.routeConfig,
        appConfig.worker,
        cacheSource,
        dispatcher,
        adapterSource,
        rawCacheSource,
        appConfig.requestHandler,
        deviceSource,
        appConfig.networkQueue,
        appConfig.networkConfig,
        appConfig.networkState,
        appConfig.eventChannel,
        consentStore));
    // 11 arguments, in the same order that createSnapshot later reads their values.
    routeSource = Providers.wrap(new RouteSourceFactory(
        configSource,
        consentStore,
        handlerRegistry,
        interceptorChain,
        authState,
        rewardSource,
        moduleConfig.routeConfig,
        logSink,
        reportBuilder,
        fileWriter,
        ratingProvider));
  }

  /**
   * Each accessor calls get() and casts the result. If a factory yields a different type, a
   * ClassCastException is thrown here at call time, not during construction.
   */
  @Override
  public final ConfigSet getConfigSource() {
    return (ConfigSet) configSource.get();
  }

  /**
   * Returns the value of handlerRegistry.
   */
  @Override
  public final HandlerSet getStateSource() {
    return (HandlerSet) handlerRegistry.get();
  }

  @Override
  public final FileWriterSet getFileWriter() {
    return (FileWriterSet) fileWriter.get();
  }

  @Override
  public final ErrorTrackerSet getErrorTracker() {
    return (ErrorTrackerSet) errorTracker.get();
  }

  /**
   * Assembles a new ReportClient on every call; ShutdownAction.apply returns its result.
   * configHolder fields are read directly rather than through providers, and every other value is
   * resolved with get() at call time.
   */
  @Override
  public final ReportClient buildReportClient() {
    ConfigHolder configHolder = this.configHolder;
    ActivitySettings activitySettings = configHolder.activitySettings;
    NullChecks.checkNotNull(activitySettings);
    AdSettings settings = configHolder.settings;
    NullChecks.checkNotNull(settings);
    ListenerHub hub = (ListenerHub) listenerHub.get();
    AuthSet authSet = (AuthSet) authState.get();
    ModuleComponent moduleConfig = this.moduleConfig;
    RequestTracker requestTracker = moduleConfig.baseModule.requestTracker;
    NullChecks.checkNotNull(settings);
    String label = configHolder.label;
    RequestFilter requestFilter = (RequestFilter) moduleConfig.requestFilter.get();
    SettingsInfo settingsInfo = configHolder.settingsInfo();
    String sessionLabel = (String) moduleConfig.sessionLabel.get();
    // Combines settings, label, the module request filter, settingsInfo and sessionLabel into one
    // descriptor for ReportParams.
    RequestDescriptor requestDescriptor =
        new RequestDescriptor(settings, label, requestFilter, settingsInfo, sessionLabel);
    PrefsStore prefsStore = (PrefsStore) sharedPrefs.get();
    int baseCapacity = ListenerSet.baseCapacity;
    // Report listeners are the module's base listeners plus reportListenerSource, which is bound
    // to the IMMEDIATE executor.
    ListenerSetBuilder reportListenersBuilder = new ListenerSetBuilder(2);
    reportListenersBuilder.addAll(moduleConfig.baseModule.reportListeners);
    ReportListenerSource reportListenerSource = (ReportListenerSource) moduleConfig.reportSource.get();
    ListenerExecutor immediate = ListenerExecutors.IMMEDIATE;
    NullChecks.checkNotNull(immediate);
    reportListenersBuilder.add(new ListenerBinding(reportListenerSource, immediate));
    ListenerSet reportListeners = reportListenersBuilder.build();
    ReportListenerSet reportListenerSet = new ReportListenerSet(reportListeners);
    // Groups eight values. The same settings object is passed again on its own to ReportClient
    // below.
    ReportParams reportParams = new ReportParams(
        activitySettings,
        settings,
        hub,
        authSet,
        requestTracker,
        requestDescriptor,
        prefsStore,
        reportListenerSet);
    Context context = (Context) moduleConfig.contextProvider.get();
    ScopeModule scope = this.scopeFactory;
    HostView hostView = scope.hostView;
    HostLayout hostLayout = scope.hostLayout;
    NullChecks.checkNotNull(hostLayout);
    // Event listeners are the scope's listeners for the resolved EventLog, followed by notifier
    // and formatter, both bound to the QUEUED executor rather than IMMEDIATE.
    ListenerSetBuilder eventListenersBuilder = new ListenerSetBuilder(3);
    Set listeners = scope.listenersFor((EventLog) eventLog.get());
    NullChecks.checkNotNull(listeners);
    eventListenersBuilder.addAll(listeners);
    Notifier notifierValue = (Notifier) notifier.get();
    ListenerExecutor queued = ListenerExecutors.QUEUED;
    eventListenersBuilder.add(new ListenerBinding(notifierValue, queued));
    ValueFormatter valueFormatter = (ValueFormatter) formatter.get();
    eventListenersBuilder.add(new ListenerBinding(valueFormatter, queued));
    ListenerSet eventListeners = eventListenersBuilder.build();
    EventListenerSet eventListenerSet = new EventListenerSet(eventListeners);
    RewardSource rewardSourceValue = (RewardSource) rewardSource.get();
    PipelineSettings pipelineSettings = (PipelineSettings) moduleConfig.pipelineSettings.get();
    CacheFactory cacheFactoryValue = (CacheFactory) cacheFactory.get();
    NullChecks.checkNotNull(settings);
    AdMonitor monitor = (AdMonitor) appConfig.monitor.get();
    ReportQueue reportQueue = (ReportQueue) moduleConfig.reportQueue.get();
    // Eleven arguments. hostView and hostLayout come straight from scopeFactory, and the rest are
    // provider values or locals resolved above.
    return new ReportClient(
        reportParams,
        context,
        hostView,
        hostLayout,
        eventListenerSet,
        rewardSourceValue,
        pipelineSettings,
        cacheFactoryValue,
        settings,
        monitor,
        reportQueue);
  }

  @Override
  public final Pipeline getPipeline() {
    return (Pipeline) pipeline.get();
  }

  public final ReportSet getReportBuilder() {
    return (ReportSet) reportBuilder.get();
  }

  public final ListenerHub getListenerHub() {
    return (ListenerHub) listenerHub.get();
  }

  public final InterceptorSet getInterceptors() {
    return (InterceptorSet) interceptorChain.get();
  }

  public final RouteSource getRouteSource() {
    return (RouteSource) routeSource.get();
  }

  /**
   * Resolves the same eleven providers that RouteSourceFactory received, in the same order, so a
   * snapshot mirrors routeSource's inputs as they are at call time.
   */
  public final ComponentSnapshot createSnapshot() {
    return new ComponentSnapshot(
        (ConfigSet) configSource.get(),
        (ConsentSet) consentStore.get(),
        (HandlerSet) handlerRegistry.get(),
        (InterceptorSet) interceptorChain.get(),
        (AuthSet) authState.get(),
        (RewardSource) rewardSource.get(),
        (RouteConfig) moduleConfig.routeConfig.get(),
        (LogSet) logSink.get(),
        (ReportSet) reportBuilder.get(),
        (FileWriterSet) fileWriter.get(),
        (RatingSet) ratingProvider.get());
  }
}
