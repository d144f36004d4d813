package callbacks;

import app.ads.AdCallback;
import app.ads.AdHostActivity;

/**
 * After the back-press ad, goes back as the plain back press would.
 */
public final class BackPressCallback implements AdCallback {
    public final AdHostActivity activity;

    public BackPressCallback(AdHostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        // Goes through the static helper, because an outside class cannot call super.onBackPressed
        // itself.
        AdHostActivity.invokeSuperBackPressed(this.activity);
    }
}
