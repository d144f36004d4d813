/*
 * Wires the object graph for one ad request from app-wide, per-request, cache, adapter and
 * scheduler inputs. Each event channel (load, ad event, impression, position, click, failure,
 * metadata, video, reward, overlay) is built the same way: single listener providers and
 * config-supplied listener sets go into a ProviderSet, an emitter factory consumes it, and the
 * result is wrapped with Memoizer.cached. Later stages take earlier providers as inputs, so the
 * statement order follows the dependency order. The primary adapter and the renderers need each
 * other, which the DelegateProvider holder resolves once both exist. The getters and the two
 * component factories only read finished providers.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ComponentRegistry extends AdSubcomponent {
    /**
     * App-wide inputs: context, executors, settings, display, clock, network, web view factory and
     * flags are read from here.
     */
    public final AppComponent appComponent;
    /**
     * Per-request inputs: the externally registered listener sets for every channel, plus request
     * info, ad config and policies.
     */
    public final AdRequestComponent config;
    /**
     * Wraps the CacheModule so it can be passed as a provider; most factories below take this
     * rather than the raw module.
     */
    public final CacheModuleProvider cacheHolder;
    public final ValueProvider parserProvider;
    public final ValueProvider parserListenerProvider;
    public final ValueProvider secondaryAdapterProvider;
    public final ValueProvider executorSourceProvider;
    public final ValueProvider loadListenerProvider;
    public final ValueProvider requestSourceProvider;
    public final ValueProvider adViewProvider;
    public final ValueProvider loadEmitterProvider;
    public final ValueProvider clickTrackerProvider;
    public final ValueProvider impressionTrackerProvider;
    public final ValueProvider trackerEventListenerProvider;
    public final ValueProvider adEventListenerProvider;
    public final ValueProvider adEventEmitterProvider;
    public final ValueProvider trackerClickListenerProvider;
    public final ValueProvider impressionListenerProvider;
    public final ValueProvider rendererListenerProvider;
    public final ValueProvider timerSourceProvider;
    public final ValueProvider nestedEmitterProvider;
    public final ValueProvider impressionEmitterProvider;
    public final ValueProvider positionTrackerProvider;
    public final ValueProvider positionEmitterProvider;
    public final ValueProvider clickListenerProvider;
    public final ValueProvider clickEmitterProvider;
    public final ValueProvider parserFailureListenerProvider;
    public final ValueProvider failureEmitterProvider;
    public final ValueProvider loadStateProvider;
    public final ValueProvider metadataListenerProvider;
    public final ValueProvider metadataEmitterProvider;
    public final ValueProvider videoEmitterProvider;
    public final ValueProvider rewardListenerProvider;
    public final ValueProvider rewardEmitterProvider;
    public final ValueProvider overlayListenerProvider;
    public final ValueProvider overlayTrackerProvider;
    public final ValueProvider overlayEmitterProvider;
    public final ValueProvider renderConfigProvider;
    public final ValueProvider viewHolderProvider;
    public final ValueProvider adapterSourceProvider;
    /**
     * Starts empty; the end of the constructor fills its delegate with the primary adapter
     * provider, and getPrimaryAdapter reads through it.
     */
    public final DelegateProvider holder;
    public final ValueProvider viewRendererProvider;
    public final ValueProvider overlayRendererProvider;
    public final ValueProvider inlineRendererProvider;
    public final ValueProvider directRendererProvider;
    public final ValueProvider contextRendererProvider;

    public ComponentRegistry(AppComponent appComponent, AdRequestComponent config, CacheModule cache, mediation.AdapterConfig adapter, SchedulerModule scheduler) {
        this.appComponent = appComponent;
        this.config = config;

        // This one ClockModule is shared by the parser listener and parser failure listener
        // factories.
        shared.ClockModule clockModule = new shared.ClockModule();
        this.cacheHolder = new CacheModuleProvider(cache);

        // The parser combines ad config, the cache and app info; both parser listener factories
        // read it, so it is created before them.
        this.parserProvider = Memoizer.cached(new ParserFactory(config.adConfigProvider, cacheHolder, appComponent.appInfo));
        this.parserListenerProvider = Memoizer.cached(new ParserListenerFactory(clockModule, parserProvider));
        int marker = ProviderSet.MARKER;

        // Each list's initial capacity equals the number of entries added below it. Here that is
        // one single provider, the parser listener, and two sets, with the adapter listener set
        // placed before the mediation one.
        List secondaryAdapterListeners = new ArrayList<>(1);
        List secondaryAdapterListenerSets = new ArrayList<>(2);
        secondaryAdapterListenerSets.add(config.adapterListenerSetProvider);
        secondaryAdapterListenerSets.add(config.mediationAdapterListenerSetProvider);
        secondaryAdapterListeners.add(parserListenerProvider);
        this.secondaryAdapterProvider = Memoizer.cached(new SecondaryAdapterFactory(new ProviderSet(secondaryAdapterListeners, secondaryAdapterListenerSets)));

        // Shared executor source, paired with appComponent.executorProvider in the load, ad event,
        // impression, renderer, click, metadata and overlay listener factories, and also handed to
        // the ad response handler.
        this.executorSourceProvider = Memoizer.cached(shared.SharedProviders.EXECUTOR_SOURCE);
        this.loadListenerProvider = Memoizer.cached(new LoadListenerFactory(executorSourceProvider, appComponent.executorProvider, 0));
        // These two factories take the raw CacheModule. The key factory feeds the ad view, both
        // trackers and the response handler. The store factory feeds the request source and the
        // response factory.
        CacheKeyFactory cacheKeyFactory = new CacheKeyFactory(cache);
        CacheStoreFactory cacheStoreFactory = new CacheStoreFactory(cache);

        this.requestSourceProvider = Memoizer.cached(new RequestSourceFactory(appComponent.settingsProvider, appComponent.displayProvider, cacheHolder, cacheStoreFactory, config.requestParamsProvider));
        AdapterLoaderFactory adapterLoaderFactory = new AdapterLoaderFactory(1, adapter);
        DefaultOptionsFactory defaultOptionsFactory = new DefaultOptionsFactory();
        ExecutorSource backgroundExecutor = shared.ExecutorSources.BACKGROUND;
        // The ad view is built before every listener group because the load, ad event, impression,
        // failure and overlay channels each include an adapter factory over adViewProvider.
        this.adViewProvider = Memoizer.cached(new AdViewFactory(appComponent.context, appComponent.executorProvider, appComponent.mainHandlerProvider, cacheKeyFactory, cacheHolder, config.viewOptionsProvider, requestSourceProvider, adapterLoaderFactory, defaultOptionsFactory, appComponent.webViewFactoryProvider, config.layoutProvider, appComponent.webViewModule, config.requestParamsProvider, config.adViewOptions));

        AdViewLoadListenerFactory adViewLoadListenerFactory = new AdViewLoadListenerFactory(adViewProvider);
        // Load channel: three single providers (external listeners, the executor-backed load
        // listener, the ad view adapter) and two sets (mediation, tracking).
        List loadListeners = new ArrayList<>(3);
        List loadListenerSets = new ArrayList<>(2);
        loadListeners.add(config.externalLoadListeners);
        loadListenerSets.add(config.mediationLoadListeners);
        loadListenerSets.add(config.trackingLoadListeners);
        loadListeners.add(loadListenerProvider);
        loadListeners.add(adViewLoadListenerFactory);
        this.loadEmitterProvider = Memoizer.cached(new LoadEmitterFactory(new ProviderSet(loadListeners, loadListenerSets), 0));

        // The click and impression trackers are shared: the tracker event listener, tracker click
        // listener, reward listener and overlay tracker each take both.
        this.clickTrackerProvider = Memoizer.cached(new ClickTrackerFactory(appComponent.context, appComponent.sessionIdProvider, appComponent.versionProvider, cacheKeyFactory, cacheHolder, appComponent.settingsProvider, 0));
        this.impressionTrackerProvider = Memoizer.cached(new ImpressionTrackerFactory(appComponent.context, appComponent.sessionIdProvider, cacheKeyFactory, cacheHolder, appComponent.settingsProvider, appComponent.eventLoggerProvider, config.impressionConfigProvider));
        this.trackerEventListenerProvider = Memoizer.cached(new TrackerEventListenerFactory(clickTrackerProvider, impressionTrackerProvider));
        this.adEventListenerProvider = Memoizer.cached(new AdEventListenerFactory(executorSourceProvider, appComponent.executorProvider, 0));

        AdViewEventListenerFactory adViewEventListenerFactory = new AdViewEventListenerFactory(adViewProvider, backgroundExecutor, 0);
        // Ad event channel: five single providers and two sets. The tracker listener precedes the
        // executor-backed listener and the ad view adapter in list order.
        List adEventListeners = new ArrayList<>(5);
        List adEventListenerSets = new ArrayList<>(2);
        adEventListeners.add(config.externalAdEventListeners);
        adEventListeners.add(config.extraAdEventListenerProvider);
        adEventListenerSets.add(config.mediationAdEventListeners);
        adEventListenerSets.add(config.trackingAdEventListeners);
        adEventListeners.add(trackerEventListenerProvider);
        adEventListeners.add(adEventListenerProvider);
        adEventListeners.add(adViewEventListenerFactory);
        this.adEventEmitterProvider = Memoizer.cached(new AdEventEmitterFactory(new ProviderSet(adEventListeners, adEventListenerSets), 0));

        this.trackerClickListenerProvider = Memoizer.cached(new TrackerClickListenerFactory(clickTrackerProvider, backgroundExecutor, impressionTrackerProvider, 0));
        this.impressionListenerProvider = Memoizer.cached(new ImpressionListenerFactory(executorSourceProvider, appComponent.executorProvider));
        this.rendererListenerProvider = Memoizer.cached(new RendererListenerFactory(executorSourceProvider, appComponent.executorProvider));
        this.timerSourceProvider = Memoizer.cached(shared.SharedProviders.TIMER_SOURCE);

        // Nested channel: the renderer listener and a timer listener, plus external nested
        // listeners as the one set; the emitter also takes cacheHolder.
        TimerListenerFactory timerListenerFactory = new TimerListenerFactory(timerSourceProvider);
        List nestedListeners = new ArrayList<>(2);
        List nestedListenerSets = new ArrayList<>(1);
        nestedListenerSets.add(config.externalNestedListeners);
        nestedListeners.add(rendererListenerProvider);
        nestedListeners.add(timerListenerFactory);
        this.nestedEmitterProvider = Memoizer.cached(new NestedEmitterFactory(new ProviderSet(nestedListeners, nestedListenerSets), cacheHolder));

        // Wrapping the nested emitter as a listener makes it one of the impression channel's
        // inputs, so the nested channel must be built first.
        NestedEmitterListenerFactory nestedEmitterListenerFactory = new NestedEmitterListenerFactory(nestedEmitterProvider);
        AdViewImpressionListenerFactory adViewImpressionListenerFactory = new AdViewImpressionListenerFactory(adViewProvider);
        // Impression channel: six single providers (timer and extra listeners from config, tracker
        // click listener, executor-backed listener, nested emitter adapter, ad view adapter) and
        // two sets.
        List impressionListeners = new ArrayList<>(6);
        List impressionListenerSets = new ArrayList<>(2);
        impressionListeners.add(config.timerListeners);
        impressionListeners.add(config.extraImpressionListenerProvider);
        impressionListenerSets.add(config.mediationImpressionListeners);
        impressionListenerSets.add(config.trackingImpressionListeners);
        impressionListeners.add(trackerClickListenerProvider);
        impressionListeners.add(impressionListenerProvider);
        impressionListeners.add(nestedEmitterListenerFactory);
        impressionListeners.add(adViewImpressionListenerFactory);
        this.impressionEmitterProvider = Memoizer.cached(new ImpressionEmitterFactory(new ProviderSet(impressionListeners, impressionListenerSets)));

        // Position channel: the tracker reads cacheHolder and the display provider, and its
        // listener is given the background executor. External position listeners form the only
        // set.
        this.positionTrackerProvider = Memoizer.cached(new PositionTrackerFactory(cacheHolder, appComponent.displayProvider, 0));
        PositionListenerFactory positionListenerFactory = new PositionListenerFactory(positionTrackerProvider, backgroundExecutor, 0);
        List positionListeners = new ArrayList<>(1);
        List positionListenerSets = new ArrayList<>(1);
        positionListenerSets.add(config.externalPositionListeners);
        positionListeners.add(positionListenerFactory);
        this.positionEmitterProvider = Memoizer.cached(new PositionEmitterFactory(new ProviderSet(positionListeners, positionListenerSets), 0));

        // Click channel: one executor-backed listener and one external set.
        this.clickListenerProvider = Memoizer.cached(new ClickListenerFactory(executorSourceProvider, appComponent.executorProvider));
        List clickListeners = new ArrayList<>(1);
        List clickListenerSets = new ArrayList<>(1);
        clickListenerSets.add(config.externalClickListeners);
        clickListeners.add(clickListenerProvider);
        this.clickEmitterProvider = Memoizer.cached(new ClickEmitterFactory(new ProviderSet(clickListeners, clickListenerSets), 0));

        // The failure channel has the most inputs: six single providers, four from config and two
        // built here, and three sets (mediation, tracking, external).
        this.parserFailureListenerProvider = Memoizer.cached(new ParserFailureListenerFactory(clockModule, parserProvider));
        AdViewFailureListenerFactory adViewFailureListenerFactory = new AdViewFailureListenerFactory(adViewProvider, backgroundExecutor, 0);
        List failureListeners = new ArrayList<>(6);
        List failureListenerSets = new ArrayList<>(3);
        failureListeners.add(config.failureLoggerProvider);
        failureListeners.add(config.failureReporterProvider);
        failureListeners.add(config.failureTrackerProvider);
        failureListenerSets.add(config.mediationFailureListeners);
        failureListenerSets.add(config.trackingFailureListeners);
        failureListenerSets.add(config.externalFailureListeners);
        failureListeners.add(config.failureCallbackProvider);
        failureListeners.add(parserFailureListenerProvider);
        failureListeners.add(adViewFailureListenerFactory);
        this.failureEmitterProvider = Memoizer.cached(new FailureEmitterFactory(new ProviderSet(failureListeners, failureListenerSets), 0));

        // Load state is derived from the load emitter and enters the metadata channel as a
        // listener, so the load channel has to exist first.
        this.loadStateProvider = Memoizer.cached(new LoadStateFactory(loadEmitterProvider, 0));
        LoadStateListenerFactory loadStateListenerFactory = new LoadStateListenerFactory(loadStateProvider);
        this.metadataListenerProvider = Memoizer.cached(new MetadataListenerFactory(executorSourceProvider, appComponent.executorProvider, 0));
        List metadataListeners = new ArrayList<>(2);
        List metadataListenerSets = new ArrayList<>(1);
        metadataListenerSets.add(config.externalMetadataListeners);
        metadataListeners.add(loadStateListenerFactory);
        metadataListeners.add(metadataListenerProvider);
        this.metadataEmitterProvider = Memoizer.cached(new MetadataEmitterFactory(new ProviderSet(metadataListeners, metadataListenerSets)));

        // The video controller, request builder, adapter source, all five renderers and the
        // primary adapter are built on this factory over the adapter config.
        AdapterConfigFactory adapterConfigFactory = new AdapterConfigFactory(adapter);
        VideoControllerFactory videoControllerFactory = new VideoControllerFactory(adapterConfigFactory);
        VideoListenerFactory videoListenerFactory = new VideoListenerFactory(videoControllerFactory, appComponent.executorProvider);
        List videoListeners = new ArrayList<>(1);
        List videoListenerSets = new ArrayList<>(1);
        videoListenerSets.add(config.externalVideoListeners);
        videoListeners.add(videoListenerFactory);
        this.videoEmitterProvider = Memoizer.cached(new VideoEmitterFactory(new ProviderSet(videoListeners, videoListenerSets)));

        // The reward channel has no config-supplied sets, so an empty list stands in for them; its
        // single listener combines the two trackers.
        this.rewardListenerProvider = Memoizer.cached(new RewardListenerFactory(clickTrackerProvider, impressionTrackerProvider));
        List rewardListeners = new ArrayList<>(1);
        List rewardListenerSets = Collections.emptyList();
        rewardListeners.add(this.rewardListenerProvider);
        this.rewardEmitterProvider = Memoizer.cached(new RewardEmitterFactory(new ProviderSet(rewardListeners, rewardListenerSets), 0));

        this.overlayListenerProvider = Memoizer.cached(new OverlayListenerFactory(executorSourceProvider, appComponent.executorProvider, 0));
        AdViewOverlayListenerFactory adViewOverlayListenerFactory = new AdViewOverlayListenerFactory(adViewProvider);
        List overlayListeners = new ArrayList<>(2);
        List overlayListenerSets = new ArrayList<>(1);
        overlayListenerSets.add(config.externalOverlayListeners);
        overlayListeners.add(overlayListenerProvider);
        overlayListeners.add(adViewOverlayListenerFactory);
        // Overlay listeners get their own set factory, and the overlay tracker goes into a
        // separate ProviderSet; the emitter takes both, along with the main handler.
        OverlayListenerSetFactory overlayListenerSetFactory = new OverlayListenerSetFactory(new ProviderSet(overlayListeners, overlayListenerSets));
        this.overlayTrackerProvider = Memoizer.cached(new OverlayTrackerFactory(clickTrackerProvider, impressionTrackerProvider));
        List overlayTrackers = new ArrayList<>(1);
        List overlayTrackerSets = Collections.emptyList();
        overlayTrackers.add(overlayTrackerProvider);
        this.overlayEmitterProvider = Memoizer.cached(new OverlayEmitterFactory(overlayListenerSetFactory, new ProviderSet(overlayTrackers, overlayTrackerSets), appComponent.mainHandlerProvider));

        CacheReaderFactory cacheReaderFactory = new CacheReaderFactory(cache);
        // Combines the cache holder, a cache reader, the store factory and the request's response
        // parser and response config.
        AdResponseFactory adResponseFactory = new AdResponseFactory(cacheHolder, cacheReaderFactory, config.responseParserProvider, cacheStoreFactory, config.responseConfigProvider);
        // Policy input: the request's own policy is the single provider and the external policies
        // are the set.
        List policies = new ArrayList<>(1);
        List policySets = new ArrayList<>(1);
        policySets.add(this.config.externalPolicies);
        policies.add(this.config.policy);
        PolicyEmitterFactory policyEmitterFactory = new PolicyEmitterFactory(new ProviderSet(policies, policySets));
        // Joins the secondary adapter and failure emitter built above with the response and policy
        // factories; the result is one input of the primary adapter.
        AdResponseHandlerFactory adResponseHandlerFactory = new AdResponseHandlerFactory(cacheKeyFactory, this.cacheHolder, secondaryAdapterProvider, failureEmitterProvider, this.config.configListener, adResponseFactory, executorSourceProvider, policyEmitterFactory);

        // Three scheduler factories over the same SchedulerModule. The render config combines them
        // with the impression, ad event and click emitters, the ad config, the cache, the clock
        // and the request info.
        MainSchedulerFactory mainSchedulerFactory = new MainSchedulerFactory(scheduler);
        BackgroundSchedulerFactory backgroundSchedulerFactory = new BackgroundSchedulerFactory(scheduler);
        DelaySchedulerFactory delaySchedulerFactory = new DelaySchedulerFactory(scheduler);
        this.renderConfigProvider = Memoizer.cached(new RenderConfigFactory(mainSchedulerFactory, backgroundSchedulerFactory, delaySchedulerFactory, impressionEmitterProvider, adEventEmitterProvider, clickEmitterProvider, this.config.adConfigProvider, this.cacheHolder, this.appComponent.clock, this.config.requestInfo));
        // Same class as the renderer listener factory above, but built from the scheduler and
        // render config; only the primary adapter receives this one.
        RendererListenerFactory rendererListenerFactory = new RendererListenerFactory(scheduler, this.renderConfigProvider);

        this.viewHolderProvider = Memoizer.cached(new ViewHolderFactory(this.cacheHolder));
        DefaultSizeFactory defaultSizeFactory = new DefaultSizeFactory();
        DefaultLayoutFactory defaultLayoutFactory = new DefaultLayoutFactory();
        AdapterSourceFactory adapterSourceFactory = new AdapterSourceFactory(adapterConfigFactory);
        // The adapter source factory is wrapped by IndexedValueFactory with index 1 before
        // caching; the request builder and the primary adapter both read this provider.
        this.adapterSourceProvider = Memoizer.cached(new IndexedValueFactory(adapterSourceFactory, 1));
        RequestBuilderFactory requestBuilderFactory = new RequestBuilderFactory(this.appComponent.network, this.config.requestInfo, viewHolderProvider, adapterConfigFactory, defaultSizeFactory, defaultLayoutFactory, this.appComponent.executorProvider, this.adapterSourceProvider);

        // Created before the renderers, which need a path to a primary adapter that does not exist
        // yet; they receive the still-empty holder.
        this.holder = new DelegateProvider();
        this.viewRendererProvider = Memoizer.cached(new ViewRendererFactory(cacheReaderFactory, this.holder, adapterConfigFactory));
        this.overlayRendererProvider = Memoizer.cached(new OverlayRendererFactory(cacheReaderFactory, this.holder, adapterConfigFactory));
        this.inlineRendererProvider = Memoizer.cached(new InlineRendererFactory(cacheReaderFactory, this.holder, adapterConfigFactory, 1));
        this.directRendererProvider = Memoizer.cached(new DirectRendererFactory(this.holder, adapterConfigFactory));
        this.contextRendererProvider = Memoizer.cached(new ContextRendererFactory(this.appComponent.context, adapterConfigFactory, requestBuilderFactory, this.holder));

        RequestContextFactory requestContextFactory = new RequestContextFactory(this.appComponent.context, this.config.requestInfo);
        // Takes nineteen inputs, including the response handler, request builder, scheduler-based
        // renderer listener and all five renderer providers; this is the provider the holder will
        // delegate to.
        final ValueProvider adProvider = Memoizer.cached(new PrimaryAdapterFactory(adResponseHandlerFactory, this.appComponent.executorProvider, adapterConfigFactory, rendererListenerFactory, requestBuilderFactory, viewHolderProvider, this.config.mediationConfig, viewRendererProvider, overlayRendererProvider, inlineRendererProvider, directRendererProvider, contextRendererProvider, requestContextFactory, this.appComponent.webViewFactoryProvider, this.appComponent.clock, this.appComponent.context, this.adapterSourceProvider, timerSourceProvider, this.appComponent.flagsProvider));

        // The renderer factories above reach the primary adapter through this holder, so it is bound last and only once
        if (this.holder.delegate != null) {
            // A second binding is refused with IllegalStateException rather than replacing the
            // first.
            throw new IllegalStateException();
        }
        this.holder.delegate = adProvider;
    }

    /**
     * Reads through the holder rather than a field and returns whatever adProvider supplies, cast
     * to PrimaryAdapter.
     */
    public final PrimaryAdapter getPrimaryAdapter() {
        return (PrimaryAdapter) holder.get();
    }

    /**
     * Returns the secondary adapter provider's value; that provider's listeners include the parser
     * listener.
     */
    public final SecondaryAdapter getSecondaryAdapter() {
        return (SecondaryAdapter) secondaryAdapterProvider.get();
    }

    /**
     * Collects ten emitters. The app event emitter is the only one taken straight from the request
     * config instead of being built in this class.
     */
    public final MainComponent createMainComponent() {
        return new MainComponent(
                (AdEventEmitter) adEventEmitterProvider.get(),
                (ClickEmitter) clickEmitterProvider.get(),
                (ImpressionEmitter) impressionEmitterProvider.get(),
                (LoadEmitter) loadEmitterProvider.get(),
                (FailureEmitter) failureEmitterProvider.get(),
                (AppEventEmitter) config.appEventEmitterProvider.get(),
                (MetadataEmitter) metadataEmitterProvider.get(),
                (VideoEmitter) videoEmitterProvider.get(),
                (RewardEmitter) rewardEmitterProvider.get(),
                (OverlayEmitter) overlayEmitterProvider.get());
    }

    /**
     * Takes the same ten emitters in the same order as createMainComponent; only the component
     * class differs.
     */
    public final LightComponent createLightComponent() {
        return new LightComponent(
                (AdEventEmitter) adEventEmitterProvider.get(),
                (ClickEmitter) clickEmitterProvider.get(),
                (ImpressionEmitter) impressionEmitterProvider.get(),
                (LoadEmitter) loadEmitterProvider.get(),
                (FailureEmitter) failureEmitterProvider.get(),
                (AppEventEmitter) config.appEventEmitterProvider.get(),
                (MetadataEmitter) metadataEmitterProvider.get(),
                (VideoEmitter) videoEmitterProvider.get(),
                (RewardEmitter) rewardEmitterProvider.get(),
                (OverlayEmitter) overlayEmitterProvider.get());
    }
}
