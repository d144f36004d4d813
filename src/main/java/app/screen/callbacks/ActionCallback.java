package app.screen.callbacks;

/**
 * Callback asking a listener to refresh.
 */
public interface ActionCallback {
    void onRefresh();
}
