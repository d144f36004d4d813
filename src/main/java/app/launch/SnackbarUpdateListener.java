package app.launch;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import app.strings.StringDecoder;

/**
 * Shows a snackbar with an action that calls the update manager once the
 * reported install status is 11.
 */
public final class SnackbarUpdateListener implements InstallStateUpdatedListener {
    public final LauncherActivity activity;

    public SnackbarUpdateListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        LauncherActivity launcherActivity = this.activity;
        launcherActivity.getClass();
        // Only status 11 shows the snackbar; every other install state passes through with no
        // effect. The check runs before any view lookup, so other states never touch the layout.
        if (installState.installStatus() == 11) {
            String decodeString = StringDecoder.decodeString(-4898052759775L);
            View findViewById = launcherActivity.findViewById(android.R.id.content);
            // Duration -2 keeps the snackbar up until it is dismissed or replaced, so the action
            // stays reachable.
            Snackbar snackbar = Snackbar.make(findViewById, decodeString, -2);
            String decodeString2 = StringDecoder.decodeString(-5052671582431L);
            // Kind 0 makes the listener complete the update through the activity's update manager.
            DialogClickListener dialogClickListener = new DialogClickListener(0, launcherActivity);
            snackbar.setAction(decodeString2, dialogClickListener);
            snackbar.show();
        }
    }
}
