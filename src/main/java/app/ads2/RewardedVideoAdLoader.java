/*
 * Starts rewarded video ad loads, one at a time. loadAd rejects a null ad unit id or a load still
 * in flight, may open a trace, applies test-mode settings, fills the shared AdConfigBuilder with a
 * fixed reward size and the request, and hands the built AdResponseData to the RequestLoader.
 * RewardedLoadCallback then receives the outcome of the resulting future on the executor, and
 * buildRequest assembles a rewarded component from a RewardedLoadInput carrying that data.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RewardedVideoAdLoader implements AdLoaderApi {
    public final Context context;
    public final AdsComponent adsComponent;
    public final RequestLoader loaderDelegate;
    public final AdConfigBuilder requestBuilder;
    public final RequestInfo requestInfo;
    public final ComponentBuilder builder;
    /**
     * Future of the latest load; while it is not done, loadAd refuses new loads.
     */
    public FutureResult pendingRequest;
    public final TraceReporter traceReporter;
    public final Executor executor;

    public RewardedVideoAdLoader(
            Context context,
            Executor executor,
            AdsComponent adsComponent,
            RequestLoader loaderDelegate,
            ComponentBuilder builder,
            AdConfigBuilder requestBuilder,
            RequestInfo requestInfo
    ) {
        this.context = context;
        this.executor = executor;
        this.adsComponent = adsComponent;
        this.loaderDelegate = loaderDelegate;
        this.builder = builder;
        this.requestBuilder = requestBuilder;
        this.requestInfo = requestInfo;
        this.traceReporter = adsComponent.traceReporter();
    }

    @Override
    public final boolean isLoading() {
        throw null;
    }

    @Override
    public final boolean loadAd(app.client.AdRequestParcel request, String adUnitId, app.common.LoadOptions testingId, LoadListener listener) {
        AdUnitRequest adRequest = new AdUnitRequest(request, adUnitId);
        // A null id posts NotifyRunnable with code 1 to the executor and returns false before
        // anything else is touched.
        if (adRequest.adUnitId == null) {
            AdLog.error("Ad unit ID should not be null for rewarded video ad.");
            this.executor.execute(new app.internal.NotifyRunnable(1, this));
            return false;
        }

        // No listener call is made when refusing here; the caller only sees false.
        if (pendingRequest != null && !pendingRequest.isDone()) {
            return false;
        }
        app.client.AdRequestParcel adRequestParcel = adRequest.request;
        Trace trace = null;
        // Tracing applies only when the flag is on and the loader exposes a cache entry. Otherwise
        // trace stays null.
        if (((Boolean) AdLoaderFlags.TRACE_CACHED_REQUESTS.get()).booleanValue() && this.loaderDelegate.getCacheEntry() != null) {
            trace = ((ComponentImpl) (CachedComponent) this.loaderDelegate.getCacheEntry()).newTrace();
            trace.setFormat(5);
            trace.setRequestAgent(adRequestParcel.requestAgent);
        }

        // Test mode is only ever switched on below, never off.
        TestModeHelper.apply(this.context, adRequestParcel.isTestDevice);

        BooleanFlag key = Flags.TEST_MODE_FOR_TEST_REQUESTS;
        if ((Boolean) app.client.ClientSettings.INSTANCE.flags.get(key) && adRequestParcel.isTestDevice) {
            this.adsComponent.settings().setTestMode(true);
        }

        // The builder is mutated in place, so fields not set here keep their values from earlier
        // loads.
        AdConfigBuilder builder = this.requestBuilder;
        builder.adUnitId = adRequest.adUnitId; // AdUnitId
        app.client.AdSizeParcel size = new app.client.AdSizeParcel("reward_mb", 0, 0, true,0, 0, null, false, false, false, false, false, false, false, false);
        builder.adSize = size; // AdSize
        builder.request = adRequestParcel; // AdRequest
        AdResponseData response = builder.build();
        
        TraceSpan span = app.tracing.Spans.forRequest(this.context, RequestTypes.of(response), 5, adRequestParcel);
        RewardedLoadInput loadInput = new RewardedLoadInput(0);
        loadInput.config = response;

        RequestLoader loader = this.loaderDelegate;
        this.pendingRequest = loader.load(new LoadRequest(loadInput, null),
                new RewardedComponentFactory(this));

        // loadAd returns true once the load is started; the result reaches the listener through
        // RewardedLoadCallback on the executor.
        app.common.FutureUtils.addCallback(this.pendingRequest, new RewardedLoadCallback(this, listener, trace, span, loadInput),
                this.executor);
        return true;
    }

    /**
     * The input must be a RewardedLoadInput; its config joins this loader's context and
     * requestInfo in the ad context, alongside a fresh event module.
     */
    public final RewardedComponentBuilder buildRequest(LoadInput input) {
        RewardedLoadInput loadInput = (RewardedLoadInput) input;
        RewardedComponentBuilder componentBuilder = this.adsComponent.rewardedBuilder();
        AdContextBuilder contextBuilder = new AdContextBuilder();
        contextBuilder.context = this.context;
        contextBuilder.config = loadInput.config;
        contextBuilder.requestInfo = this.requestInfo;
        componentBuilder.adContext = contextBuilder.build();
        componentBuilder.eventModule = new EventModuleBuilder().build();
        return componentBuilder;
    }
}
