/*
 * Deadline check scheduled by submitWithTimeout. If the future is still pending when this runs,
 * the check cancels it with interruption and then runs the optional timeout action. A future that
 * has already completed or been cancelled is left alone, and the action does not run.
 */
package app.billing.purchase;

import android.util.Log;

import java.util.concurrent.Future;

public final class TimeoutCanceler implements Runnable {
    public final Future future;
    public final Runnable timeoutAction;

    public TimeoutCanceler(Future future, Runnable timeoutAction) {
        this.future = future;
        this.timeoutAction = timeoutAction;
    }

    @Override
    public final void run() {
        if (future.isDone() || future.isCancelled()) {
            return;
        }
        // With true, cancel may interrupt the worker thread that is running the callable. The
        // timeout action runs even when cancel returns false.
        future.cancel(true);
        int poolSize = w8.p_2.a;
        Log.isLoggable("BillingClient", 5);
        if (timeoutAction != null) {
            timeoutAction.run();
        }
    }
}
