package app.launch;

import android.view.View;
import android.widget.PopupWindow;

import app.helpers.VideoDialogs;

/**
 * Click listener with two uses:
 * <ul>
 *   <li>kind 0: calls the launcher's update manager</li>
 *   <li>otherwise: selects 2x playback speed and closes the speed popup</li>
 * </ul>
 */
public final class DialogClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 needs a LauncherActivity whose manager is already set; otherwise the target must
        // be a qe.l speed callback.
        switch (this.kind) {
            case 0:
                LauncherActivity launcherActivity = (LauncherActivity) this.target;
                launcherActivity.manager.b();
                break;
            default:
                qe.l onSpeedSelect = (qe.l) this.target;
                re.h.f("$onSpeedSelect", onSpeedSelect);
                // The speed is passed on before the popup check, so a missing popup still leaves
                // 2x selected.
                onSpeedSelect.b(2.0f);
                PopupWindow popupWindow = VideoDialogs.popupWindow;
                if (popupWindow == null) {
                    re.h.k("popupWindow");
                    throw null;
                }
                popupWindow.dismiss();
                break;
        }
    }
}
