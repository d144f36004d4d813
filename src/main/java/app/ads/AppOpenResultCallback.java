package app.ads;

/**
 * Finishes an app-open ad attempt; only a shown ad advances the rotation (a failure leaves it for
 * the next call to try again), and the callback may be null.
 */
public final class AppOpenResultCallback implements AppOpenAdManager.AdResultListener {
    public final AdCallback callback;

    public AppOpenResultCallback(AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCompleted(boolean isShown) {
        // Example: with activityCount 4, a shown ad moves index 3 to 0. After a failure the index
        // stays at 3.
        if (isShown) {
            // Requires config.activityCount to be non-zero.
            AdManager.rotationIndex = (AdManager.rotationIndex + 1) % AdManager.config.activityCount;
        }

        if (callback != null) {
            callback.onComplete();
        }
    }
}
