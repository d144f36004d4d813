/*
 * Runnable whose run method does nothing, posted only as a delayed placeholder.
 */
package app.gesture;

public final class NoOpRunnable implements Runnable {

    @Override
    public final void run() {
    }
}
