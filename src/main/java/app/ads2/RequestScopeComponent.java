/*
 * Builds the per-request object graph for one ad load. The constructor wires dozens of factories
 * into providers, drawing on the app-wide component, host-supplied dependencies, the request
 * parameters and the host context. The methods then pull finished objects from those providers.
 * Listener providers are grouped by event kind, each group built from a SetFactory over individual
 * and set providers, and the groups then feed dispatchers, the presenter and the listener hub.
 * createRequestTask assembles the AdRequestTask from these providers plus the request parameters,
 * while eventBundle and eventRelay receive the same listener groups.
 */
package app.ads2;

import android.content.Context;

import core.DefaultsHolder;
import core.ExtraModule;
import core.RequestModule;
import core.SignalCacheHolder;
import core.TimeSourceHolder;
import core.TimeoutHolder;
import exec.Scheduler;
import inject.Checks;
import support.SupportModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class RequestScopeComponent extends AdComponentBase {
    public final AppComponent appComponent;
    public final AppDependencies dependencies;
    public final RequestModule module;
    public final RequestParams requestParams;
    public final HostContext hostContext;
    public final Scheduler scheduler;
    public final SessionState sessionState;
    /**
     * Each provider field is assigned exactly once in the constructor and read back with get() and
     * a cast to the type the caller expects. A field used by a later factory must be assigned
     * before that factory is created.
     */
    public final Provider signalSourceProvider;
    public final Provider signalCollectorProvider;
    public final Provider storedSessionProvider;
    public final Provider deviceInfoProvider;
    public final Provider settingsProvider;
    public final Provider configStoreProvider;
    public final Provider userStoreProvider;
    public final Provider sessionManagerProvider;
    public final Provider eventTrackerProvider;
    public final Provider clickListenersProvider;
    public final Provider signalCacheProvider;
    public final Provider cachedSignalsProvider;
    public final Provider requestSettingsProvider;
    public final Provider adControllerProvider;
    public final Provider viewabilityProvider;
    public final Provider errorHandlerProvider;
    public final Provider errorListenerProvider;
    public final Provider cacheEventListenerProvider;
    public final Provider cacheVisibilityListenerProvider;
    public final Provider visibilityListenersProvider;
    public final Provider sessionEventListenerProvider;
    public final Provider storageProvider;
    public final Provider eventListenersProvider;
    public final Provider eventDispatcherProvider;
    public final Provider mediaLoaderProvider;
    public final Provider loadListenersProvider;
    public final Provider viewErrorListenerProvider;
    public final Provider cacheImpressionListenerProvider;
    public final Provider impressionListenersProvider;
    public final Provider rewardStateProvider;
    public final Provider rewardListenersProvider;
    public final Provider cacheAppEventListenerProvider;
    public final Provider appEventListenersProvider;
    public final Provider signalConfigStoreProvider;
    public final Provider lifecycleListenersProvider;
    public final Provider loadRenderStateProvider;
    public final Provider cacheRenderListenerProvider;
    public final Provider renderListenersProvider;
    public final Provider videoListenersProvider;
    public final Provider viewMetadataListenerProvider;
    public final Provider metadataListenersProvider;
    public final Provider cachePlaybackListenerProvider;
    public final Provider nativeSignalsProvider;
    public final Provider viewMediaListenerProvider;
    public final Provider mediaListenersProvider;
    public final Provider sessionExposureListenerProvider;
    public final Provider exposureListenersProvider;
    public final Provider viewTrackerProvider;
    public final Provider viewTrackerListenerProvider;
    public final Provider openListenersProvider;
    public final Provider adPresenterProvider;
    public final Provider clickForwarderProvider;
    public final Provider closeListenersProvider;
    public final Provider listenerHubProvider;

    /**
     * The statement order is a dependency order: each factory receives provider fields and locals
     * already built above it. Java rejects reading a blank final field or local before it is
     * assigned, so moving a statement above its inputs will not compile.
     */
    public RequestScopeComponent(AppComponent appComponent, AppDependencies dependencies, RequestParams requestParams,
            HostContext hostContext, Scheduler scheduler) {
        this.appComponent = appComponent;
        this.dependencies = dependencies;
        // One RequestModule instance is shared by the signal collector factory and the signal
        // config store factory below.
        this.module = new RequestModule();
        this.requestParams = requestParams;
        this.hostContext = hostContext;
        this.scheduler = scheduler;
        new ExtraModule();
        new SupportModule();
        // sessionState wraps requestParams and is passed to the signal source, device info,
        // settings, controller, storage, dispatcher and several other factories, so they all hold
        // the same instance.
        sessionState = new SessionState(requestParams);
        signalSourceProvider = DoubleCheck.provider(
                new SignalSourceFactory(dependencies.contextProvider, sessionState, appComponent.appInfoProvider));
        signalCollectorProvider = DoubleCheck.provider(new SignalCollectorFactory(this.module, signalSourceProvider));
        // storedSessionProvider is built from the app preferences, unlike sessionState, which
        // comes from this request's parameters.
        storedSessionProvider = DoubleCheck.provider(new SessionStateFactory(appComponent.preferencesProvider));
        deviceInfoProvider = DoubleCheck.provider(new DeviceInfoFactory(sessionState));
        DefaultsFactory defaults = DefaultsHolder.INSTANCE;
        // settingsProvider combines sessionState, the app clock, device info and the shared
        // defaults, and in turn feeds both the config store and the user store.
        settingsProvider = DoubleCheck.provider(
                new SettingsFactory(sessionState, appComponent.clockProvider, deviceInfoProvider, defaults));
        configStoreProvider = DoubleCheck.provider(
                new ConfigStoreFactory(appComponent.applicationProvider, settingsProvider));
        userStoreProvider = DoubleCheck.provider(new UserStoreFactory(settingsProvider, storedSessionProvider));
        // The session manager needs the stored session, config store, user store and both
        // executors, so those providers are created first. It is later shared by the event
        // tracker, the session event and session exposure listeners and the presenter.
        sessionManagerProvider = DoubleCheck.provider(new SessionManagerFactory(storedSessionProvider,
                configStoreProvider, appComponent.executorProvider, userStoreProvider,
                appComponent.scheduledExecutorProvider));
        // One time source is reused by the error, controller impression, reward and controller
        // lifecycle listener factories.
        TimeSourceFactory timeSource = TimeSourceHolder.INSTANCE;
        eventTrackerProvider = DoubleCheck.provider(
                new EventTrackerFactory(sessionManagerProvider, deviceInfoProvider, 0));
        int capacity = SetFactory.CAPACITY;
        // Each SetFactory takes the single-listener providers first, then the providers of listener sets.
        List clickListeners = new ArrayList<>(1);
        List clickListenerSets = new ArrayList<>(3);
        clickListenerSets.add(dependencies.clickSetFactory);
        clickListenerSets.add(dependencies.clickExtraSetFactory);
        clickListeners.add(signalCollectorProvider);
        clickListenerSets.add(eventTrackerProvider);
        clickListenersProvider = DoubleCheck.provider(
                new ClickListenersFactory(new SetFactory(clickListeners, clickListenerSets)));
        // The one signal cache provider backs the cached-signals provider; the cache event,
        // visibility, impression, app event, render and playback listeners; and the signalCache
        // passed on by createRequestTask.
        signalCacheProvider = DoubleCheck.provider(SignalCacheHolder.INSTANCE);
        cachedSignalsProvider = DoubleCheck.provider(
                new CachedSignalsFactory(signalCacheProvider, appComponent.executorProvider, 0));
        // These two factories read the ad spec and the ad request from requestParams.
        // adSpecFactory is shared by the controller, viewability and error handler factories.
        AdSpecFactory adSpecFactory = new AdSpecFactory(requestParams);
        AdRequestFactory adRequestFactory = new AdRequestFactory(requestParams);
        requestSettingsProvider = DoubleCheck.provider(new RequestSettingsFactory(appComponent.adSettingsProvider,
                appComponent.deviceProvider, sessionState, adRequestFactory, dependencies.configProvider));
        // The host config and host adapter factories read hostContext, and the adapter factory is
        // used again by the storage provider.
        HostConfigFactory hostConfigFactory = new HostConfigFactory(hostContext);
        HostAdapterFactory hostAdapterFactory = new HostAdapterFactory(hostContext);
        // The ad controller gathers app-level executors, network and version providers, along with
        // the request's spec, session, settings and host factories. Its provider then backs the
        // controller load, event, impression, lifecycle and playback listeners.
        adControllerProvider = DoubleCheck.provider(new AdControllerFactory(appComponent.applicationProvider,
                appComponent.executorProvider, appComponent.backgroundExecutorProvider, adSpecFactory, sessionState,
                dependencies.adConfigProvider, requestSettingsProvider, hostConfigFactory, hostAdapterFactory,
                appComponent.networkProvider, dependencies.adFormatProvider, appComponent.versionProvider,
                dependencies.configProvider, dependencies.adSizeProvider));
        ControllerListenerFactory controllerListenerFactory = new ControllerListenerFactory(adControllerProvider);
        // Viewability and the error handler are both passed to four listener providers: the error
        // listener just below and the view error, view metadata and view media listeners further
        // down.
        viewabilityProvider = DoubleCheck.provider(new ViewabilityFactory(appComponent.applicationProvider,
                appComponent.threadPoolProvider, appComponent.eventReporterProvider, adSpecFactory, sessionState,
                appComponent.adSettingsProvider, 0));
        errorHandlerProvider = DoubleCheck.provider(new ErrorHandlerFactory(appComponent.applicationProvider,
                appComponent.threadPoolProvider, adSpecFactory, sessionState, appComponent.adSettingsProvider,
                appComponent.metricsLoggerProvider, dependencies.errorReporterProvider));
        errorListenerProvider = DoubleCheck.provider(
                new ErrorListenerFactory(viewabilityProvider, timeSource, errorHandlerProvider, 0));
        cacheEventListenerProvider = DoubleCheck.provider(
                new CacheEventListenerFactory(signalCacheProvider, appComponent.executorProvider));
        cacheVisibilityListenerProvider = DoubleCheck.provider(
                new CacheVisibilityListenerFactory(signalCacheProvider, appComponent.executorProvider));
        // Visibility listeners are one cache listener plus the host visibility set. The combined
        // set also receives sessionState, and the resulting provider feeds the visibility event
        // listener factory below.
        List visibilityListeners = new ArrayList<>(1);
        List visibilityListenerSets = new ArrayList<>(1);
        visibilityListenerSets.add(dependencies.visibilitySetFactory);
        visibilityListeners.add(cacheVisibilityListenerProvider);
        visibilityListenersProvider = DoubleCheck.provider(new VisibilityListenersFactory(
                new SetFactory(visibilityListeners, visibilityListenerSets), sessionState));
        VisibilityEventListenerFactory visibilityEventListenerFactory =
                new VisibilityEventListenerFactory(visibilityListenersProvider);
        ControllerEventListenerFactory controllerEventListenerFactory =
                new ControllerEventListenerFactory(adControllerProvider);
        sessionEventListenerProvider = DoubleCheck.provider(
                new SessionEventListenerFactory(sessionManagerProvider, deviceInfoProvider));
        // The shared timeout is used by both the storage provider and the media loader provider.
        TimeoutFactory timeout = TimeoutHolder.INSTANCE;
        storageProvider = DoubleCheck.provider(new StorageFactory(appComponent.applicationProvider,
                hostAdapterFactory, sessionState, appComponent.clockProvider, timeout));
        StorageEventListenerFactory storageEventListenerFactory = new StorageEventListenerFactory(storageProvider);
        // Event listeners use 7 individual providers and 3 set providers, matching the list
        // capacities, and the session event listener joins the set list. Every list in this
        // constructor is created with a capacity equal to the number of providers added to it.
        List eventListeners = new ArrayList<>(7);
        List eventListenerSets = new ArrayList<>(3);
        eventListeners.add(dependencies.eventListenerFactory);
        eventListeners.add(dependencies.eventExtraListenerProvider);
        eventListenerSets.add(dependencies.eventSetFactory);
        eventListenerSets.add(dependencies.eventExtraSetFactory);
        eventListeners.add(errorListenerProvider);
        eventListeners.add(cacheEventListenerProvider);
        eventListeners.add(visibilityEventListenerFactory);
        eventListeners.add(controllerEventListenerFactory);
        eventListenerSets.add(sessionEventListenerProvider);
        eventListeners.add(storageEventListenerFactory);
        eventListenersProvider = DoubleCheck.provider(
                new EventListenersFactory(new SetFactory(eventListeners, eventListenerSets)));
        // The event dispatcher is built from the complete event listener set, so every event
        // listener must be registered before it. The dispatcher then feeds load, metadata,
        // playback and exposure listeners, as well as the host listeners in createRequestTask.
        eventDispatcherProvider = DoubleCheck.provider(new EventDispatcherFactory(eventListenersProvider,
                sessionState, appComponent.backgroundExecutorProvider));
        DispatcherListenerFactory dispatcherListenerFactory =
                new DispatcherListenerFactory(hostContext, eventDispatcherProvider, 1);
        // Media loading combines a media source, the app cache, host media and the shared timeout.
        // The loader is also paired with the lightweight executor in createRequestTask.
        MediaSourceFactory mediaSourceFactory =
                new MediaSourceFactory(appComponent.applicationProvider, dependencies.signalOptionsProvider);
        HostMediaFactory hostMediaFactory = new HostMediaFactory(hostContext);
        mediaLoaderProvider = DoubleCheck.provider(new MediaLoaderFactory(mediaSourceFactory,
                appComponent.applicationProvider, appComponent.cacheProvider, hostMediaFactory, timeout));
        MediaLoadListenerFactory mediaLoadListenerFactory = new MediaLoadListenerFactory(mediaLoaderProvider);
        // Load listeners use 4 individual providers, among them the cached signals, controller and
        // media load listeners. They also use 3 set providers, the last being the
        // dispatcher-backed host listener.
        List loadListeners = new ArrayList<>(4);
        List loadListenerSets = new ArrayList<>(3);
        loadListeners.add(dependencies.loadListenerFactory);
        loadListenerSets.add(dependencies.loadSetFactory);
        loadListenerSets.add(dependencies.loadExtraSetFactory);
        loadListeners.add(cachedSignalsProvider);
        loadListeners.add(controllerListenerFactory);
        loadListenerSets.add(dispatcherListenerFactory);
        loadListeners.add(mediaLoadListenerFactory);
        loadListenersProvider = DoubleCheck.provider(
                new LoadListenersFactory(new SetFactory(loadListeners, loadListenerSets), 0));
        viewErrorListenerProvider = DoubleCheck.provider(
                new ViewErrorListenerFactory(viewabilityProvider, errorHandlerProvider));
        // Impression listeners use 5 individual providers and the two host impression sets. The
        // result feeds the presenter, eventBundle and eventRelay.
        cacheImpressionListenerProvider = DoubleCheck.provider(
                new CacheImpressionListenerFactory(signalCacheProvider, appComponent.executorProvider, 0));
        ControllerImpressionListenerFactory controllerImpressionListenerFactory =
                new ControllerImpressionListenerFactory(adControllerProvider, timeSource, 0);
        List impressionListeners = new ArrayList<>(5);
        List impressionListenerSets = new ArrayList<>(2);
        impressionListeners.add(dependencies.impressionListenerFactory);
        impressionListeners.add(dependencies.impressionExtraListenerProvider);
        impressionListenerSets.add(dependencies.impressionSetFactory);
        impressionListenerSets.add(dependencies.impressionExtraSetFactory);
        impressionListeners.add(viewErrorListenerProvider);
        impressionListeners.add(cacheImpressionListenerProvider);
        impressionListeners.add(controllerImpressionListenerFactory);
        impressionListenersProvider = DoubleCheck.provider(
                new ImpressionListenersFactory(new SetFactory(impressionListeners, impressionListenerSets), 0));
        // Reward state is built from sessionState and the device provider. The reward listeners
        // then pair its single listener with the host reward set.
        rewardStateProvider = DoubleCheck.provider(
                new RewardStateFactory(sessionState, appComponent.deviceProvider, 0));
        RewardListenerFactory rewardListenerFactory = new RewardListenerFactory(rewardStateProvider, timeSource, 0);
        List rewardListeners = new ArrayList<>(1);
        List rewardListenerSets = new ArrayList<>(1);
        rewardListenerSets.add(dependencies.rewardSetFactory);
        rewardListeners.add(rewardListenerFactory);
        rewardListenersProvider = DoubleCheck.provider(
                new RewardListenersFactory(new SetFactory(rewardListeners, rewardListenerSets), 0));
        cacheAppEventListenerProvider = DoubleCheck.provider(
                new CacheAppEventListenerFactory(signalCacheProvider, appComponent.executorProvider));
        List appEventListeners = new ArrayList<>(1);
        List appEventListenerSets = new ArrayList<>(1);
        appEventListenerSets.add(dependencies.appEventSetFactory);
        appEventListeners.add(cacheAppEventListenerProvider);
        appEventListenersProvider = DoubleCheck.provider(
                new AppEventListenersFactory(new SetFactory(appEventListeners, appEventListenerSets), 0));
        // This uses the same ConfigStoreFactory class as configStoreProvider, but it is built from
        // the request module and the signal source. It fills a second provider field, which joins
        // the lifecycle listeners.
        signalConfigStoreProvider = DoubleCheck.provider(new ConfigStoreFactory(this.module, signalSourceProvider));
        ControllerLifecycleListenerFactory controllerLifecycleListenerFactory =
                new ControllerLifecycleListenerFactory(adControllerProvider, timeSource, 0);
        StorageLifecycleListenerFactory storageLifecycleListenerFactory =
                new StorageLifecycleListenerFactory(storageProvider);
        HostLifecycleListenerFactory hostLifecycleListenerFactory = new HostLifecycleListenerFactory(hostContext,
                this.dependencies.contextProvider, this.appComponent.clockProvider, sessionState,
                this.dependencies.signalOptionsProvider);
        // Lifecycle listeners use 8 individual providers and 3 host set providers. The individual
        // ones are four host-supplied providers, then the signal config, controller, storage and
        // host lifecycle providers.
        List lifecycleListeners = new ArrayList<>(8);
        List lifecycleListenerSets = new ArrayList<>(3);
        lifecycleListeners.add(this.dependencies.lifecycleListenerProvider);
        lifecycleListeners.add(this.dependencies.lifecycleExtraListenerProvider);
        lifecycleListeners.add(this.dependencies.lifecycleSecondaryListenerProvider);
        lifecycleListenerSets.add(this.dependencies.lifecycleSetFactory);
        lifecycleListenerSets.add(this.dependencies.lifecycleExtraSetFactory);
        lifecycleListenerSets.add(this.dependencies.lifecycleSecondarySetFactory);
        lifecycleListeners.add(this.dependencies.lifecycleAuxListenerProvider);
        lifecycleListeners.add(signalConfigStoreProvider);
        lifecycleListeners.add(controllerLifecycleListenerFactory);
        lifecycleListeners.add(storageLifecycleListenerFactory);
        lifecycleListeners.add(hostLifecycleListenerFactory);
        lifecycleListenersProvider = DoubleCheck.provider(
                new LifecycleListenersFactory(new SetFactory(lifecycleListeners, lifecycleListenerSets), 0));
        // Render state is derived from the load listener provider, so load listeners must exist
        // before render listeners are assembled.
        loadRenderStateProvider = DoubleCheck.provider(new LoadRenderStateFactory(loadListenersProvider, 0));
        RenderStateListenerFactory renderStateListenerFactory = new RenderStateListenerFactory(loadRenderStateProvider);
        cacheRenderListenerProvider = DoubleCheck.provider(
                new CacheRenderListenerFactory(signalCacheProvider, this.appComponent.executorProvider, 0));
        StorageRenderListenerFactory storageRenderListenerFactory = new StorageRenderListenerFactory(storageProvider);
        // Render listeners are the render state, cache and storage listeners plus the host render
        // set. renderListenersProvider is later shared by the presenter, the listener hub,
        // eventBundle and eventRelay.
        List renderListeners = new ArrayList<>(3);
        List renderListenerSets = new ArrayList<>(1);
        renderListenerSets.add(this.dependencies.renderSetFactory);
        renderListeners.add(renderStateListenerFactory);
        renderListeners.add(cacheRenderListenerProvider);
        renderListeners.add(storageRenderListenerFactory);
        renderListenersProvider = DoubleCheck.provider(
                new RenderListenersFactory(new SetFactory(renderListeners, renderListenerSets)));
        // Video has no individual listeners. Collections.emptyList is immutable, so add() on it
        // throws UnsupportedOperationException; adding a listener requires switching to an
        // ArrayList first.
        List videoListeners = Collections.emptyList();
        List videoListenerSets = new ArrayList<>(1);
        videoListenerSets.add(this.dependencies.videoSetFactory);
        videoListenersProvider = DoubleCheck.provider(
                new VideoListenersFactory(new SetFactory(videoListeners, videoListenerSets)));
        viewMetadataListenerProvider = DoubleCheck.provider(
                new ViewMetadataListenerFactory(viewabilityProvider, errorHandlerProvider));
        DispatcherMetadataListenerFactory dispatcherMetadataListenerFactory =
                new DispatcherMetadataListenerFactory(eventDispatcherProvider);
        // Metadata listeners take the view metadata listener individually and the dispatcher
        // metadata factory as the set provider.
        List metadataListeners = new ArrayList<>(1);
        List metadataListenerSets = new ArrayList<>(1);
        metadataListeners.add(viewMetadataListenerProvider);
        metadataListenerSets.add(dispatcherMetadataListenerFactory);
        metadataListenersProvider = DoubleCheck.provider(
                new MetadataListenersFactory(new SetFactory(metadataListeners, metadataListenerSets), 0));
        cachePlaybackListenerProvider = DoubleCheck.provider(
                new CachePlaybackListenerFactory(signalCacheProvider, this.appComponent.executorProvider, 0));
        ControllerPlaybackListenerFactory controllerPlaybackListenerFactory =
                new ControllerPlaybackListenerFactory(adControllerProvider);
        HostPlaybackListenerFactory hostPlaybackListenerFactory =
                new HostPlaybackListenerFactory(hostContext, eventDispatcherProvider);
        nativeSignalsProvider = DoubleCheck.provider(new NativeSignalsFactory(this.appComponent.applicationProvider,
                this.dependencies.configProvider));
        NativePlaybackListenerFactory nativePlaybackListenerFactory =
                new NativePlaybackListenerFactory(nativeSignalsProvider);
        // Playback listeners take the cache, controller and native listeners individually, and the
        // host playback set and the dispatcher-backed host listener as sets. The result is not
        // stored in a field; it goes straight into the media listeners factory.
        List playbackListeners = new ArrayList<>(3);
        List playbackListenerSets = new ArrayList<>(2);
        playbackListenerSets.add(this.dependencies.playbackSetFactory);
        playbackListeners.add(cachePlaybackListenerProvider);
        playbackListeners.add(controllerPlaybackListenerFactory);
        playbackListenerSets.add(hostPlaybackListenerFactory);
        playbackListeners.add(nativePlaybackListenerFactory);
        PlaybackListenersFactory playbackListenersFactory =
                new PlaybackListenersFactory(new SetFactory(playbackListeners, playbackListenerSets));
        viewMediaListenerProvider = DoubleCheck.provider(
                new ViewMediaListenerFactory(viewabilityProvider, errorHandlerProvider));
        List mediaListeners = new ArrayList<>(1);
        // Media has one individual listener and no set providers, held in an immutable empty list.
        // MediaListenersFactory also takes the playback factory and the background executor.
        List mediaListenerSets = Collections.emptyList();
        mediaListeners.add(viewMediaListenerProvider);
        SetFactory mediaListenerSetFactory = new SetFactory(mediaListeners, mediaListenerSets);
        mediaListenersProvider = DoubleCheck.provider(new MediaListenersFactory(playbackListenersFactory,
                mediaListenerSetFactory, this.appComponent.backgroundExecutorProvider));
        sessionExposureListenerProvider = DoubleCheck.provider(
                new SessionExposureListenerFactory(sessionManagerProvider, deviceInfoProvider, 0));
        DispatcherExposureListenerFactory dispatcherExposureListenerFactory =
                new DispatcherExposureListenerFactory(eventDispatcherProvider);
        // Exposure is the reverse: it has no individual providers and three set providers, which
        // are the host set, session exposure and dispatcher exposure. The set also gets the
        // context provider and sessionState.
        List exposureListeners = Collections.emptyList();
        List exposureListenerSets = new ArrayList<>(3);
        exposureListenerSets.add(this.dependencies.exposureSetFactory);
        exposureListenerSets.add(sessionExposureListenerProvider);
        exposureListenerSets.add(dispatcherExposureListenerFactory);
        SetFactory exposureListenerSetFactory = new SetFactory(exposureListeners, exposureListenerSets);
        exposureListenersProvider = DoubleCheck.provider(new ExposureListenersFactory(
                this.dependencies.contextProvider, exposureListenerSetFactory, sessionState));
        // The view tracker and its listener both come from the context provider. The tracker also
        // takes the clock, sessionState and the app store, and both are passed to the presenter.
        viewTrackerProvider = DoubleCheck.provider(new ViewTrackerFactory(this.dependencies.contextProvider,
                this.appComponent.clockProvider, sessionState, this.appComponent.storeProvider));
        viewTrackerListenerProvider = DoubleCheck.provider(
                new ViewTrackerListenerFactory(this.dependencies.contextProvider, viewTrackerProvider));
        HostOpenListenerFactory hostOpenListenerFactory =
                new HostOpenListenerFactory(hostContext, this.appComponent.executorProvider);
        List openListeners = new ArrayList<>(1);
        List openListenerSets = new ArrayList<>(1);
        openListenerSets.add(this.dependencies.openSetFactory);
        openListeners.add(hostOpenListenerFactory);
        openListenersProvider = DoubleCheck.provider(
                new OpenListenersFactory(new SetFactory(openListeners, openListenerSets), 0));
        // The presenter is the widest consumer. It takes the impression, load, render, exposure,
        // open and app event listeners, the session manager, both view tracker providers and
        // several app-level providers, so it must be built after all of them.
        adPresenterProvider = DoubleCheck.provider(new AdPresenterFactory(impressionListenersProvider,
                loadListenersProvider, this.dependencies.loaderStateProvider, renderListenersProvider,
                this.dependencies.registryProvider, this.appComponent.executorProvider, exposureListenersProvider,
                sessionManagerProvider, viewTrackerListenerProvider, viewTrackerProvider,
                this.appComponent.networkProvider, openListenersProvider, this.appComponent.adSettingsProvider,
                this.appComponent.deviceProvider, this.appComponent.eventReporterProvider,
                this.appComponent.metricsLoggerProvider, appEventListenersProvider));
        clickForwarderProvider = DoubleCheck.provider(new ClickForwarderFactory(clickListenersProvider));
        // The click forwarder, built from the click listeners, goes through the same
        // ImpressionListenersFactory class used for impressions but with a single provider
        // argument. The result becomes the set provider of the close listeners.
        ImpressionListenersFactory clickForwarderListenerFactory =
                new ImpressionListenersFactory(clickForwarderProvider, 1);
        NativeCloseListenerFactory nativeCloseListenerFactory = new NativeCloseListenerFactory(nativeSignalsProvider);
        List closeListeners = new ArrayList<>(1);
        List closeListenerSets = new ArrayList<>(1);
        closeListenerSets.add(clickForwarderListenerFactory);
        closeListeners.add(nativeCloseListenerFactory);
        closeListenersProvider = DoubleCheck.provider(
                new CloseListenersFactory(new SetFactory(closeListeners, closeListenerSets)));
        // The listener hub combines only the render and close listeners.
        listenerHubProvider = DoubleCheck.provider(
                new ListenerHubFactory(renderListenersProvider, closeListenersProvider, 0));
    }

    @Override
    public final EventListeners eventListeners() {
        // Returns whatever eventListenersProvider yields; the same provider also fed the event
        // dispatcher during construction.
        return (EventListeners) eventListenersProvider.get();
    }

    @Override
    public final AdRequestTask createRequestTask() {
        RequestParams requestParams = this.requestParams;
        AdSpec adSpec = requestParams.adSpec;
        Checks.checkNotNull(adSpec);
        AdRequest adRequest = requestParams.adRequest;
        Checks.checkNotNull(adRequest);
        ClickListeners clickListeners = (ClickListeners) clickListenersProvider.get();
        LifecycleListeners lifecycleListeners = (LifecycleListeners) lifecycleListenersProvider.get();
        AppDependencies dependencies = this.dependencies;
        AdUnitInfo adUnitInfo = dependencies.requestConfig.adUnitInfo;
        Checks.checkNotNull(adRequest);
        // The request tracker ties the ad request to its request id, the current timer, the
        // request details and the ad unit id.
        String requestId = requestParams.requestId;
        Timer timer = (Timer) dependencies.timerProvider.get();
        AdRequestDetails requestDetails = requestParams.requestDetails();
        String adUnitId = (String) dependencies.adUnitIdProvider.get();
        RequestTracker requestTracker = new RequestTracker(adRequest, requestId, timer, requestDetails, adUnitId);
        SignalCache signalCache = (SignalCache) signalCacheProvider.get();
        int threshold = FrozenSet.THRESHOLD;
        // Signal listeners are the host-supplied signal sources plus the signal reporter, which is
        // paired with the background executor in an ExecutorBoundListener.
        FrozenSetBuilder signalListenersBuilder = new FrozenSetBuilder(2);
        signalListenersBuilder.addAll(dependencies.requestConfig.signalSources);
        SignalReporter signalReporter = (SignalReporter) dependencies.signalReporterProvider.get();
        AdExecutor background = AdExecutors.background;
        Checks.checkNotNull(background);
        signalListenersBuilder.add(new ExecutorBoundListener(signalReporter, background));
        FrozenSet signalListenerSet = signalListenersBuilder.build();
        SignalListeners signalListeners = new SignalListeners(signalListenerSet);
        RequestContext requestContext = new RequestContext(adSpec, adRequest, clickListeners, lifecycleListeners,
                adUnitInfo, requestTracker, signalCache, signalListeners);
        Context context = (Context) dependencies.contextProvider.get();
        HostContext hostContext = this.hostContext;
        AdHost adHost = hostContext.adHost;
        int mode = scheduler.mode;
        AppComponent appComponent = this.appComponent;
        EventReporter eventReporter = (EventReporter) appComponent.eventReporterProvider.get();
        // The ad spec is read again from requestParams for the reporting context, alongside the
        // app event reporter and the metrics logger.
        AdSpec reportingAdSpec = requestParams.adSpec;
        Checks.checkNotNull(reportingAdSpec);
        MetricsLogger metricsLogger = (MetricsLogger) appComponent.metricsLoggerProvider.get();
        ReportingContext reportingContext = new ReportingContext(eventReporter, reportingAdSpec, metricsLogger);
        LoaderConfig loaderConfig = hostContext.loaderConfig;
        Checks.checkNotNull(loaderConfig);
        // Native listeners start from the set the host context returns for this component's event
        // dispatcher. The media loader and native signals are then added, each paired with the
        // lightweight executor.
        FrozenSetBuilder nativeListenersBuilder = new FrozenSetBuilder(3);
        Set hostListeners = hostContext.listenersFor((EventDispatcher) eventDispatcherProvider.get());
        Checks.checkNotNull(hostListeners);
        nativeListenersBuilder.addAll(hostListeners);
        MediaLoader mediaLoader = (MediaLoader) mediaLoaderProvider.get();
        AdExecutor lightweight = AdExecutors.lightweight;
        nativeListenersBuilder.add(new ExecutorBoundListener(mediaLoader, lightweight));
        NativeSignals nativeSignals = (NativeSignals) nativeSignalsProvider.get();
        nativeListenersBuilder.add(new ExecutorBoundListener(nativeSignals, lightweight));
        FrozenSet nativeListenerSet = nativeListenersBuilder.build();
        NativeListeners nativeListeners = new NativeListeners(nativeListenerSet);
        MediaListeners mediaListeners = (MediaListeners) mediaListenersProvider.get();
        // The task also receives the Android context from the dependencies, the host's ad host and
        // the scheduler mode read at call time.
        return new AdRequestTask(requestContext, context, adHost, mode, reportingContext, loaderConfig,
                nativeListeners, mediaListeners);
    }

    @Override
    public final ListenerHub listenerHub() {
        return (ListenerHub) listenerHubProvider.get();
    }

    public final ClickListeners clickListeners() {
        return (ClickListeners) clickListenersProvider.get();
    }

    public final AdPresenter adPresenter() {
        return (AdPresenter) adPresenterProvider.get();
    }

    /**
     * Creates a new bundle on each call. It fills the bundle with nine listener groups from the
     * providers plus the listener registry, ten arguments in all.
     */
    public final AdEventBundle eventBundle() {
        return new AdEventBundle((ImpressionListeners) impressionListenersProvider.get(),
                (AppEventListeners) appEventListenersProvider.get(), (EventListeners) eventListenersProvider.get(),
                (LoadListeners) loadListenersProvider.get(), (LifecycleListeners) lifecycleListenersProvider.get(),
                (ListenerRegistry) dependencies.registryProvider.get(),
                (RenderListeners) renderListenersProvider.get(), (VideoListeners) videoListenersProvider.get(),
                (MetadataListeners) metadataListenersProvider.get(), (MediaListeners) mediaListenersProvider.get());
    }

    public final AdEventRelay eventRelay() {
        // Takes the same ten arguments in the same order as eventBundle, so a change to one
        // argument list needs the matching change in the other.
        return new AdEventRelay((ImpressionListeners) impressionListenersProvider.get(),
                (AppEventListeners) appEventListenersProvider.get(), (EventListeners) eventListenersProvider.get(),
                (LoadListeners) loadListenersProvider.get(), (LifecycleListeners) lifecycleListenersProvider.get(),
                (ListenerRegistry) dependencies.registryProvider.get(),
                (RenderListeners) renderListenersProvider.get(), (VideoListeners) videoListenersProvider.get(),
                (MetadataListeners) metadataListenersProvider.get(), (MediaListeners) mediaListenersProvider.get());
    }
}
