package callbacks;

import app.ads.AdCallback;

import com.google.android.gms.tasks.OnCanceledListener;

/**
 * A cancelled update check still lets the launcher go on.
 */
public final class CallbackRelay implements OnCanceledListener {
    public final AdCallback callback;

    public CallbackRelay(AdCallback adCallback) {
        this.callback = adCallback;
    }

    @Override
    public final void onCanceled() {
        // Cancellation runs the same onComplete. A null callback would throw here.
        this.callback.onComplete();
    }
}
