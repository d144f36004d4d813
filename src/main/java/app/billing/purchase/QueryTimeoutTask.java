package app.billing.purchase;

import b9.d1_2;

/**
 * On query timeout, logs the result and completes the query with an empty list.
 */
public final class QueryTimeoutTask implements Runnable {
    public final BillingClientImpl billingClient;
    public final PurchasesListener callback;

    /**
     * Callback must be a PurchasesResponseEmitter, since run casts it.
     */
    public QueryTimeoutTask(BillingClientImpl billingClient, PurchasesResponseEmitter purchasesListener) {
        this.billingClient = billingClient;
        this.callback = purchasesListener;
    }

    @Override
    public final void run() {
        EventLogger logger = billingClient.eventLogger;
        com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.k;
        logger.log(d1_2.c(24, 9, result));
        w8.c_2 emptyValue = w8.e_2.v;
        w8.i_2 emptyList = w8.i_2.y;
        ((PurchasesResponseEmitter) callback).onQueryPurchasesResponse(result, emptyList);
    }
}
