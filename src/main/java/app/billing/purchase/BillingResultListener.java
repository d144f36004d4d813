/*
 * Single-method callback for a result; AcknowledgeTimeoutTask calls it with the result it has just
 * logged.
 */
package app.billing.purchase;

public interface BillingResultListener {
    void onResult(com.android.billingclient.api.a_2 result);
}
