package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ads.AppOpenAdManager;

/**
 * Back from the store page, the share sheet or the privacy policy: app-open ads may show again.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    @Override
    public final void onActivityResult(ActivityResult result) {
        // Any result, cancelled or not, clears the flag. The result itself is never read.
        AppOpenAdManager.isShowingAd = false;
    }
}
