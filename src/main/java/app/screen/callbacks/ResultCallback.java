package app.screen.callbacks;

/**
 * Callback run once a piece of work has finished.
 */
public interface ResultCallback {
    void notifyDone();
}
