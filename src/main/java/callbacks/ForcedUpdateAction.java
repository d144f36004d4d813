package callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.ads.AdCallback;
import app.launch.LauncherActivity;

/**
 * The forced update: opens the app's store page for result 3256, which the launcher's
 * onActivityResult turns back into openMainScreen.
 */
public final class ForcedUpdateAction implements AdCallback {
    public final LauncherActivity activity;

    public ForcedUpdateAction(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    @Override
    public final void onComplete() {
        // Request code 3256 must match the launcher's onActivityResult check on both paths.
        String packageName = this.activity.getPackageName();
        try {
            this.activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)), 3256);
        } catch (ActivityNotFoundException e) {
            // Without a store app, the store's web page.
            this.activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)), 3256);
        }
    }
}
