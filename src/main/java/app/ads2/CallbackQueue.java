/*
 * Turns lifecycle events into callback objects dispatched to the listener set: data readiness
 * carries the AdData, while start and stop use shared singleton callbacks.
 */
package app.ads2;

import java.util.Set;

public final class CallbackQueue extends ListenerDispatcher implements AdLifecycleListener {
    public CallbackQueue(Set callbackStore) {
        super(callbackStore);
    }

    @Override
    public final void onDataReady(AdData data) {
        this.dispatch(new DataCallback(0, data));
    }

    @Override
    public final void onStart() {
        this.dispatch(app.common.StartCallback.INSTANCE);
    }

    @Override
    public final synchronized void onStop() {
        this.dispatch(app.events.StopCallback.INSTANCE);
    }
}
