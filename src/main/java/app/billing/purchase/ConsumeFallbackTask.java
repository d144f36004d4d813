/*
 * Runnable that, when run, logs a failure event built from codes 24 and 4 and the fixed result
 * b_2.k through the client's event logger. It then passes that same result and the holder's token
 * to the listener. Logging comes first, so the event is recorded even if the listener throws.
 */
package app.billing.purchase;

import billing.PurchaseResultListener;

import billingmetrics.BillingEvents;

import com.android.billingclient.api.b_2;

/**
 * {@link Runnable} that logs a failure event and reports a fixed billing result to the listener.
 */
public final class ConsumeFallbackTask implements Runnable {
    public final PurchaseResultListener listener;
    public final TokenHolder params;
    public final BillingClientImpl client;

    public ConsumeFallbackTask(BillingClientImpl billingClientImpl, TokenHolder consumeParams, PurchaseResultListener listener) {
        this.client = billingClientImpl;
        this.listener = listener;
        this.params = consumeParams;
    }

    @Override
    public final void run() {
        client.eventLogger.log(BillingEvents.createEvent(24, 4, b_2.k));
        this.listener.onPurchaseResult(b_2.k, this.params.token);
    }
}
