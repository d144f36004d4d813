/*
 * Runnable that logs the constant result com.android.billingclient.api.b_2.k through the client's
 * event logger under codes 24 and 3, then passes that same result object to the listener.
 */
package app.billing.purchase;

import b9.d1_2;

/**
 * Reports a timeout result for a purchase acknowledgement (event type 3) to the listener.
 */
public final class AcknowledgeTimeoutTask implements Runnable {
    public final BillingClientImpl client;
    public final BillingResultListener listener;

    public AcknowledgeTimeoutTask(BillingClientImpl client, BillingResultListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void run() {
        EventLogger logger = client.eventLogger;
        com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.k;
        // Logging comes before the listener call, so the event is recorded even if onResult
        // throws.
        logger.log(d1_2.c(24, 3, result));
        listener.onResult(result);
    }
}
