package callbacks;

import app.ads.AdCallback;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A failed update check still lets the launcher go on.
 */
public final class UpdateCheckFailureAction implements OnFailureListener {
    public final AdCallback callback;

    public UpdateCheckFailureAction(AdCallback adCallback) {
        this.callback = adCallback;
    }

    @Override
    public final void onFailure(Exception e) {
        // The exception is not read. A failure runs the same onComplete as a cancellation.
        this.callback.onComplete();
    }
}
