package app.ads2;

import client.AdErrorInfo;

// Calls the ad state listener's method when an ad action is performed
public final class ActionForwarder extends AdActionListener {
    public final AdStateHolder target;

    public ActionForwarder(AdStateHolder target) {
        this.target = target;
    }

    @Override
    public final void onAction(AdErrorInfo action) {
        ((AdStateListener) this.target.listener).handleAction(action);
    }
}
