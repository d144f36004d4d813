package app.screen.callbacks;

/**
 * Callback that asks a view or screen to reload what it shows.
 */
public interface UpdateCallback {
    void refresh();
}
