/*
 * One class with two shapes that share the owner and receiver fields. The (j3_2, String)
 * constructor serves a(), which gets a j3_2 from owner.a() and calls e on it with the receiver
 * string and the continuation. The (Context, listener, logger) constructor serves
 * registerReceiver, which registers a PurchasesBroadcastReceiver for two actions. Calling the
 * method that does not match the constructor used throws ClassCastException on the first cast.
 */
package app.billing.purchase;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import v8.j3_2;

public final class PurchasesReceiverRegistry implements v8.b0_2 {
    public final Object owner;
    public final Object receiver;

    public PurchasesReceiverRegistry(j3_2 owner, String receiver) {
        this.owner = owner;
        this.receiver = receiver;
    }

    @Override
    public final j3_2 a(v8.o_2 continuation) {
        j3_2 task = ((j3_2) this.owner).a();
        task.e((String) this.receiver, continuation);
        return task;
    }

    /**
     * Registration happens at most once per broadcast receiver: its registered flag is checked and
     * set while holding the receiver's monitor, so later and concurrent calls do nothing. The flag
     * is set only after registerReceiver returns without throwing.
     */
    public final void registerReceiver(boolean isAlternativeBillingOnly) {
        IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        ((Context) owner).getApplicationContext().getPackageName();
        filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        PurchasesBroadcastReceiver broadcastReceiver = (PurchasesBroadcastReceiver) receiver;
        Context context = (Context) owner;
        synchronized (broadcastReceiver) {
            if (!broadcastReceiver.registered) {
                // From API 33, the overload that takes flags is used with RECEIVER_EXPORTED, so
                // broadcasts sent by other apps reach the receiver. Earlier versions use the plain
                // two-argument overload.
                if (Build.VERSION.SDK_INT >= 33) {
                    context.registerReceiver((PurchasesBroadcastReceiver) broadcastReceiver.registry.receiver, filter, null, null, Context.RECEIVER_EXPORTED);
                } else {
                    ((Context) broadcastReceiver.registry.owner).getApplicationContext().getPackageName();
                    context.registerReceiver((PurchasesBroadcastReceiver) broadcastReceiver.registry.receiver, filter);
                }
                broadcastReceiver.registered = true;
            }
        }
    }

    /**
     * Builds the receiver with a reference back to this registry, plus the listener, which may be
     * null, and the logger.
     */
    public PurchasesReceiverRegistry(Context context, PurchasesUpdatedListener purchasesUpdatedListener, EventLogger eventLogger) {
        this.owner = context;
        this.receiver = new PurchasesBroadcastReceiver(this, purchasesUpdatedListener, eventLogger);
    }
}
