package app.launch;

import android.view.View;

/**
 * Click listener for the snackbar "retry" action shown by
 * {@link LauncherActivity#showError(String)}; re-runs
 * {@link LauncherActivity#fetchRemoteConfig()}.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final LauncherActivity activity;

    public RetryClickListener(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    /**
     * Each click starts a fresh fetch, which may show this error snackbar again.
     */
    @Override
    public final void onClick(View view) {
        this.activity.fetchRemoteConfig();
    }
}
