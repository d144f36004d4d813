/*
 * Runnable whose target and payload are interpreted according to kind. With kind 0, the target is
 * a BillingClientImpl and the payload is a result; this is what notifyResult posts to the main
 * thread. Any other kind casts the target to pm0 and calls its e method with the payload.
 */
package app.billing.purchase;

import android.util.Log;

import o7.e1_2;

import app.ads2.pm0;

public final class ResultRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ResultRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BillingClientImpl billingClientImpl = (BillingClientImpl) this.target;
                com.android.billingclient.api.a_2 result = (com.android.billingclient.api.a_2) this.payload;
                // The listener is reached through the client's broadcastManager receiver. If it is
                // null, the result is dropped after a log check; otherwise it receives the result
                // with a null purchase list.
                PurchasesUpdatedListener listener = ((PurchasesBroadcastReceiver) billingClientImpl.broadcastManager.receiver).purchasesListener;
                PurchasesReceiverRegistry registry = billingClientImpl.broadcastManager;
                if (listener != null) {
                    ((PurchasesBroadcastReceiver) registry.receiver).purchasesListener.onPurchasesUpdated(result, null);
                    return;
                } else {
                    int flags = PurchasesBroadcastReceiver.flags;
                    int poolSize = w8.p_2.a;
                    Log.isLoggable("BillingClient", 5);
                    return;
                }
            default:
                pm0 emitter = (pm0) this.target;
                // Any Throwable from e is caught and reported through l7.s_2.A.g.e under the
                // "EventEmitter.notify" tag, and e1_2.i() is then called, so nothing propagates
                // out of run.
                try {
                    emitter.e(payload);
                    return;
                } catch (Throwable thrown) {
                    l7.s_2.A.g.e("EventEmitter.notify", thrown);
                    e1_2.i();
                    return;
                }
        }
    }
}
