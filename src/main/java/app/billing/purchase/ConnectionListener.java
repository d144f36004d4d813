/*
 * Two callbacks: one with no arguments for a lost service connection, and one carrying the setup
 * outcome.
 */
package app.billing.purchase;

public interface ConnectionListener {
    void onServiceDisconnected();

    void onSetupResult(com.android.billingclient.api.a_2 result);
}
