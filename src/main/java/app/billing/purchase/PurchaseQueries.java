/*
 * Queries purchases in suspending style. A PurchasesResponseEmitter completes a deferred value,
 * either at once on an early failure or later from HistoryCallable or QueryTimeoutTask. The method
 * then reads the deferred's state: a completed state is returned, or thrown when it holds an
 * af.p_2. An incomplete state registers an awaiter on the continuation, and the awaiter's o()
 * result, possibly COROUTINE_SUSPENDED, is returned. Every failure branch logs with event type 9
 * and emits an empty list, w8.i_2.y.
 */
package app.billing.purchase;

import af.f1;
import af.j1_2;
import af.k1_2;
import af.m1_2;
import af.o0_2;
import af.w0_2;
import af.x0_2;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import b9.c1_2;
import b9.d1_2;

public final class PurchaseQueries {
    @RecentlyNullable
    public static final Object queryPurchasesSuspend(@RecentlyNonNull BillingClientImpl billingClientImpl, @RecentlyNonNull QueryPurchasesParams queryParams, @RecentlyNonNull od.j continuation) {
        try {
            x0_2 incomplete = null;
            af.n_2 deferred = new af.n_2<>(null);
            PurchasesResponseEmitter emitter = new PurchasesResponseEmitter(deferred);
            EventLogger logger;
            com.android.billingclient.api.a_2 result;
            int reason;
            if (!billingClientImpl.isReady()) {
                logger = billingClientImpl.eventLogger;
                result = com.android.billingclient.api.b_2.j;
                reason = 2;
                logger.log(d1_2.c(reason, 9, result));
                w8.c_2 emptyValue = w8.e_2.v;
                emitter.onQueryPurchasesResponse(result, w8.i_2.y);
            } else {
                String type = queryParams.type;
                // TextUtils.isEmpty is true for both null and "", so either value is rejected with
                // b_2.e before any work is submitted.
                if (TextUtils.isEmpty(type)) {
                    int poolSize = w8.p_2.a;
                    Log.isLoggable("BillingClient", 5);
                    logger = billingClientImpl.eventLogger;
                    result = com.android.billingclient.api.b_2.e;
                    reason = 50;
                    logger.log(d1_2.c(reason, 9, result));
                    w8.c_2 emptyValue = w8.e_2.v;
                    emitter.onQueryPurchasesResponse(result, w8.i_2.y);
                } else if (billingClientImpl.submitWithTimeout(new HistoryCallable(billingClientImpl, type, emitter), 30000L, new QueryTimeoutTask(billingClientImpl, emitter), billingClientImpl.getHandler()) == null) {
                    result = billingClientImpl.getConnectionErrorResult();
                    logger = billingClientImpl.eventLogger;
                    reason = 25;
                    logger.log(d1_2.c(reason, 9, result));
                    w8.c_2 emptyValue = w8.e_2.v;
                    emitter.onQueryPurchasesResponse(result, w8.i_2.y);
                }
            }
            // await the deferred result, suspending when it is not yet complete
            Object state;
            while (true) {
                state = deferred.s();
                // A state that is not a w0_2 is treated as final. An af.p_2 rethrows its stored
                // throwable, and an x0_2 is replaced by its inner a when that is non-null.
                if (!(state instanceof w0_2)) {
                    if (state instanceof af.p_2) {
                        throw ((af.p_2) state).a;
                    }
                    if (state instanceof x0_2) {
                        incomplete = (x0_2) state;
                    }
                    if (incomplete != null) {
                        w0_2 inner = incomplete.a;
                        if (inner != null) {
                            state = inner;
                        }
                    }
                    break;
                }
                // A negative result from J causes the state to be read again rather than
                // registering an awaiter on a state that may be out of date.
                if (deferred.J(state) < 0) {
                    continue;
                }
                // The awaiter is built on b9.e0.d(continuation) and the deferred. A completion
                // handler registered through d0 links it back to the deferred, and q hands it the
                // resulting handle.
                f1.a_2 awaiter = new f1.a_2<>(b9.e0.d(continuation), deferred);
                af.n0_2 parentHandle = awaiter.p();
                if (parentHandle != null && !(af.g_2.A.get(awaiter) instanceof k1_2)) {
                    parentHandle.g();
                    j1_2 disposed = j1_2.u;
                    af.g_2.B.set(awaiter, disposed);
                }
                af.n0_2 completionHandle = deferred.d0(false, true, new m1_2<>(awaiter));
                awaiter.q(new o0_2(completionHandle));
                state = awaiter.o();
                // c1_2.b is called with the original continuation only when the awaiter reports
                // COROUTINE_SUSPENDED; the value of o() is returned either way.
                if (state == ke.a_2.COROUTINE_SUSPENDED) {
                    c1_2.b(continuation);
                }
                break;
            }
            ke.a_2 suspended = ke.a_2.COROUTINE_SUSPENDED;
            return state;
        } catch (Throwable thrown) {
            // Any Throwable, including checked ones and the one thrown from the p_2 state, is
            // rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable escapes as is. The
     * RuntimeException return type only lets callers write "throw sneakyThrow(t)"; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
