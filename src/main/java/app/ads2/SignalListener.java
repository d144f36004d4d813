/*
 * SignalCallback that only casts each signal to SignalInfo and takes no further action.
 */
package app.ads2;

public final class SignalListener implements SignalCallback {
    public SignalListener() {
    }

    @Override
    public final void onSignal(Object interfaces) {
        SignalInfo info = (SignalInfo) interfaces;
    }
}
