/*
 * Hands out references to one lazily created EngineSession for an ad unit, with all access under
 * lock. state starts at 1 and is set to 2 whenever a creation begins. createSession starts a trace
 * span, queues initialization of the new session on the background executor, and subscribes ready
 * and failure callbacks that receive the manager, the session and the span.
 */
package app.ads2;

import android.content.Context;

public final class AdSessionManager {
    public final String adUnitId;
    public final Object lock;
    public final Context context;

    public final ClientConfig scheduler;
    public final TraceReporter clock;

    public int state;

    public EngineSession session;

    public AdSessionManager(Context context, ClientConfig googleTagService, String adUnitId, TraceReporter adConfig) {
        this.lock = new Object();
        this.state = 1;
        this.adUnitId = adUnitId;
        // Only the application context is kept, so the manager does not hold on to an activity
        // context passed in.
        this.context = context.getApplicationContext();
        this.scheduler = googleTagService;
        this.clock = adConfig;
    }

    public final SessionReference getOrCreateSession() {
        synchronized (this.lock) {
            synchronized (this.lock) {
                EngineSession session = this.session;
                // In state 0 an extra ValueHolder subscriber is attached to the existing session
                // on every call, with failures ignored.
                if (session != null && this.state == 0) {
                    ValueHolder onReady = new ValueHolder(0, this);
                    app.support.IgnoreCallback onFailure = app.support.IgnoreCallback.INSTANCE;
                    session.subscribe(onReady, onFailure);
                }
            }
            EngineSession session = this.session;
            // A missing session, or one reporting state -1, is replaced: for example, the first
            // call finds session null, sets state 2, creates and stores a session and returns its
            // reference.
            if (session != null && session.getState() != -1) {
                if (this.state == 0) {
                    return this.session.newReference();
                }
                else if (this.state == 1) {
                    this.state = 2;
                    this.createSession();
                    return this.session.newReference();
                }
                else {
                    return this.session.newReference();
                }
            }
            else {
                this.state = 2;
                EngineSession created = this.createSession();
                this.session = created;
                return created.newReference();
            }
        }
    }

    public final EngineSession createSession() {
        TraceSpan span = app.tracing.Spans.create(context, 6);
        span.start();

        EngineSession session = new EngineSession();
        AdExecutors.BACKGROUND.execute(new SessionInitializer(this, session));

        session.subscribe(new SessionReadyCallback(this, session, span),
                new app.handlers.SessionFailureCallback(this, session, span));
        return session;
    }
}
