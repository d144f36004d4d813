/*
 * Passes each overlay lifecycle callback through to the wrapped OverlayCallbacks. Opening and
 * closing also dispatch a shared singleton event to eventSink after the listener has returned, so
 * subscribers of eventSink hear of those two transitions and no others.
 */
package app.ads2;

public final class AdListenerForwarder implements app.overlay.OverlayListener {
    public final OverlayCallbacks listener;
    public final EventDispatcher eventSink;

    public AdListenerForwarder(OverlayCallbacks listener, EventDispatcher eventEmitter) {
        this.listener = listener;
        this.eventSink = eventEmitter;
    }

    @Override
    public final void onOpened() {
        this.listener.onOpened();
        app.common.BillingEvents event = app.common.BillingEvents.INSTANCE;
        eventSink.dispatch(event);
    }

    @Override
    public final void onUserLeaveHint() {
        this.listener.onUserLeaveHint();
    }

    @Override
    public final void onShown() {
        this.listener.onShown();
    }

    @Override
    public final void onClosed(int code) {
        // The close code goes only to the listener; the dispatched ClosedEvent is a shared
        // instance and carries no code.
        this.listener.onClosed(code);
        app.common.ClosedEvent event = app.common.ClosedEvent.INSTANCE;
        eventSink.dispatch(event);
    }

    @Override
    public final void onResumed() {
        this.listener.onResumed();
    }

    @Override
    public final void onPaused() {
        this.listener.onPaused();
    }
}
