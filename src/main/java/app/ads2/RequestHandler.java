/*
 * Request filter for ad responses that carry markup. matches accepts a config only when its
 * content and markup are present. build hands the work to a RequestTransform run through the given
 * executor.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RequestHandler implements RequestFilter {
    public final Context context;
    public final AdConfigSource configProvider;
    public final Executor executor;
    public final WebViewFactory loader;
    public final AdResponseData session;
    public final ShutdownCallback parser;

    public RequestHandler(AdConfigSource configSource, Context context, Executor executor, WebViewFactory webViewFactory, AdResponseData responseData, ShutdownCallback shutdownCallback) {
        this.context = context;
        this.configProvider = configSource;
        this.executor = executor;
        this.loader = webViewFactory;
        this.session = responseData;
        this.parser = shutdownCallback;
    }

    @Override // app.ads2.RequestFilter
    public final boolean matches(ServerTransaction transaction, AdResponseConfig config) {
        CreativeContent content = config.content;
        // A config with no content, or with content but null markup, is rejected; empty markup
        // still matches.
        return content != null && content.markup != null;
    }

    @Override // app.ads2.RequestFilter
    public final FutureResult build(ServerTransaction transaction, AdResponseConfig config) {
        // Chaining off an already completed null future hands the RequestTransform to this
        // handler's executor instead of calling it directly.
        return common.FutureUtils.transformAsync(common.FutureUtils.immediate(null), new RequestTransform(this, transaction, config), this.executor);
    }
}
