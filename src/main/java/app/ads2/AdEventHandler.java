/*
 * Forwards ad lifecycle callbacks to listener objects supplied at construction, each callback
 * reaching one or two of them. Both legacy failure variants build an ErrorInfo and route through
 * onLoadFailed, while success notifies the load listener before the signal listener. The video
 * callbacks share the videoListeners object, whose started flag and monitor coordinate
 * onVideoStart and onVideoEnd so listeners see a start before an end. Opened and impression events
 * call a dedicated listener first and then dispatch a shared action to eventListeners.
 */
package app.ads2;

public class AdEventHandler extends AdListenerBase {
    public final LoadListener loader;
    public final SignalListener signals;
    public final ImpressionListener impressions;
    public final ClickListener clicks;
    public final VisibilityListener visibility;
    public final AppEventListener appEventListener;
    public final FullscreenListener fullscreen;
    public final VideoEventListeners videoListeners;
    public final AdEventListeners eventListeners;
    public final FailureListener failureListener;

    public AdEventHandler(LoadListener loader, SignalListener signals, ImpressionListener impressions, ClickListener clicks, VisibilityListener visibility, AppEventListener appEventListener, FullscreenListener fullscreen, VideoEventListeners videoListeners, AdEventListeners eventListeners, FailureListener failureListener) {
        this.loader = loader;
        this.signals = signals;
        this.impressions = impressions;
        this.clicks = clicks;
        this.visibility = visibility;
        this.appEventListener = appEventListener;
        this.fullscreen = fullscreen;
        this.videoListeners = videoListeners;
        this.eventListeners = eventListeners;
        this.failureListener = failureListener;
    }

    @Override
    public final void onVideoPause() {
        // Pause and play are dispatched without taking the lock and leave the started flag
        // unchanged.
        common.VideoPauseAction pauseAction = common.VideoPauseAction.INSTANCE;
        VideoEventListeners listeners = this.videoListeners;
        listeners.dispatch(pauseAction);
    }

    @Override
    public final void onAppEvent(String name, String data) {
        AppEventListener appEventListener = this.appEventListener;
        appEventListener.onAppEvent(name, data);
    }

    @Override
    public final void onVideoEnd() {
        VideoEventListeners listeners = this.videoListeners;
        // Locking on the listener set makes the started check, the synthesized start and the end
        // dispatch one step relative to onVideoStart, which takes the same lock.
        synchronized (listeners) {
            // a start event always precedes the end event
            if (!listeners.started) {
                common.VideoStartAction startAction = common.VideoStartAction.INSTANCE;
                listeners.dispatch(startAction);
                listeners.started = true;
            }
            common.VideoEndAction endAction = common.VideoEndAction.INSTANCE;
            listeners.dispatch(endAction);
        }
    }

    @Override
    public void onVideoStart() {
        VideoEventListeners listeners = this.videoListeners;
        synchronized (listeners) {
            // Start is dispatched even when started is already true, so repeated start callbacks
            // each reach the listeners; the flag only tells onVideoEnd whether a start was seen.
            common.VideoStartAction startAction = common.VideoStartAction.INSTANCE;
            listeners.dispatch(startAction);
            listeners.started = true;
        }
    }

    @Override
    public final void onLoadFailedMessage(String message) {
        // The message-only variant uses code 0 with the given message; the "undefined" string and
        // the two nulls fill the remaining ErrorInfo fields the same way onLoadFailedCode does.
        onLoadFailed(new client.ErrorInfo(0, message, "undefined", null, null));
    }

    @Override
    public final void onAdLeftApplication() {
        VisibilityListener visibilityListener = this.visibility;
        visibilityListener.onLeftApplication();
    }

    @Override
    public final void onRewardGranted(String str, int i) {
    }

    @Override
    public final void onAdLoaded() {
        // The load listener is told first and the signal listener second, so whatever the load
        // listener does happens before signals observe the load.
        LoadListener loadListener = this.loader;
        loadListener.onLoaded();
        SignalListener signalListener = this.signals;
        signalListener.onLoaded();
    }

    @Override
    public final void onAdClosed() {
        FullscreenListener fullscreenListener = this.fullscreen;
        // Every close passes the same fixed argument 4, because this callback carries no value of
        // its own.
        fullscreenListener.onClosed(4);
    }

    @Override
    public void onReward(RewardData rewardData) {
    }

    @Override
    public final void onLoadFailed(client.ErrorInfo error) {
        // Every load failure is mapped with 8 before it reaches the failureListener, including the code-only
        // and message-only variants.
        client.ErrorInfo mapped = ErrorMapper.map(8, error);
        this.failureListener.onFailed(mapped);
    }

    @Override
    public final void onAdClicked() {
        ClickListener clickListener = this.clicks;
        clickListener.onClick();
    }

    @Override
    public final void onCustomClick(TemplateAd templateAd, String str) {
    }

    @Override
    public final void onAdOpened() {
        // The fullscreen listener runs before the shared opened action is dispatched;
        // onAdImpression follows the same listener-then-dispatch order.
        FullscreenListener fullscreenListener = this.fullscreen;
        fullscreenListener.onOpened();
        common.AdOpenedAction openedAction = common.AdOpenedAction.INSTANCE;
        AdEventListeners listeners = this.eventListeners;
        listeners.dispatch(openedAction);
    }

    @Override
    @Deprecated
    public final void onLoadFailedCode(int errorCode) {
        // The code-only variant keeps the given code and uses an empty message.
        onLoadFailed(new client.ErrorInfo(errorCode, "", "undefined", null, null));
    }

    @Override
    public void onAdImpression() {
        ImpressionListener impressionListener = this.impressions;
        impressionListener.onImpression();
        common.AdImpressionAction impressionAction = common.AdImpressionAction.INSTANCE;
        AdEventListeners listeners = this.eventListeners;
        listeners.dispatch(impressionAction);
    }

    @Override
    public void onVideoPlay() {
        callbacks.VideoPlayAction playAction = callbacks.VideoPlayAction.INSTANCE;
        VideoEventListeners listeners = this.videoListeners;
        listeners.dispatch(playAction);
    }

    @Override
    public void onAdMetadataChanged() {
    }

    @Override
    public final void onShowFailed(client.ErrorInfo error) {
    }

    @Override
    public final void onVisibilityChanged(int i) {
    }

    @Override
    public void onCustomEvent(CustomEventData eventData) {
    }
}
