package app.screen.callbacks;

/**
 * Callback for when something is dismissed.
 */
public interface DismissListener {
    void onDismiss();
}
