package app.launch;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import app.strings.StringDecoder;

/**
 * Shows a snackbar with an action that calls the update manager once the
 * reported install status is DOWNLOADED.
 */
public final class SnackbarUpdateListener implements InstallStateUpdatedListener {
    public final LauncherActivity activity;

    public SnackbarUpdateListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        LauncherActivity launcherActivity = this.activity;
        // Only DOWNLOADED shows the snackbar; every other install state passes through with no
        // effect. The check runs before any view lookup, so other states never touch the layout.
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            String message = StringDecoder.decodeString(-4898052759775L);
            View content = launcherActivity.findViewById(android.R.id.content);
            // An indefinite snackbar stays up until it is dismissed or replaced, so the action
            // stays reachable.
            Snackbar snackbar = Snackbar.make(content, message, Snackbar.LENGTH_INDEFINITE);
            String actionText = StringDecoder.decodeString(-5052671582431L);
            // Kind 0 makes the listener complete the update through the activity's update manager.
            CompleteUpdateClickListener completeUpdateClickListener = new CompleteUpdateClickListener(0, launcherActivity);
            snackbar.setAction(actionText, completeUpdateClickListener);
            snackbar.show();
        }
    }
}
