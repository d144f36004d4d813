/*
 * Turns one request into a pending result by filling the shared RequestCallbacks, building a
 * session around it, and running the resulting pipeline. The target, extras and a new
 * RequestContext are set on every call. The event sink and timeout are set only when their flags
 * in FlagRegistry are on.
 */
package app.ads2;

import android.os.Bundle;

public final class SessionRequestHandler extends BaseRequestHandler {

    public final SessionConfig sessionConfig;
    public final RequestCallbacks requestCallbacks;
    public final SessionStore sessionStore;
    public final EventSink eventSink;
    public final RequestFactory requestFactory;
    public final TimeoutConfig timeoutSeconds;

    public SessionRequestHandler(SessionConfig sessionConfig,
                                 RequestCallbacks requestCallbacks,
                                 SessionStore sessionStore,
                                 EventSink eventSink,
                                 RequestFactory requestFactory,
                                 TimeoutConfig timeoutSeconds) {
        this.sessionConfig = sessionConfig;
        this.requestCallbacks = requestCallbacks;
        this.sessionStore = sessionStore;
        this.eventSink = eventSink;
        this.requestFactory = requestFactory;
        this.timeoutSeconds = timeoutSeconds;
    }

    @Override
    public final PendingResult createRequest(RequestTarget target, Bundle extras, RequestInfo requestInfo, RequestKey requestKey) {
        // requestCallbacks is one object overwritten on each call; when a flag below is off, its
        // field keeps whatever value it held before.
        this.requestCallbacks.target = target;
        this.requestCallbacks.extras = extras;
        this.requestCallbacks.context = new RequestContext(requestKey, requestInfo, this.requestFactory);

        Flag eventSinkEnabled = Flags.EVENT_SINK_ENABLED;
        // Requires both the flag and a non-null event sink; the flag is read as a Boolean and
        // unboxed.
        if ((Boolean) client.FlagRegistry.INSTANCE.store.get(eventSinkEnabled) && this.eventSink != null) {
            this.requestCallbacks.eventSink = this.eventSink;
        }

        Flag timeoutEnabled = Flags.TIMEOUT_ENABLED;
        if ((Boolean) client.FlagRegistry.INSTANCE.store.get(timeoutEnabled)) {
            this.requestCallbacks.timeoutSeconds = this.timeoutSeconds;
        }

        // The callbacks module and store must be set on the builder before build() for the session
        // to use them.
        SessionBuilder builder = this.sessionConfig.newSessionBuilder();
        builder.callbacksModule = new CallbacksModule(this.requestCallbacks);
        builder.store = this.sessionStore;
        RequestPipeline pipeline = builder.build().create();
        // The pipeline's prepare() result is passed straight to execute().
        return pipeline.execute(pipeline.prepare());
    }
}
