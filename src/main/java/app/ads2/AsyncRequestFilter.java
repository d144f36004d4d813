/*
 * Decides which ad requests it handles and runs them asynchronously. matches accepts only requests
 * that carry a render template. build chains a RequestFilterStep onto an already-completed future
 * through FutureUtils.transform with the injected executor. It then registers a CallbackRunnable,
 * which shares the step's ResultHolder, as a listener on that future with the same executor. The
 * step also receives this filter, so it can reach the stores, sink and fast-path flag held in the
 * public fields.
 */
package app.ads2;

import android.content.Context;

import config.ClientConfig;
import core.FutureUtils;
import tasks.CallbackRunnable;

import java.util.concurrent.Executor;

public final class AsyncRequestFilter implements RequestFilter {
    public final AdResponseData responseSource;
    public final TokenStore tokenStore;
    public final Executor executor;
    public final LocalDataStore dataStore;
    public final HandlerFactory handlerFactory;
    public final SignalSink signalSink;
    public final boolean useFastPath;
    public final Context context;

    public AsyncRequestFilter(
            final Context context,
            final LocalDataStore dataStore,
            final AdResponseData responseSource,
            final Executor executor,
            final TokenStore tokenStore,
            final HandlerFactory handlerFactory,
            final SignalSink signalSink
    ) {
        this.context = context;
        this.responseSource = responseSource;
        this.tokenStore = tokenStore;
        this.executor = executor;
        this.dataStore = dataStore;
        this.handlerFactory = handlerFactory;
        this.signalSink = signalSink;
        final Flag fastPath = Flags.FAST_PATH;
        // The flag is read once, at construction, so later flag changes do not affect this
        // instance. The cast unboxes into a primitive field, so the flag must map to a non-null
        // Boolean.
        this.useFastPath = (Boolean) ClientConfig.instance.flags.get(fastPath);
    }

    @Override
    public final boolean matches(final AdSpec adSpec, final AdRequest adRequest) {
        final RenderConfig renderConfig = adRequest.renderConfig;
        // A request with no render config is rejected, and so is one whose config has a null
        // template.
        return renderConfig != null && renderConfig.template != null;
    }

    @Override
    public final PendingFuture build(final AdSpec adSpec, final AdRequest adRequest) {
        final ResultHolder resultHolder = new ResultHolder();
        final CompletedFuture start = FutureUtils.immediate(null);
        final RequestFilterStep step = new RequestFilterStep(this, adRequest, adSpec, resultHolder);
        final Executor executor = this.executor;
        final TransformedFuture future = FutureUtils.transform(start, step, executor);
        future.addListener(new CallbackRunnable(2, resultHolder), executor);
        return future;
    }
}
