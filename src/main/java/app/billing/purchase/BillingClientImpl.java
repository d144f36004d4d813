/*
 * Billing client that holds the connection state, service, transport and a lazily created worker
 * pool, and runs queries on that pool under a deadline. queryPurchaseHistoryAsync first checks
 * isReady and the product-details flag. It then submits the work through submitWithTimeout, which
 * also schedules a TimeoutCanceler on the caller's looper, or on the main looper when the caller
 * has none. Every failure path logs an event and answers the listener at once with an empty list,
 * so the listener gets an answer whether or not the query is ever submitted. notifyResult moves a
 * result onto the main thread, where ResultRunnable delivers it to the purchases listener.
 */
package app.billing.purchase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import b9.d1_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import w8.j3_2;

public final class BillingClientImpl extends TypefaceCallback {
    public int retryCount = 0;
    /**
     * This field is volatile because it is read from worker, looper and caller threads. isReady
     * requires a value of 2, and getConnectionErrorResult maps 0 and 3 to b_2.j and every other
     * value to b_2.h.
     */
    public volatile int connectionState = 0;
    /**
     * Always bound to the main looper; notifyResult posts here, and getHandler falls back to it on
     * threads without a looper.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public EventLogger eventLogger;
    public volatile j3_2 service;
    public Context appContext;
    public volatile PurchasesReceiverRegistry broadcastManager;
    public volatile TransportFactory transport;
    public final String sdkVersion;
    /**
     * Created on the first submit with w8.p_2.a threads and then reused; it stays null until then.
     */
    public ExecutorService executor;
    public boolean hasPendingRequest;
    public boolean isSubscriptionsSupported;
    public boolean isDisconnecting;
    public boolean isInitialized;
    public boolean isInAppSupported;
    public boolean isProductDetailsSupported;
    public boolean isPendingPurchasesEnabled;
    public boolean isAlternativeBillingEnabled;
    public boolean isClosed;
    public boolean isPurchaseFlowActive;

    /**
     * Builds an o_2 record that carries the SDK version and the package name and gives it to the
     * EventLogger. The purchases listener may be null, which only triggers a log check; the
     * registry is still created with that null listener.
     */
    public BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        sdkVersion = getVersionName();
        appContext = context.getApplicationContext();
        com.google.android.gms.internal.play_billing.d_2 builder = com.google.android.gms.internal.play_billing.o_2.o();
        // Each direct write into builder.v is preceded by builder.i(), as both fields here show;
        // keep that pairing when adding fields.
        builder.i();
        com.google.android.gms.internal.play_billing.o_2.q((com.google.android.gms.internal.play_billing.o_2) builder.v, sdkVersion);
        String packageName = appContext.getPackageName();
        builder.i();
        com.google.android.gms.internal.play_billing.o_2.r((com.google.android.gms.internal.play_billing.o_2) builder.v,
                packageName);
        eventLogger = new EventLogger(appContext, (com.google.android.gms.internal.play_billing.o_2) builder.g());
        if (listener == null) {
            int poolSize = w8.p_2.a;
            Log.isLoggable("BillingClient", 5);
        }
        broadcastManager = new PurchasesReceiverRegistry(appContext, listener, eventLogger);
        isClosed = false;
        appContext.getPackageName();
    }

    /**
     * Reads the static VERSION_NAME field of i3.a_2 by reflection. Any exception, including a
     * missing field or a failed String cast, returns the fixed fallback "6.1.0".
     */
    public static String getVersionName() {
        try {
            return (String) i3.a_2.class.getField("VERSION_NAME").get(null);
        } catch (Exception e) {
            return "6.1.0";
        }
    }

    public final boolean isReady() {
        return connectionState == 2 && service != null && transport != null;
    }

    public final Handler getHandler() {
        // Uses the calling thread's looper when it has one, so timeout callbacks run back on that
        // thread; otherwise it uses the shared main handler.
        return Looper.myLooper() == null ? mainHandler : new Handler(Looper.myLooper());
    }

    public final com.android.billingclient.api.a_2 getConnectionErrorResult() {
        return (connectionState == 0 || connectionState == 3) ? com.android.billingclient.api.b_2.j : com.android.billingclient.api.b_2.h;
    }

    /**
     * Returns null, after only a log check, when submit throws, for example when the pool rejects
     * the task. The callable is then never run and no timeout is scheduled. Otherwise the returned
     * future is the one the TimeoutCanceler will check.
     */
    public final Future submitWithTimeout(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(w8.p_2.a, new BackgroundThreadFactory());
        }
        Future future;
        try {
            future = executor.submit(callable);
        } catch (Exception e) {
            int poolSize = w8.p_2.a;
            Log.isLoggable("BillingClient", 5);
            return null;
        }
        // cancel the task once 95% of the timeout has passed
        handler.postDelayed(new TimeoutCanceler(future, onTimeout), (long) (timeoutMillis * 0.95));
        return future;
    }

    /**
     * On any of the three failure branches, the listener is called synchronously on the caller's
     * thread with an empty, freshly allocated list. Each branch logs with event type 7 and its own
     * first code: 2 when not ready, 20 when product details are unsupported, and 25 when
     * submission fails.
     */
    public final void queryPurchaseHistoryAsync(PurchaseQueryParams params, PurchaseHistoryListener listener) {
        if (!isReady()) {
            com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.j;
            eventLogger.log(d1_2.c(2, 7, result));
            listener.onPurchaseHistoryResponse(result, new ArrayList<>());
        } else if (!isProductDetailsSupported) {
            int poolSize = w8.p_2.a;
            Log.isLoggable("BillingClient", 5);
            com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.o;
            eventLogger.log(d1_2.c(20, 7, result));
            listener.onPurchaseHistoryResponse(result, new ArrayList<>());
        } else if (submitWithTimeout(new PurchasesQueryCallable(this, params, listener), 30000L, new QueryTimeoutRunnable(this, 0, listener), getHandler()) == null) {
            com.android.billingclient.api.a_2 connectionErrorResult = getConnectionErrorResult();
            eventLogger.log(d1_2.c(25, 7, connectionErrorResult));
            listener.onPurchaseHistoryResponse(connectionErrorResult, new ArrayList<>());
        }
    }

    /**
     * Thread.interrupted also clears the flag, so an interrupted caller, such as a worker
     * cancelled with cancel(true), drops this result and leaves its thread uninterrupted.
     * Otherwise delivery is posted to the main thread.
     */
    public final void notifyResult(com.android.billingclient.api.a_2 result) {
        if (Thread.interrupted()) {
            return;
        }
        ResultRunnable resultRunnable = new ResultRunnable(this, 0, result);
        mainHandler.post(resultRunnable);
    }
}
