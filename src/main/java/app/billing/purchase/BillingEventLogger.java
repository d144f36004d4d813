/*
 * Event sink that builds a transport once in the constructor. If any Throwable occurs there, the
 * logger stays disabled for its whole lifetime and log() sends nothing. Send failures in log() are
 * caught as well, so logging never propagates an error to the caller.
 */
package app.billing.purchase;

import android.content.Context;
import android.util.Log;

import b9.g1_2;

public final class BillingEventLogger {
    public final m4.f_2 transport;
    public final boolean disabled;

    public BillingEventLogger(Context context) {
        m4.f_2 transport = null;
        boolean disabled = false;
        try {
            p4.y_2.b(context);
            transport = p4.y_2.a().c(n4.a_2.e).a("PLAY_BILLING_LIBRARY", new m4.b_2("proto"), g1_2.v);
        } catch (Throwable t) {
            disabled = true;
        }
        this.transport = transport;
        this.disabled = disabled;
    }

    /**
     * Wraps the event with the DEFAULT value of m4.d_2 and sends it through the transport. On
     * success it returns before the log check at the end; a disabled logger or a caught failure
     * falls through to that check.
     */
    public final void log(com.google.android.gms.internal.play_billing.q_2 billingEvent) {
        if (!this.disabled) {
            try {
                m4.a_2 event = new m4.a_2<>(billingEvent, m4.d_2.DEFAULT);
                ((p4.w_2) transport).a(event, new p4.v_2());
                return;
            } catch (Throwable t) {
                int poolSize = w8.p_2.a;
            }
        } else {
            int poolSize = w8.p_2.a;
        }
        Log.isLoggable("BillingLogger", 5);
    }
}
