package app.ads2;

import android.os.Bundle;

import config.ClientConfig;

public final class HandleRequestTask extends RequestHandlerBase {
    public final ComponentSource componentSource;
    public final SignalState signalState;
    public final UrlBuilder urlBuilder;
    public final ClientInfo clientInfo;
    public final KeyBuilder responseCache;
    public final Timer timer;

    public HandleRequestTask(final ComponentSource componentSource, final SignalState signalState, final UrlBuilder urlBuilder, final ClientInfo clientInfo, final KeyBuilder responseCache, final Timer timer) {
        this.componentSource = componentSource;
        this.signalState = signalState;
        this.urlBuilder = urlBuilder;
        this.clientInfo = clientInfo;
        this.responseCache = responseCache;
        this.timer = timer;
    }

    /**
     * Stores the response, bundle and request details on the shared signal state before building
     * the processor. The StateListener created below reads that state.
     */
    @Override
    public final AdResultFuture handleRequest(final AdResponseData adResponseData, final Bundle bundle, final AdRequest adRequest, final AdSpec adSpec) {
        final SignalState signalState = this.signalState;
        signalState.adResponseData = adResponseData;
        signalState.bundle = bundle;
        signalState.requestHandler = new AdRequestInfo(adSpec, adRequest, this.responseCache);
        final Flag requestTimer = Flags.REQUEST_TIMER;
        // The timer is attached only when the request-timer flag is on; otherwise
        // signalState.timer is left unchanged.
        if ((Boolean) ClientConfig.instance.flags.get(requestTimer)) {
            signalState.timer = this.timer;
        }
        final ProcessorBuilder g = this.componentSource.processorBuilder();
        g.listener = new StateListener(signalState);
        g.storage = this.clientInfo;
        g.eventSink = this.urlBuilder;
        final RequestHandler a = g.build().requestHandler();
        // prepare runs first, and its result is the input to execute.
        return a.execute(a.prepare());
    }
}
