/*
 * Forwards callbacks from a wrapped ad object to four handlers fixed at construction, ignoring the
 * ad argument in every method. Close and destroy go to the close set, error to the click set,
 * complete and stop to the lifecycle set, and pause and result to the reward handler. Create,
 * progress, resume and start do nothing, and the adapter keeps no state of its own.
 */
package app.ads2;

public final class ListenerAdapter extends AdListenerStub {
    public final CloseListenerSet closeHandler;
    public final ClickListenerSet pageHandler;
    public final LifecycleListenerSet timeoutHandler;
    public final RewardEventHandler eventHandler;

    public ListenerAdapter(CloseListenerSet closeHandler, ClickListenerSet pageHandler, LifecycleListenerSet timeoutHandler, RewardEventHandler eventHandler) {
        this.closeHandler = closeHandler;
        this.pageHandler = pageHandler;
        this.timeoutHandler = timeoutHandler;
        this.eventHandler = eventHandler;
    }

    @Override
    public final void onClose(adsdynamic.ObjectWrapper ad) {
        // Passes the fixed code 4 on every close, because the callback carries no value to
        // forward.
        this.closeHandler.notifyClosed(4);
    }

    @Override
    public final void onComplete(adsdynamic.ObjectWrapper ad) {
        adsbase.CompletionEvent event = adsbase.CompletionEvent.INSTANCE;
        this.timeoutHandler.dispatchEvent(event);
    }

    @Override
    public final void onCreate(adsdynamic.ObjectWrapper ad) {
    }

    @Override
    public final void onDestroy(adsdynamic.ObjectWrapper ad) {
        this.closeHandler.notifyOpened();
    }

    @Override
    public final void onError(adsdynamic.ObjectWrapper ad) {
        this.pageHandler.notifyClicked();
    }

    @Override
    public final void onPause(adsdynamic.ObjectWrapper ad) {
        this.eventHandler.onStop();
    }

    @Override
    public final void onProgress(adsdynamic.ObjectWrapper ad, int progress) {
    }

    @Override
    public final void onResult(adsdynamic.ObjectWrapper ad, RewardResult result) {
        // The result object is handed on unchanged to the reward handler.
        this.eventHandler.onDataReady(result);
    }

    @Override
    public final void onResume(adsdynamic.ObjectWrapper ad) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        this.timeoutHandler.notifyStopped();
    }
}
