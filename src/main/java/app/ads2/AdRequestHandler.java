/*
 * Turns an ad response into a rendered ad. handle builds a web view and a renderer module around
 * it, then creates the ad component through the manager's factory and attaches the view to the
 * component's router. It returns a future that loads the slot's HTML and then maps that load into
 * a render result. Only slot and response data vary per call; everything else comes from the
 * shared AdManagerState.
 */
package app.ads2;

import android.content.Context;

import client.AdSizeInfo;
import common.FutureUtils;

// Creates the web view and the ad component that render the response HTML
public final class AdRequestHandler implements AsyncTransformer {

    public final AdManagerState adManager;
    public final AdSlotConfig requestParams;
    public final AdResponse signalsProvider;
    public final TimeoutProvider timeoutProvider;

    public AdRequestHandler(
            AdManagerState adManager,
            AdSlotConfig requestParams,
            AdResponse signalsProvider,
            TimeoutProvider timeoutProvider) {
        this.adManager = adManager;
        this.requestParams = requestParams;
        this.signalsProvider = signalsProvider;
        this.timeoutProvider = timeoutProvider;
    }

    @Override
    public ResultFuture handle(Object adRequestParams) throws WebViewCreationException {
        AdManagerState adMan = this.adManager;
        AdSizeInfo adSize = adMan.requestConfig.adSize;
        AdResponse response = this.signalsProvider;
        ResponseContext responseContext = response.responseBody.responseContext;
        WebViewProvider webViewProvider = adMan.webViewProvider;
        AdSlotConfig slotConfig = this.requestParams;
        // The view's size comes from the manager's request config, while the slot config and
        // response context are specific to this request; the slot's web view settings are applied
        // immediately afterwards.
        AdWebView webView = webViewProvider.create(adSize, slotConfig, responseContext);
        webView.applySettings(slotConfig.webViewSettings);
        this.timeoutProvider.getClass();
        PendingComponent pendingComponent = new PendingComponent();
        ComponentParams componentParams = new ComponentParams(response, slotConfig, null);
        Context context = adMan.context;
        AdConfig adConfig = adMan.adConfig;
        RequestConfig requestConfig = adMan.requestConfig;
        boolean overlayEnabled = adMan.overlayEnabled;
        OverlayHandler overlayHandler = adMan.overlayHandler;
        RendererParams rendererParams = new RendererParams(context, adConfig, pendingComponent, slotConfig, webView, requestConfig, overlayEnabled, overlayHandler);
        RendererModule rendererModule = new RendererModule(rendererParams, webView);
        AdComponent component = adMan.componentFactory.create(componentParams, rendererModule);
        // RendererParams received this holder before the component existed, so it is filled only
        // once the factory has returned.
        pendingComponent.set(component);
        // WebViewDestroyer is registered on the component's request executor and runs on the UI
        // executor.
        component.getRequestExecutor().addListener(new WebViewDestroyer(webView), AdExecutors.uiExecutor);
        // The overlay handler is passed only when overlays are enabled; otherwise null is passed.
        component.getRouter().attach(webView, true, adMan.overlayEnabled ? adMan.overlayHandler : null);
        component.getRouter();
        HtmlPayload payload = slotConfig.htmlPayload;
        // The returned future first loads the HTML against its base URL, then RenderResultFunction
        // maps the load result on the manager's executor.
        return FutureUtils.transform(HtmlLoader.load(webView, payload.baseUrl, payload.html), new RenderResultFunction(webView, slotConfig, component), adMan.executor);
    }
}
