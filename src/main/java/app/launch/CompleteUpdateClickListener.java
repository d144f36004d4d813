package app.launch;

import android.view.View;

/**
 * Click listener that, for kind 0, calls the launcher's update manager.
 */
public final class CompleteUpdateClickListener implements View.OnClickListener {

    /**
     * Only kind 0 does anything. Any other value makes the click a no-op.
     */
    public final int kind;
    public final Object target;

    public CompleteUpdateClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 needs a LauncherActivity whose manager is already set.
        switch (this.kind) {
            case 0:
                LauncherActivity launcherActivity = (LauncherActivity) this.target;
                // Throws NullPointerException if manager is still null.
                launcherActivity.manager.completeUpdate();
                break;
        }
    }
}
