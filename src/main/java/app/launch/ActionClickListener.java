package app.launch;

import android.view.View;
import android.widget.PopupWindow;

import callbacks.ForcedUpdateAction;

import app.helpers.VideoDialogs;

/**
 * Click listener that either runs the forced-update action through the
 * update check (kind 0), or selects 1x playback speed and closes the
 * speed popup.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 expects a LauncherActivity target and any other kind expects a qe.l callback; a
        // mismatched pair fails the cast at click time.
        switch (this.kind) {
            case 0:
                LauncherActivity launcherActivity = (LauncherActivity) this.target;
                launcherActivity.getClass();
                // The forced-update action is not run directly; it goes through showAdThen, so it
                // waits on the update-info task first.
                launcherActivity.showAdThen(new ForcedUpdateAction(launcherActivity));
                break;
            default:
                qe.l onSpeedSelect = (qe.l) this.target;
                re.h.f("$onSpeedSelect", onSpeedSelect);
                onSpeedSelect.b(1.0f);
                PopupWindow popupWindow = VideoDialogs.popupWindow;
                // A null popup ends in an exception after the speed has already been applied, so
                // the speed change is never undone.
                if (popupWindow == null) {
                    re.h.k("popupWindow");
                    throw null;
                }
                popupWindow.dismiss();
                break;
        }
    }
}
