package app.launch;

import android.view.View;

import callbacks.ForcedUpdateAction;

/**
 * Click listener that runs the forced-update action through the update check (kind 0).
 */
public final class ForcedUpdateClickListener implements View.OnClickListener {

    /**
     * Only kind 0 is handled. Any other value does nothing on click.
     */
    public final int kind;
    /**
     * Must be a LauncherActivity whenever kind is 0.
     */
    public final Object target;

    public ForcedUpdateClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 expects a LauncherActivity target; a mismatched pair fails the cast at click time.
        switch (this.kind) {
            case 0:
                LauncherActivity launcherActivity = (LauncherActivity) this.target;
                // The forced-update action is not run directly; it goes through showAdThen, so it
                // waits on the update-info task first.
                launcherActivity.showAdThen(new ForcedUpdateAction(launcherActivity));
                break;
        }
    }
}
