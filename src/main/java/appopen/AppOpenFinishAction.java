package appopen;

import app.ads.AppOpenAdManager;
import app.launch.LauncherActivity;

/**
 * Carries the launcher through the launch-time app-open ad, which opens the main screen after it.
 */
public final class AppOpenFinishAction implements AppOpenAdManager.AdLoadResultListener {
    /**
     * The launcher this listener was built for. Nothing else is stored.
     */
    public final LauncherActivity activity;

    public AppOpenFinishAction(LauncherActivity activity) {
        this.activity = activity;
    }
}
