package app.screen.callbacks;

/** No-argument callback. */
public interface OnActionListener {
    /**
     * Called with no arguments when the action fires.
     */
    void onAction();
}
