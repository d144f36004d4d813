package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

/**
 * Opens an ad overlay, optionally swapping in a fresh web view for reward ads.
 */
public final class OverlayLauncher implements OverlayTrigger {
    public final Context context;
    public final WebViewFactory loader;
    public final AdResponseData session;
    public final SdkVersionInfo listener;
    public final FutureResult pendingResult;
    public final AdResponseConfig request;
    public final VideoOptions videoOptions;
    public final AdWebView view;
    public final boolean withVideo;

    public OverlayLauncher(Context context, WebViewFactory webViewFactory, AdResponseData responseData, SdkVersionInfo versionInfo, AdResponseConfig config, SettableFutureResult pendingResult, ManagedWebView webView, VideoOptions videoOptions, boolean withVideo) {
        this.context = context;
        this.loader = webViewFactory;
        this.session = responseData;
        this.listener = versionInfo;
        this.request = config;
        this.pendingResult = pendingResult;
        this.view = webView;
        this.videoOptions = videoOptions;
        this.withVideo = withVideo;
    }

    @Override // app.ads2.OverlayTrigger
    public final void launchOverlay(boolean z, Context context, OverlayCallback overlayCallback) {
        AdWebView webView = this.view;
        // Expects pendingResult to be already completed when an overlay is launched.
        AdComponents components = (AdComponents) common.FutureUtils.getDone(this.pendingResult);
        try {
            boolean hasRewardOverlay = this.view.hasRewardOverlay();
            AdResponseData adResponseData = this.session;
            boolean z2 = this.withVideo;
            VideoOptions videoOptions = this.videoOptions;
            // Only with a reward overlay and the flag on is a new web view loaded; otherwise the
            // existing view is used.
            if (hasRewardOverlay && ((Boolean) adclient.FlagRegistry.instance.flags.get(FlagDefinitions.overlayWebView)).booleanValue()) {
                ManagedWebView managedWebView = this.loader.create(adResponseData.adSize, null, null);
                webView = managedWebView;
                CallbackQueue callbackQueue = components.callbackQueue();
                managedWebView.registerHandler("/reward", new RewardHandler(callbackQueue));
                RewardState rewardState = new RewardState();
                // Video options go to the click handler only when video is enabled for this
                // launch.
                components.clickHandler().attach(managedWebView, true, z2 ? videoOptions : null);
                managedWebView.webClient().loadListener = new app.billing.purchase.SessionCallback(rewardState, managedWebView);
                managedWebView.webClient().readyListener = new ReadyCallback(webView);
                AdResponseConfig config = this.request;
                managedWebView.loadMarkup(config.content.baseUrl, config.content.markup);
            }
            // Marks whichever view will be shown, original or replacement, as overlay-active.
            webView.setOverlayActive(true);
            boolean enabled = false;
            boolean resolved = z2 ? videoOptions.resolve(false) : false;
            adutil.DeviceUtils deviceUtils = adcore.AdServices.instance.deviceUtils;
            boolean screenLocked = adutil.DeviceUtils.isScreenLocked(this.context);
            if (z2) {
                // Fields read under the options lock, matching other access to them; without video
                // they stay false and 0.
                synchronized (videoOptions) {
                    enabled = videoOptions.enabled;
                }
            }
            float ratio = 0.0f;
            if (z2) {
                synchronized (videoOptions) {
                    ratio = videoOptions.ratio;
                }
            }
            adcore.OverlayOptions options = new adcore.OverlayOptions(resolved, screenLocked, enabled, ratio, z, this.request.customCloseEnabled, this.request.immersiveEnabled);
            // The callback may be null; it is told of opening before the overlay starts.
            if (overlayCallback != null) {
                overlayCallback.onOpened();
            }
            AdListenerForwarder listenerForwarder = components.listenerForwarder();
            int i = this.request.orientation;
            SdkVersionInfo versionInfo = this.listener;
            String str = this.request.trackingId;
            AdResponseConfig config2 = this.request;
            String str2 = config2.content.baseUrl;
            String str3 = config2.content.markup;
            String str4 = adResponseData.slotName;
            launcher.OverlayStarter.start(context, new AdOverlayInfoParcel(listenerForwarder, webView, i, versionInfo, str, options, str2, str3, str4, overlayCallback), true);
        } catch (WebViewCreationException e) {
            AdLogger.print(6);
        }
    }
}
