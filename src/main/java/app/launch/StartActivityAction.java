package app.launch;

import android.content.Intent;

import app.ads.AdCallback;

/**
 * Defers starting the prepared intent until an ad flow calls back through onComplete().
 */
public final class StartActivityAction implements AdCallback {
    public final LauncherActivity activity;

    public final Intent intent;

    public StartActivityAction(LauncherActivity launcherActivity, Intent intent) {
        this.activity = launcherActivity;
        this.intent = intent;
    }

    @Override
    public final void onComplete() {
        this.activity.startActivity(this.intent);
    }
}
