package callbacks;

import app.ads.AdCallback;
import app.launch.LauncherActivity;

/**
 * Once the update check lets the launcher go on, routes to the next screen.
 */
public final class NextScreenAction implements AdCallback {
    public final LauncherActivity activity;

    public NextScreenAction(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    @Override
    public final void onComplete() {
        // No state is checked here. Every completion routes onward.
        this.activity.launchNextScreen();
    }
}
