/*
 * Splits clicks on a view into single and double clicks by a 300 ms window measured from the last
 * click that counted as single.
 */
package app.gesture;

import android.os.Handler;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.screen.callbacks.PlayerControlsToggleAction;
import app.screen.callbacks.PlayerToggleAction;

public final class DoubleClickListener implements View.OnClickListener {
    public long lastClickTime;
    public final Function0<Unit> singleClickAction;
    public final Function0<Unit> doubleClickAction;
    public final Handler handler;

    public DoubleClickListener(PlayerControlsToggleAction singleClickAction, PlayerToggleAction doubleClickAction) {
        this.singleClickAction = singleClickAction;
        this.doubleClickAction = doubleClickAction;
        this.handler = new Handler();
    }

    @Override
    public final void onClick(View view) {
        long clickTime = System.currentTimeMillis();
        long timeDiff = clickTime - lastClickTime;
        // Example: a single click at 1000 ms and another at 1200 ms give a difference of 200, so
        // the double action runs. The single action has already run for the first click, so a
        // double click fires both. lastClickTime is left unchanged here, so any further click
        // within 300 ms of that first click also counts as double. The initial lastClickTime of
        // zero makes the first click always single.
        if (timeDiff < 300) {
            // Drops the pending no-op runnable and any other message queued on this handler.
            handler.removeCallbacksAndMessages(null);
            Function0<Unit> action = doubleClickAction;
            if (action != null) {
                action.invoke();
                return;
            }
            return;
        }

        Function0<Unit> singleAction = singleClickAction;
        if (singleAction != null) {
            singleAction.invoke();
        }

        lastClickTime = clickTime;
        // The posted runnable does nothing when it runs.
        handler.postDelayed(new NoOpRunnable(), 300);
    }
}
