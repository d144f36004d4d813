package app.screen.callbacks;

/**
 * Callback for a single user action.
 */
public interface ActionListener {
    void onAction();
}
