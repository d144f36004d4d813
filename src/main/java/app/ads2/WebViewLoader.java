/*
 * load creates a web view with a mode 0 configuration and the stored context, request info, config
 * and listener. It hooks a LoadCompletionListener to a new WebViewResult and then starts loading
 * the URL. The caller receives that same WebViewResult, the object the listener was given.
 */
package app.ads2;

import android.content.Context;

import core.ClientListener;
import core.ServiceRegistry;

// Starting the web view and loading the URL in it
public final class WebViewLoader implements AsyncLoader {

    public final Context context;
    public final RequestInfo adRequest;
    public final AdConfig adConfig;
    public final ClientListener adListener;
    public final String url;

    public WebViewLoader(Context ctx, RequestInfo requestInfo, AdConfig configGetter, ClientListener listener, String adUrl) {
        this.context = ctx;
        this.adRequest = requestInfo;
        this.adConfig = configGetter;
        this.adListener = listener;
        this.url = adUrl;
    }

    @Override
    public ResultFuture load() throws WebViewCreationException {
        Context context = this.context;
        RequestInfo requestInfo = this.adRequest;
        AdConfig config = this.adConfig;
        ClientListener listener = this.adListener;
        WebViewFactory factory = ServiceRegistry.INSTANCE.webViewFactory;
        ModeConfig modeConfig = new ModeConfig(0, 0, 0);
        AdWebView webView = WebViewFactory.create(context, modeConfig, "", false, false, requestInfo, null, config, null, listener, new WebViewTracker(), null, null);
        WebViewResult result = new WebViewResult(webView);
        // The listener is set before loadUrl so it is in place before any load event can arrive.
        webView.getViewClient().loadListener = new LoadCompletionListener(result);
        webView.webView.loadUrl(this.url);
        return result;
    }
}
