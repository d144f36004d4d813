package app.ads;

/**
 * Full-screen callback for the on-demand app-open ad. This ad is never cached, so nothing is reset
 * or reloaded after it.
 */
public final class InterstitialShowCallback extends f2.n_2 {
    public final InterstitialLoadCallback2 loadCallback;

    public InterstitialShowCallback(InterstitialLoadCallback2 loadCallback) {
        this.loadCallback = loadCallback;
    }


    @Override
    public void c() {
        AppOpenAdManager.isShowingAd = false;
        AdHostActivity.dismissLoadingDialog();

        if (this.loadCallback.listener != null)
            ((RetryCallback) this.loadCallback.listener).onCompleted(true);

    }

    @Override
    public void d(e7.a_2 adError) {
        // Called when fullscreen content failed to show.
        AppOpenAdManager.isShowingAd = false;
        AdHostActivity.dismissLoadingDialog();

        if (this.loadCallback.listener != null)
            ((RetryCallback) this.loadCallback.listener).onCompleted(false);
    }

    @Override
    public void e() {
        // Called when fullscreen content is shown.
        AppOpenAdManager.isShowingAd = true;
        // Once the ad covers the screen, the loading dialog is no longer needed.
        AdHostActivity.dismissLoadingDialog();
    }

    @Override
    public void b() {
    }
}
