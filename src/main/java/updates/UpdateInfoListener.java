package updates;

import android.content.IntentSender;

import app.ads.AdCallback;
import app.launch.LauncherActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * The update check's answer: an available update that may run as a flexible update starts the
 * update flow for result 7588 (onActivityResult goes on from there); otherwise, or when the flow
 * does not start, the callback runs.
 */
public final class UpdateInfoListener implements OnSuccessListener<AppUpdateInfo> {
    public final LauncherActivity activity;
    public final AdCallback callback;

    public UpdateInfoListener(LauncherActivity launcherActivity, AdCallback adCallback) {
        this.activity = launcherActivity;
        this.callback = adCallback;
    }

    @Override
    public final void onSuccess(AppUpdateInfo appUpdateInfo) {
        // An update that only allows the immediate type is not started here and goes straight to
        // the callback.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                // true means the flow started; onActivityResult must check for the same 7588 to go
                // on.
                if (this.activity.manager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this.activity, 7588)) {
                    return;
                }
            } catch (IntentSender.SendIntentException e) {
                // A failed start falls through to the callback, so the launch is not held up.
                e.printStackTrace();
            }
        }
        this.callback.onComplete();
    }
}
