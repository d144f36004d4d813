/*
 * Listener with two no-argument methods, onConnected and onDisconnected, for a connection that
 * opens and closes.
 */
package billing;

public interface BillingCallbacks {
    public void onConnected();

    public void onDisconnected();
}
