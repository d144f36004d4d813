/*
 * Wires the object graph for one ad shown in a view. The constructor turns app-wide and core
 * providers, an activity scope and a view signal helper into several dozen providers and listener
 * sets, and the public methods resolve them into ready objects. Shared providers live in fields,
 * so the renderer, event router, event handler and presenter all read the same provider instances.
 * Construction order follows dependency: each provider is built only after every provider it
 * takes. getSignalListeners builds a new signal set on each call, and createRenderer,
 * getEventRouter and getEventHandler each call it.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class AdComponent extends BaseAdComponent {
    public final AppComponent appComponent;
    public final CoreComponent coreComponent;
    public final adsbase.AdModule adModule;
    public final ViewSignalHelper viewSignalHelper;
    public final ActivityScope activityScope;
    public final ActivityScopeFactory activityScopeFactory;
    /**
     * Every BaseProvider field is assigned from Providers.cached in the constructor. The
     * factory-typed fields (activity scope, view scope, scope request and response, view holder)
     * and renderingDelegate are stored unwrapped.
     */
    public final BaseProvider contextInfo;
    public final BaseProvider moduleListener;
    public final BaseProvider eventSink;
    public final BaseProvider reporter;
    public final BaseProvider reportingSession;
    public final BaseProvider sessionBinding;
    public final BaseProvider sessionSink;
    public final BaseProvider eventReporter;
    public final BaseProvider reporterListener;
    public final ViewScopeFactory viewScopeFactory;
    public final BaseProvider loadListeners;
    public final BaseProvider adState;
    public final BaseProvider stateListener;
    public final ScopeResponseFactory scopeResponse;
    public final ScopeRequestFactory scopeRequest;
    public final BaseProvider requestConfig;
    public final ViewHolderFactory viewHolder;
    public final BaseProvider adController;
    public final BaseProvider lifecycleListeners;
    public final BaseProvider primaryTracker;
    public final BaseProvider secondaryTracker;
    public final BaseProvider trackerClickListener;
    public final BaseProvider stateClickListener;
    public final BaseProvider clickListeners;
    public final BaseProvider viewLoadTracker;
    public final BaseProvider trackerImpressionListener;
    public final BaseProvider stateImpressionListener;
    public final BaseProvider stateOverlayListener;
    public final BaseProvider overlayListeners;
    public final BaseProvider reporterImpressionListener;
    public final BaseProvider impressionListeners;
    public final BaseProvider appEventForwarder;
    public final BaseProvider appEventListeners;
    public final BaseProvider stateMetadataListener;
    public final BaseProvider metadataListeners;
    public final BaseProvider stateVideoListener;
    public final BaseProvider videoListeners;
    public final BaseProvider impressionTracker;
    public final BaseProvider moduleBinding;
    public final BaseProvider lifecycleCloseListener;
    public final BaseProvider stateCloseListener;
    public final BaseProvider closeListeners;
    public final BaseProvider adReadyListeners;
    public final BaseProvider trackerCacheEntry;
    public final BaseProvider setBackedCache;
    public final BaseProvider stateFailureListener;
    public final BaseProvider trackerFailureListener;
    public final BaseProvider failureDispatcher;
    public final DelegateProvider renderingDelegate;
    public final BaseProvider contentInfo;
    public final BaseProvider reporterShowListener;
    public final BaseProvider showListeners;
    public final BaseProvider layoutInfo;
    public final BaseProvider layoutListener;
    public final BaseProvider metricsListeners;
    public final BaseProvider adPresenter;

    /**
     * The fourth argument is stored as viewSignalHelper and is also passed, as viewScope, to every
     * view-level factory. activityScope is kept for createRenderer and getSignalListeners, which
     * read its request and response info when they are called, not here.
     */
    public AdComponent(AppComponent appComponent, CoreComponent coreComponent, ActivityScope activityScope, ViewSignalHelper viewScope) {
        this.appComponent = appComponent;
        this.coreComponent = coreComponent;
        this.adModule = new adsbase.AdModule();
        adsbase.ListenerModule listenerModule = new adsbase.ListenerModule();
        this.viewSignalHelper = viewScope;
        this.activityScope = activityScope;
        new adsbase.EventModule();
        new adsextra.ExtraModule();
        this.activityScopeFactory = new ActivityScopeFactory(activityScope);
        // activityScopeFactory must exist before this line, as it must for most factories below.
        // contextInfo comes early because both moduleListener and moduleBinding take it.
        this.contextInfo = Providers.cached(new ContextInfoFactory(coreComponent.context, this.activityScopeFactory, appComponent.clientInfo));
        this.moduleListener = Providers.cached(new AdModuleListenerFactory(this.adModule, this.contextInfo));
        this.eventSink = Providers.cached(new EventSinkFactory(appComponent.eventSink));
        this.reporter = Providers.cached(new ReporterFactory(this.activityScopeFactory));
        this.reportingSession = Providers.cached(new ReportingSessionFactory(this.activityScopeFactory, appComponent.buildInfo, this.reporter, adsshared.SharedInstances.REPORTING_CONFIG));
        // The same ModuleBindingFactory class is used again for moduleBinding, there with adModule
        // and contextInfo instead of the app context and reporting session.
        this.sessionBinding = Providers.cached(new ModuleBindingFactory(appComponent.appContext, this.reportingSession));
        this.sessionSink = Providers.cached(new SessionSinkFactory(this.reportingSession, this.eventSink));
        // The event reporter joins the event sink, session binding, session sink, executor and
        // request id source. It is later shared by reporterListener, reporterImpressionListener,
        // reporterShowListener and adPresenter, so it must be built before all four.
        this.eventReporter = Providers.cached(new EventReporterFactory(this.eventSink, this.sessionBinding, appComponent.executor, this.sessionSink, appComponent.requestIdSource));
        // One dispatch factory is shared by the controller click, tracker impression, app-event
        // and controller event listeners built below.
        DispatchFactory dispatchFactory = adsbase.DispatchModule.FACTORY;
        this.reporterListener = Providers.cached(new ReporterListenerFactory(this.eventReporter, this.reporter, 0));
        this.viewScopeFactory = new ViewScopeFactory(viewScope);
        ScopedViewFactory scopedView = new ScopedViewFactory(this.viewScopeFactory);
        ListenerBindingFactory listenerBinding = new ListenerBindingFactory(listenerModule, scopedView, 1);
        int defaultCapacity = SetProvider.DEFAULT_CAPACITY;
        // Each listener set is assembled from two lists handed to SetProvider: single providers,
        // and providers added as collections, the same two kinds SetProviderBuilder takes through
        // addItem and addCollection further down. Capacities match the adds: two items
        // (moduleListener, listenerBinding) and three collections (default, mediation,
        // reporterListener).
        List loadItems = new ArrayList<>(2);
        List loadCollections = new ArrayList<>(3);
        loadCollections.add(coreComponent.defaultLoadListeners);
        loadCollections.add(coreComponent.mediationLoadListeners);
        loadItems.add(this.moduleListener);
        // reporterListener goes into the collection list even though it is added between item
        // adds; each list keeps only its own insertion order.
        loadCollections.add(this.reporterListener);
        loadItems.add(listenerBinding);
        // The load set is read by LoaderFactory below and by createRenderer and getLoadListeners.
        this.loadListeners = Providers.cached(new LoadListenerSetFactory(new SetProvider(loadItems, loadCollections)));
        // One state tracker is shared by the lifecycle, click, impression, overlay, metadata,
        // video, close and failure state listeners, by LoaderFactory and by createRenderer, so all
        // of them refer to the same tracker object.
        this.adState = Providers.cached(adsbase.AdStateModule.FACTORY);
        this.stateListener = Providers.cached(new StateListenerFactory(this.adState, appComponent.executor, 0));
        this.scopeResponse = new ScopeResponseFactory(activityScope);
        this.scopeRequest = new ScopeRequestFactory(activityScope);
        // requestConfig must precede adController, which takes it along with scopeRequest's
        // sibling scopeResponse.
        this.requestConfig = Providers.cached(new RequestConfigFactory(appComponent.scheduledExecutor, appComponent.appEventDispatcher, this.activityScopeFactory, this.scopeRequest, coreComponent.requestCache));
        this.viewHolder = new ViewHolderFactory(viewScope);
        // The controller takes fourteen inputs. It is reused by the lifecycle, click, impression,
        // failure and event listener factories and by getSignalListeners, so it must come before
        // all of them.
        this.adController = Providers.cached(new AdControllerFactory(appComponent.appContext, appComponent.executor, appComponent.backgroundExecutor, this.scopeResponse, this.activityScopeFactory, coreComponent.controllerConfig, this.requestConfig, this.viewHolder, this.viewScopeFactory, appComponent.clock, coreComponent.controllerState, appComponent.apiScope, coreComponent.requestCache, coreComponent.controllerPolicy));
        ControllerListenerFactory controllerListener = new ControllerListenerFactory(this.adController);
        List lifecycleItems = new ArrayList<>(3);
        List lifecycleCollections = new ArrayList<>(2);
        lifecycleItems.add(coreComponent.lifecycleListener);
        lifecycleCollections.add(coreComponent.defaultLifecycleListeners);
        lifecycleCollections.add(coreComponent.mediationLifecycleListeners);
        lifecycleItems.add(this.stateListener);
        lifecycleItems.add(controllerListener);
        // Three items (core lifecycle listener, stateListener, controllerListener) and two
        // collections (default and mediation). The result feeds lifecycleCloseListener,
        // adPresenter and the router and handler.
        this.lifecycleListeners = Providers.cached(new LifecycleListenerSetFactory(new SetProvider(lifecycleItems, lifecycleCollections), 0));
        // The primary and secondary trackers are both shared by the click, impression, cache entry
        // and failure tracker listeners, which each take the pair.
        this.primaryTracker = Providers.cached(new PrimaryTrackerFactory(appComponent.appContext, appComponent.jsEngine, appComponent.mainHandler, this.scopeResponse, this.activityScopeFactory, appComponent.scheduledExecutor, 0));
        this.secondaryTracker = Providers.cached(new SecondaryTrackerFactory(appComponent.appContext, appComponent.jsEngine, this.scopeResponse, this.activityScopeFactory, appComponent.scheduledExecutor, appComponent.uiExecutor, coreComponent.trackingConfig));
        this.trackerClickListener = Providers.cached(new TrackerClickListenerFactory(this.primaryTracker, this.secondaryTracker));
        this.stateClickListener = Providers.cached(new StateClickListenerFactory(this.adState, appComponent.executor, 0));
        ControllerClickListenerFactory controllerClickListener = new ControllerClickListenerFactory(this.adController, dispatchFactory, 0);
        List clickItems = new ArrayList<>(5);
        List clickCollections = new ArrayList<>(2);
        clickItems.add(coreComponent.clickListener);
        clickItems.add(coreComponent.secondaryClickListener);
        clickCollections.add(coreComponent.defaultClickListeners);
        clickCollections.add(coreComponent.mediationClickListeners);
        clickItems.add(this.trackerClickListener);
        clickItems.add(this.stateClickListener);
        clickItems.add(controllerClickListener);
        // Five items (two core click listeners, tracker, state, controller) and two collections
        // (default and mediation) make up the click set that adPresenter and the router and
        // handler use.
        this.clickListeners = Providers.cached(new ClickListenerSetFactory(new SetProvider(clickItems, clickCollections), 0));
        this.viewLoadTracker = Providers.cached(new ViewLoadTrackerFactory(appComponent.appContext, this.viewScopeFactory, this.activityScopeFactory, appComponent.buildInfo));
        // viewImpressionListener and viewLoadListener below both take viewLoadTracker, which
        // getSignalListeners also binds directly.
        ViewImpressionListenerFactory viewImpressionListener = new ViewImpressionListenerFactory(viewScope, this.viewLoadTracker);
        this.trackerImpressionListener = Providers.cached(new TrackerImpressionListenerFactory(this.primaryTracker, dispatchFactory, this.secondaryTracker, 0));
        this.stateImpressionListener = Providers.cached(new StateImpressionListenerFactory(this.adState, appComponent.executor));
        this.stateOverlayListener = Providers.cached(new StateOverlayListenerFactory(this.adState, appComponent.executor));
        List overlayItems = new ArrayList<>(1);
        List overlayCollections = new ArrayList<>(1);
        overlayCollections.add(coreComponent.overlayListeners);
        overlayItems.add(this.stateOverlayListener);
        // The overlay set must precede overlayImpressionListener and overlayVideoListener, which
        // both wrap it.
        this.overlayListeners = Providers.cached(new OverlayListenerSetFactory(new SetProvider(overlayItems, overlayCollections), this.activityScopeFactory));
        OverlayImpressionListenerFactory overlayImpressionListener = new OverlayImpressionListenerFactory(this.overlayListeners);
        ControllerImpressionListenerFactory controllerImpressionListener = new ControllerImpressionListenerFactory(this.adController);
        this.reporterImpressionListener = Providers.cached(new ReporterImpressionListenerFactory(this.eventReporter, this.reporter));
        List impressionItems = new ArrayList<>(7);
        List impressionCollections = new ArrayList<>(3);
        impressionItems.add(coreComponent.impressionListener);
        impressionItems.add(coreComponent.secondaryImpressionListener);
        impressionCollections.add(coreComponent.defaultImpressionListeners);
        impressionCollections.add(coreComponent.mediationImpressionListeners);
        impressionItems.add(viewImpressionListener);
        impressionItems.add(this.trackerImpressionListener);
        impressionItems.add(this.stateImpressionListener);
        impressionItems.add(overlayImpressionListener);
        impressionItems.add(controllerImpressionListener);
        impressionCollections.add(this.reporterImpressionListener);
        // Seven items and three collections, matching the capacities. reporterImpressionListener
        // is placed among the collections, next to the core default and mediation sets.
        this.impressionListeners = Providers.cached(new ImpressionListenerSetFactory(new SetProvider(impressionItems, impressionCollections)));
        this.appEventForwarder = Providers.cached(new AppEventForwarderFactory(this.activityScopeFactory, appComponent.appEventDispatcher, 0));
        AppEventListenerFactory appEventListener = new AppEventListenerFactory(this.appEventForwarder, dispatchFactory, 0);
        List appEventItems = new ArrayList<>(1);
        List appEventCollections = new ArrayList<>(1);
        appEventCollections.add(coreComponent.appEventListeners);
        appEventItems.add(appEventListener);
        this.appEventListeners = Providers.cached(new AppEventListenerSetFactory(new SetProvider(appEventItems, appEventCollections), 0));
        this.stateMetadataListener = Providers.cached(new StateMetadataListenerFactory(this.adState, appComponent.executor));
        List metadataItems = new ArrayList<>(1);
        List metadataCollections = new ArrayList<>(1);
        metadataCollections.add(coreComponent.metadataListeners);
        metadataItems.add(this.stateMetadataListener);
        this.metadataListeners = Providers.cached(new MetadataListenerSetFactory(new SetProvider(metadataItems, metadataCollections), 0));
        this.stateVideoListener = Providers.cached(new StateVideoListenerFactory(this.adState, appComponent.executor, 0));
        OverlayVideoListenerFactory overlayVideoListener = new OverlayVideoListenerFactory(this.overlayListeners);
        List videoItems = new ArrayList<>(2);
        List videoCollections = new ArrayList<>(1);
        videoCollections.add(coreComponent.videoListeners);
        videoItems.add(this.stateVideoListener);
        videoItems.add(overlayVideoListener);
        this.videoListeners = Providers.cached(new VideoListenerSetFactory(new SetProvider(videoItems, videoCollections), 0));
        // The impression tracker takes both the impression and video sets, so it must follow both.
        // It is then used by viewTrackerListeners, viewShowListeners and getSignalListeners.
        this.impressionTracker = Providers.cached(new ImpressionTrackerFactory(this.activityScopeFactory, this.impressionListeners, this.videoListeners));
        this.moduleBinding = Providers.cached(new ModuleBindingFactory(this.adModule, this.contextInfo));
        // The close set reaches the lifecycle set through this listener and closeListenerBinding,
        // which is added as a close item below.
        this.lifecycleCloseListener = Providers.cached(new LifecycleCloseListenerFactory(this.lifecycleListeners, 0));
        CloseListenerBindingFactory closeListenerBinding = new CloseListenerBindingFactory(this.lifecycleCloseListener);
        this.stateCloseListener = Providers.cached(new StateCloseListenerFactory(this.adState, appComponent.executor, 0));
        List closeItems = new ArrayList<>(2);
        List closeCollections = new ArrayList<>(1);
        closeCollections.add(coreComponent.closeListeners);
        closeItems.add(closeListenerBinding);
        closeItems.add(this.stateCloseListener);
        this.closeListeners = Providers.cached(new CloseListenerSetFactory(new SetProvider(closeItems, closeCollections)));
        // With no items, the ad-ready set is made only from the core adReadyListeners collection.
        List adReadyItems = Collections.emptyList();
        List adReadyCollections = new ArrayList<>(1);
        adReadyCollections.add(coreComponent.adReadyListeners);
        this.adReadyListeners = Providers.cached(new AdReadyListenerSetFactory(new SetProvider(adReadyItems, adReadyCollections)));
        this.trackerCacheEntry = Providers.cached(new TrackerCacheEntryFactory(this.primaryTracker, this.secondaryTracker));
        List cacheItems = new ArrayList<>(1);
        // The cache set is the mirror case: one item, trackerCacheEntry, and no collections.
        List cacheCollections = Collections.emptyList();
        cacheItems.add(this.trackerCacheEntry);
        this.setBackedCache = Providers.cached(new SetBackedCacheFactory(new SetProvider(cacheItems, cacheCollections), 0));
        this.stateFailureListener = Providers.cached(new StateFailureListenerFactory(this.adState, appComponent.executor, 0));
        ControllerFailureListenerFactory controllerFailureListener = new ControllerFailureListenerFactory(this.adController);
        List failureItems = new ArrayList<>(2);
        List failureCollections = new ArrayList<>(1);
        failureCollections.add(coreComponent.failureListeners);
        failureItems.add(this.stateFailureListener);
        failureItems.add(controllerFailureListener);
        // Neither failure set is cached. The general set and the tracker-only set stay separate
        // and go as two inputs to FailureDispatcherFactory, together with the background executor.
        FailureListenerSetFactory failureListenerSet = new FailureListenerSetFactory(new SetProvider(failureItems, failureCollections));
        this.trackerFailureListener = Providers.cached(new TrackerFailureListenerFactory(this.primaryTracker, this.secondaryTracker));
        List trackerFailureItems = new ArrayList<>(1);
        List trackerFailureCollections = Collections.emptyList();
        trackerFailureItems.add(this.trackerFailureListener);
        SetProvider trackerFailureSet = new SetProvider(trackerFailureItems, trackerFailureCollections);
        this.failureDispatcher = Providers.cached(new FailureDispatcherFactory(failureListenerSet, trackerFailureSet, appComponent.backgroundExecutor));
        ViewTrackerListenersFactory viewTrackerListeners = new ViewTrackerListenersFactory(viewScope, this.impressionTracker);
        ViewLoadListenerFactory viewLoadListener = new ViewLoadListenerFactory(viewScope, this.viewLoadTracker);
        ViewContextListenerFactory viewContextListener = new ViewContextListenerFactory(viewScope, coreComponent.context, appComponent.buildInfo, this.activityScopeFactory, coreComponent.taskRunner);
        ControllerEventListenerFactory controllerEventListener = new ControllerEventListenerFactory(this.adController, dispatchFactory, 0);
        // Capacities 8 and 4 match the eight addItem and four addCollection calls that follow.
        SetProviderBuilder viewListenerBuilder = new SetProviderBuilder(8, 4);
        viewListenerBuilder.addItem(coreComponent.activeViewSignal);
        viewListenerBuilder.addItem(coreComponent.visibilitySignal);
        viewListenerBuilder.addItem(coreComponent.attributionSignal);
        viewListenerBuilder.addCollection(coreComponent.defaultSignals);
        viewListenerBuilder.addCollection(coreComponent.extraSignals);
        viewListenerBuilder.addCollection(coreComponent.mediationSignals);
        viewListenerBuilder.addItem(coreComponent.mediationSignal);
        viewListenerBuilder.addCollection(viewTrackerListeners);
        viewListenerBuilder.addItem(viewLoadListener);
        viewListenerBuilder.addItem(viewContextListener);
        viewListenerBuilder.addItem(this.moduleBinding);
        viewListenerBuilder.addItem(controllerEventListener);
        SetProvider viewListeners = viewListenerBuilder.build();
        ViewListenerSetFactory viewListenerSet = new ViewListenerSetFactory(viewScope, viewListeners);
        ScopeAdUnitFactory scopeAdUnit = new ScopeAdUnitFactory(activityScope);
        // Request info takes the core clock and request id, while the controller and presenter
        // take the app clock.
        RequestInfoFactory requestInfo = new RequestInfoFactory(this.activityScopeFactory, scopeAdUnit, coreComponent.clock, this.scopeRequest, coreComponent.requestId);
        List requestItems = new ArrayList<>(1);
        List requestCollections = new ArrayList<>(1);
        requestCollections.add(coreComponent.requestListeners);
        requestItems.add(coreComponent.requestListener);
        RequestListenerSetFactory requestListenerSet = new RequestListenerSetFactory(new SetProvider(requestItems, requestCollections));
        // The loader collects the load set, the view listener set, request info, the state tracker
        // and the request listener set into one factory. The rendering factory needs it.
        LoaderFactory loader = new LoaderFactory(this.scopeResponse, this.activityScopeFactory, this.loadListeners, viewListenerSet, coreComponent.loadConfig, requestInfo, this.adState, requestListenerSet);
        ViewAdFactory viewAd = new ViewAdFactory(viewScope);
        ViewInfoFactory viewInfo = new ViewInfoFactory(viewScope);
        // RenderingFactory needs a rendering provider before the rendering task exists, and the
        // task is built from RenderingFactory through renderingBinding. The delegate breaks that
        // cycle and is filled in below.
        this.renderingDelegate = new DelegateProvider();
        RenderingFactory rendering = new RenderingFactory(loader, coreComponent.context, viewAd, this.viewHolder, this.viewScopeFactory, viewInfo, coreComponent.renderConfig, this.appEventListeners, this.renderingDelegate, appComponent.executor);
        RenderingBindingFactory renderingBinding = new RenderingBindingFactory(rendering);
        RenderingTaskFactory renderingTask = new RenderingTaskFactory(coreComponent.context, coreComponent.renderScheduler, coreComponent.taskRunner, renderingBinding);
        // The delegate is handed out before its target exists and may be bound only once.
        if (this.renderingDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        // Once bound, the delegate resolves to renderingTask. createRenderer wraps it with
        // Providers.lazy, so the task is asked for only when the view needs it.
        this.renderingDelegate.delegate = renderingTask;
        ViewShowListenersFactory viewShowListeners = new ViewShowListenersFactory(viewScope, this.impressionTracker);
        ContentInfoFactory contentInfoFactory = new ContentInfoFactory(appComponent.appContext, coreComponent.taskRunner);
        this.contentInfo = Providers.cached(new ContentInfoCacheFactory(contentInfoFactory));
        ViewShowListenerFactory viewShowListener = new ViewShowListenerFactory(viewScope, this.contentInfo, 0);
        this.reporterShowListener = Providers.cached(new ReporterShowListenerFactory(this.eventReporter, this.reporter, 0));
        List showItems = new ArrayList<>(1);
        List showCollections = new ArrayList<>(3);
        showCollections.add(coreComponent.showListeners);
        showCollections.add(viewShowListeners);
        showItems.add(viewShowListener);
        showCollections.add(this.reporterShowListener);
        // One item (viewShowListener) and three collections (core show listeners,
        // viewShowListeners, reporterShowListener).
        this.showListeners = Providers.cached(new ShowListenerSetFactory(coreComponent.context, new SetProvider(showItems, showCollections), this.activityScopeFactory));
        this.layoutInfo = Providers.cached(new LayoutInfoFactory(coreComponent.context, appComponent.buildInfo, this.activityScopeFactory, appComponent.displayInfo));
        // layoutListener takes layoutInfo, and adPresenter takes both, so layoutInfo comes first.
        this.layoutListener = Providers.cached(new LayoutListenerFactory(coreComponent.context, this.layoutInfo));
        ViewMetricsListenerFactory viewMetricsListener = new ViewMetricsListenerFactory(viewScope, coreComponent.metricsConfig);
        List metricsItems = new ArrayList<>(1);
        List metricsCollections = new ArrayList<>(1);
        metricsCollections.add(coreComponent.metricsListeners);
        metricsItems.add(viewMetricsListener);
        this.metricsListeners = Providers.cached(new MetricsListenerSetFactory(new SetProvider(metricsItems, metricsCollections), 0));
        // Built last because its seventeen inputs include the click, lifecycle, close, show,
        // metrics and metadata sets and the layout providers assigned above.
        this.adPresenter = Providers.cached(new AdPresenterFactory(this.clickListeners, this.lifecycleListeners, coreComponent.presenterConfig, this.closeListeners, coreComponent.metricsTracker, appComponent.executor, this.showListeners, this.eventReporter, this.layoutListener, this.layoutInfo, appComponent.clock, this.metricsListeners, appComponent.scheduledExecutor, appComponent.appEventDispatcher, appComponent.mainHandler, appComponent.uiExecutor, this.metadataListeners));
    }

    /**
     * Resolves the shared impression provider and casts its value. Repeated calls go through the
     * same provider field.
     */
    @Override
    public final ImpressionListenerSet getImpressionListeners() {
        return (ImpressionListenerSet) this.impressionListeners.get();
    }

    /**
     * Requires the activity scope's request and response info and the view helper's native ad,
     * view and data provider to be set, plus the core ad client instance. Each is passed through
     * Guards.checkNotNull before use. The signal set is rebuilt here through getSignalListeners.
     */
    @Override
    public final BannerAdView createRenderer() {
        ActivityScope scope = this.activityScope;
        AdRequestInfo requestInfo = scope.requestInfo;
        adsutil.Guards.checkNotNull(requestInfo);
        AdResponseInfo responseInfo = scope.responseInfo;
        adsutil.Guards.checkNotNull(responseInfo);
        LoadListenerSet loadListenerSet = (LoadListenerSet) this.loadListeners.get();
        SignalListenerSet signalListeners = getSignalListeners();
        CoreComponent core = this.coreComponent;
        AdEnvironment environment = core.adSettings.environment;
        adsutil.Guards.checkNotNull(responseInfo);
        String adUnitId = scope.adUnitId;
        AdClock clock = (AdClock) core.clock.get();
        RequestParams requestParams = scope.requestParams();
        String requestId = (String) core.requestId.get();
        // The summary pairs the response info with the ad unit id, the resolved clock, the scope's
        // request parameters and the current request id.
        RequestSummary requestSummary = new RequestSummary(
                responseInfo,
                adUnitId,
                clock,
                requestParams,
                requestId
        );
        AdStateTracker stateTracker = (AdStateTracker) this.adState.get();
        // Capacity 2 for the ad-setting listeners plus one binding that runs the URL handler on
        // the default executor.
        FixedSetBuilder listenerBuilder = new FixedSetBuilder(2);
        listenerBuilder.addAll(core.adSettings.adListeners);
        UrlHandler urlHandler = (UrlHandler) core.urlHandler.get();
        ListenerExecutor defaultExecutor = ListenerExecutors.DEFAULT;
        adsutil.Guards.checkNotNull(defaultExecutor);
        listenerBuilder.add(new ListenerBinding(urlHandler, defaultExecutor));
        FixedSet listeners = listenerBuilder.build();
        AdListenerSet adListenerSet = new AdListenerSet(listeners);
        // The loader gathers the scope's request and response, the load and signal sets, the
        // environment, the summary, the shared state tracker and the ad listeners.
        AdLoader adLoader = new AdLoader(
                requestInfo,
                responseInfo,
                loadListenerSet,
                signalListeners,
                environment,
                requestSummary,
                stateTracker,
                adListenerSet
        );
        Context context = (Context) core.context.get();
        ViewSignalHelper helper = this.viewSignalHelper;
        NativeAdInfo nativeAd = helper.nativeAd;
        adsutil.Guards.checkNotNull(nativeAd);
        View view = helper.view;
        adsutil.Guards.checkNotNull(view);
        AdViewListener listener = helper.listener;
        AdInfoProvider dataProvider = helper.dataProvider;
        adsutil.Guards.checkNotNull(dataProvider);
        AdClient adClient = (AdClient) core.adClient.instance;
        adsutil.Guards.checkNotNull(adClient);
        AppEventListenerSet appEventListenerSet = (AppEventListenerSet) this.appEventListeners.get();
        // The lazy wrapper defers reading the delegate, which the constructor has already bound to
        // the rendering task.
        LazyValue rendering = Providers.lazy(this.renderingDelegate);
        Executor executor = (Executor) this.appComponent.executor.get();
        return new BannerAdView(adLoader, context, nativeAd, view, listener, dataProvider, adClient, appEventListenerSet, rendering, executor);
    }

    /**
     * Resolves the same shared load provider that createRenderer uses.
     */
    public final LoadListenerSet getLoadListeners() {
        return (LoadListenerSet) this.loadListeners.get();
    }

    /**
     * Each call builds a new router, but the listener sets come from the shared providers. The
     * signal set is rebuilt through getSignalListeners, and the argument list is the same as
     * getEventHandler's.
     */
    public final AdEventRouter getEventRouter() {
        return new AdEventRouter((ClickListenerSet) this.clickListeners.get(), (MetadataListenerSet) this.metadataListeners.get(), (ImpressionListenerSet) this.impressionListeners.get(), (LifecycleListenerSet) this.lifecycleListeners.get(), getSignalListeners(), (MetricsTracker) this.coreComponent.metricsTracker.get(), (CloseListenerSet) this.closeListeners.get(),
                (AdReadyListenerSet) this.adReadyListeners.get(), (SetBackedCache) this.setBackedCache.get(), (FailureDispatcher) this.failureDispatcher.get());
    }

    /**
     * The same ten inputs as getEventRouter, in the same order, wrapped in an AdEventHandler
     * instead.
     */
    public final AdEventHandler getEventHandler() {
        return new AdEventHandler((ClickListenerSet) this.clickListeners.get(), (MetadataListenerSet) this.metadataListeners.get(), (ImpressionListenerSet) this.impressionListeners.get(), (LifecycleListenerSet) this.lifecycleListeners.get(), getSignalListeners(), (MetricsTracker) this.coreComponent.metricsTracker.get(), (CloseListenerSet) this.closeListeners.get(),
                (AdReadyListenerSet) this.adReadyListeners.get(), (SetBackedCache) this.setBackedCache.get(), (FailureDispatcher) this.failureDispatcher.get());
    }

    /**
     * Builds a new signal set on each call from resolved values. It holds ten single bindings plus
     * the ping listener set and the ad-setting signal sources, then passes the set to
     * viewSignalHelper.createSignals.
     */
    public final SignalListenerSet getSignalListeners() {
        int defaultSize = FixedSet.DEFAULT_SIZE;
        FixedSetBuilder signalBuilder = new FixedSetBuilder(12);
        CoreComponent core = this.coreComponent;
        // These three core signals are the same providers the constructor adds as items to
        // viewListenerBuilder; here they are resolved with get.
        signalBuilder.add((ListenerBinding) core.activeViewSignal.get());
        signalBuilder.add((ListenerBinding) core.visibilitySignal.get());
        signalBuilder.add((ListenerBinding) core.attributionSignal.get());
        PingListener pingListener = (PingListener) core.pingListener.get();
        ListenerExecutor defaultExecutor = ListenerExecutors.DEFAULT;
        adsutil.Guards.checkNotNull(defaultExecutor);
        Set pingListeners = adssets.ListenerSets.forListener(pingListener, defaultExecutor);
        adsutil.Guards.checkNotNull(pingListeners);
        signalBuilder.addAll(pingListeners);
        signalBuilder.addAll(core.adSettings.signalSources);
        Set emptyListeners = Collections.emptySet();
        adsutil.Guards.checkNotNull(emptyListeners);
        signalBuilder.addAll(emptyListeners);
        signalBuilder.add((ListenerBinding) core.mediationSignal.get());
        // The impression tracker runs on the UI executor. That executor is kept in uiExecutor and
        // reused for the context signal source below.
        ImpressionTracker tracker = (ImpressionTracker) this.impressionTracker.get();
        ListenerExecutor uiExecutor;
        Set trackerListeners = Collections.singleton(new ListenerBinding(tracker, uiExecutor = ListenerExecutors.UI));
        adsutil.Guards.checkNotNull(trackerListeners);
        signalBuilder.addAll(trackerListeners);
        ViewLoadTracker loadTracker = (ViewLoadTracker) this.viewLoadTracker.get();
        // The view load tracker is the one binding placed on the background executor.
        signalBuilder.add(new ListenerBinding(loadTracker, ListenerExecutors.BACKGROUND));
        Context context = (Context) core.context.get();
        SdkVersion sdkVersion = this.appComponent.sdkInfo.version;
        adsutil.Guards.checkNotNull(sdkVersion);
        AdResponseInfo responseInfo = this.activityScope.responseInfo;
        adsutil.Guards.checkNotNull(responseInfo);
        DeviceProperties deviceProperties = core.device.properties;
        adsutil.Guards.checkNotNull(deviceProperties);
        // A new ContextSignalSource is made on each call. It needs the SDK version, the scope's
        // response info and the device properties, each passed through checkNotNull first.
        signalBuilder.add(new ListenerBinding(new ContextSignalSource(context, sdkVersion, responseInfo, deviceProperties), uiExecutor));
        signalBuilder.add((ListenerBinding) this.moduleBinding.get());
        AdController controller = (AdController) this.adController.get();
        // The shared controller is bound on the default executor fetched above, the same one used
        // for the ping listener set.
        signalBuilder.add(new ListenerBinding(controller, defaultExecutor));
        FixedSet signals = signalBuilder.build();
        return this.viewSignalHelper.createSignals(signals);
    }
}
