package app.gesture;

import android.os.Handler;
import android.view.View;

import fe.k_2;

import app.screen.callbacks.PlayerReleaseAction;
import app.screen.callbacks.PlayerToggleAction;

/**
 * Fires the single action on every first click and the double action, not a second single action,
 * for a click within 300 ms of the last one.
 */
public final class DoubleClickListener implements View.OnClickListener {
    public long lastClickTime;
    public final qe.a_2<k_2> singleClickAction;
    public final qe.a_2<k_2> doubleClickAction;
    public final Handler handler;

    public DoubleClickListener(PlayerReleaseAction singleClickAction, PlayerToggleAction doubleClickAction) {
        this.singleClickAction = singleClickAction;
        this.doubleClickAction = doubleClickAction;
        this.handler = new Handler();
    }

    @Override
    public final void onClick(View view) {
        long clickTime = System.currentTimeMillis();
        long timeDiff = clickTime - lastClickTime;
        // lastClickTime starts at zero, so the first click always counts as single.
        if (timeDiff < 300) {
            handler.removeCallbacksAndMessages(null);
            qe.a_2<k_2> action = doubleClickAction;
            if (action != null) {
                action.a();
                return;
            }
            return;
        }

        qe.a_2<k_2> singleAction = singleClickAction;
        if (singleAction != null) {
            singleAction.a();
        }

        // Left unchanged on a double click, so a third quick click still measures from the first.
        lastClickTime = clickTime;
        handler.postDelayed(new NoOpRunnable(), 300);
    }
}
