/*
 * Handles one ad request by writing its response data, bundle and request details into the shared
 * SignalState. It then builds a fresh processor from the component source and runs its request
 * handler, calling prepare and then execute. The processor builder gets a StateListener over that
 * same SignalState, the client info as storage and the URL builder as event sink. As a result, the
 * handler works from the state written just before it was built.
 */
package app.ads2;

import android.os.Bundle;

import config.ClientConfig;

public final class HandleRequestTask extends RequestHandlerBase {
    public final ComponentSource componentSource;
    public final SignalState signalState;
    public final UrlBuilder urlBuilder;
    public final ClientInfo clientInfo;
    public final KeyBuilder keyBuilder;
    public final Timer timer;

    public HandleRequestTask(final ComponentSource componentSource, final SignalState signalState, final UrlBuilder urlBuilder, final ClientInfo clientInfo, final KeyBuilder keyBuilder, final Timer timer) {
        this.componentSource = componentSource;
        this.signalState = signalState;
        this.urlBuilder = urlBuilder;
        this.clientInfo = clientInfo;
        this.keyBuilder = keyBuilder;
        this.timer = timer;
    }

    @Override
    public final AdResultFuture handleRequest(final AdResponseData adResponseData, final Bundle bundle, final AdRequest adRequest, final AdSpec adSpec) {
        final SignalState signalState = this.signalState;
        signalState.adResponseData = adResponseData;
        signalState.bundle = bundle;
        signalState.requestHandler = new AdRequestInfo(adSpec, adRequest, this.keyBuilder);
        final Flag requestTimer = Flags.REQUEST_TIMER;
        // The flag is read on every call. When it is false the timer field is left as it was,
        // which may be a value set by an earlier call.
        if ((Boolean) ClientConfig.instance.flags.get(requestTimer)) {
            signalState.timer = this.timer;
        }
        final ProcessorBuilder processorBuilder = this.componentSource.processorBuilder();
        processorBuilder.listener = new StateListener(signalState);
        processorBuilder.storage = this.clientInfo;
        processorBuilder.eventSink = this.urlBuilder;
        final RequestHandler requestHandler = processorBuilder.build().requestHandler();
        return requestHandler.execute(requestHandler.prepare());
    }
}
