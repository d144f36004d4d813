/*
 * Runnable that a TimeoutCanceler runs after cancelling a purchases query. It logs b_2.k under
 * codes 24 and 9 and sends that result with the empty list w8.i_2.y to the emitter. This completes
 * the deferred that PurchaseQueries is awaiting, so the caller is not left waiting when the query
 * never answers.
 */
package app.billing.purchase;

import b9.d1_2;

public final class QueryTimeoutTask implements Runnable {
    public final BillingClientImpl billingClient;
    public final PurchasesResponseEmitter callback;

    /**
     * The callback is the emitter that completes the deferred query result.
     */
    public QueryTimeoutTask(BillingClientImpl billingClient, PurchasesResponseEmitter emitter) {
        this.billingClient = billingClient;
        this.callback = emitter;
    }

    @Override
    public final void run() {
        EventLogger logger = billingClient.eventLogger;
        com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.k;
        logger.log(d1_2.c(24, 9, result));
        w8.c_2 emptyValue = w8.e_2.v;
        w8.i_2 emptyList = w8.i_2.y;
        callback.onQueryPurchasesResponse(result, emptyList);
    }
}
