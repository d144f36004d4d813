/*
 * Opens an ad in a full-screen overlay. launchOverlay reads the ad components from the pending
 * result through getDone and may swap in a new web view for reward overlays. It then gathers video
 * and device settings into overlay options and starts the overlay with a parcel describing the web
 * view, listener forwarder, orientation, markup and callback.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayLauncher implements OverlayTrigger {
    public final Context context;
    public final WebViewFactory webViewFactory;
    public final AdResponseData responseData;
    public final SdkVersionInfo versionInfo;
    public final FutureResult pendingResult;
    public final AdResponseConfig config;
    public final VideoOptions videoOptions;
    public final AdWebView webView;
    public final boolean withVideo;

    public OverlayLauncher(Context context, WebViewFactory webViewFactory, AdResponseData responseData, SdkVersionInfo versionInfo, AdResponseConfig config, SettableFutureResult pendingResult, ManagedWebView webView, VideoOptions videoOptions, boolean withVideo) {
        this.context = context;
        this.webViewFactory = webViewFactory;
        this.responseData = responseData;
        this.versionInfo = versionInfo;
        this.config = config;
        this.pendingResult = pendingResult;
        this.webView = webView;
        this.videoOptions = videoOptions;
        this.withVideo = withVideo;
    }

    @Override // app.ads2.OverlayTrigger
    public final void launchOverlay(boolean z, Context context, OverlayCallback overlayCallback) {
        AdWebView webView = this.webView;
        // The components are read once and serve both the replacement web view's handlers and the
        // listener forwarder passed to the overlay.
        AdComponents components = (AdComponents) common.FutureUtils.getDone(this.pendingResult);
        try {
            boolean hasRewardOverlay = this.webView.hasRewardOverlay();
            AdResponseData adResponseData = this.responseData;
            boolean withVideo = this.withVideo;
            VideoOptions videoOptions = this.videoOptions;
            // A new web view replaces the stored one only when the current one has a reward
            // overlay and the overlay web view flag is on; otherwise the original web view is
            // shown.
            if (hasRewardOverlay && ((Boolean) adclient.FlagRegistry.instance.flags.get(FlagDefinitions.overlayWebView)).booleanValue()) {
                ManagedWebView managedWebView = this.webViewFactory.create(adResponseData.adSize, null, null);
                webView = managedWebView;
                CallbackQueue callbackQueue = components.callbackQueue();
                // The replacement gets a /reward handler that feeds the components' callback
                // queue, click handling that passes video options only when withVideo is set, load
                // and ready listeners, and then the response markup with its base URL.
                managedWebView.registerHandler("/reward", new RewardHandler(callbackQueue));
                RewardState rewardState = new RewardState();
                components.clickHandler().attach(managedWebView, true, withVideo ? videoOptions : null);
                managedWebView.webClient().loadListener = new app.billing.purchase.SessionCallback(rewardState, managedWebView);
                managedWebView.webClient().readyListener = new ReadyCallback(webView);
                AdResponseConfig config = this.config;
                managedWebView.loadMarkup(config.content.baseUrl, config.content.markup);
            }
            // Whichever web view was chosen is marked active before the overlay starts.
            webView.setOverlayActive(true);
            boolean enabled = false;
            // Without video, resolved, enabled and ratio keep their defaults of false, false and
            // 0.0.
            boolean resolved = withVideo ? videoOptions.resolve(false) : false;
            adutil.DeviceUtils deviceUtils = adcore.AdServices.instance.deviceUtils;
            boolean screenLocked = adutil.DeviceUtils.isScreenLocked(this.context);
            if (withVideo) {
                // enabled and ratio are each read in their own block under the video options lock,
                // so they are two separate snapshots.
                synchronized (videoOptions) {
                    enabled = videoOptions.enabled;
                }
            }
            float ratio = 0.0f;
            if (withVideo) {
                synchronized (videoOptions) {
                    ratio = videoOptions.ratio;
                }
            }
            adcore.OverlayOptions options = new adcore.OverlayOptions(resolved, screenLocked, enabled, ratio, z, this.config.customCloseEnabled, this.config.immersiveEnabled);
            // onOpened runs before the overlay is started, and only when a callback was given.
            if (overlayCallback != null) {
                overlayCallback.onOpened();
            }
            AdListenerForwarder listenerForwarder = components.listenerForwarder();
            int orientation = this.config.orientation;
            SdkVersionInfo versionInfo = this.versionInfo;
            String trackingId = this.config.trackingId;
            AdResponseConfig responseConfig = this.config;
            String baseUrl = responseConfig.content.baseUrl;
            String markup = responseConfig.content.markup;
            String slotName = adResponseData.slotName;
            launcher.OverlayStarter.start(context, new AdOverlayInfoParcel(listenerForwarder, webView, orientation, versionInfo, trackingId, options, baseUrl, markup, slotName, overlayCallback), true);
        } catch (WebViewCreationException e) {
            AdLogger.print(6);
        }
    }
}
