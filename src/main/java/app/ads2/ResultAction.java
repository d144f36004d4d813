/*
 * Runnable that hands a ResultData to a ResultDispatcher's callback. Both are stored as plain
 * Objects and cast only in run, so wrong types fail with ClassCastException at that point.
 */
package app.ads2;

public final class ResultAction implements ThrowingRunnable {

    public final Object first;
    public final Object second;

    public ResultAction(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        ResultDispatcher dispatcher = (ResultDispatcher) this.first;
        ResultData data = (ResultData) this.second;
        dispatcher.callback.onResult(data);
    }
}
