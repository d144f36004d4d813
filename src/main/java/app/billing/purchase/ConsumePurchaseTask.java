/*
 * Consumes a purchase token through the client's billing service and reports the outcome to the
 * listener, always returning null. The path depends on client.hasPendingRequest. When it is true,
 * consumePurchaseExtraParams is called with a Bundle and the result carries the response's debug
 * message. Otherwise consumePurchase returns a bare int code and the result gets an empty message.
 * A non-zero code logs event 23. Any exception instead logs event 29 and reports b_2.j.
 */
package app.billing.purchase;

import android.os.Bundle;
import android.util.Log;

import billing.PurchaseResultListener;

import billingcore.BillingService;
import billingcore.BillingUtils;

import billingmetrics.BillingEvents;

import com.android.billingclient.api.b_2;

import java.util.concurrent.Callable;

/**
 * {@link Callable} that consumes a purchase through the billing service and reports the result
 * to the listener.
 */
public final class ConsumePurchaseTask implements Callable {
    public final TokenHolder params;
    public final PurchaseResultListener listener;
    public final BillingClientImpl client;

    public ConsumePurchaseTask(BillingClientImpl billingClientImpl, TokenHolder params, PurchaseResultListener listener) {
        this.client = billingClientImpl;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        // Read before the try block so the catch path can still report the token.
        String token = params.token;


        int responseCode;
        com.android.billingclient.api.a_2 billingResult;

        try {
            BillingUtils.log("BillingClient", "Consuming purchase with token: " + token);

            if (client.hasPendingRequest) {
                BillingService service = client.service;
                String packageName = client.appContext.getPackageName();
                boolean includeVersion = client.hasPendingRequest;
                String sdkVersion = client.sdkVersion;
                Bundle bundle = new Bundle();
                // This branch only runs when hasPendingRequest is true, so the library version is
                // always added to the bundle here.
                if (includeVersion) {
                    bundle.putString("playBillingLibraryVersion", sdkVersion);
                }
                Bundle response = service.consumePurchaseExtraParams(packageName, token, bundle);
                // Code 0 means success. Any other value is logged as event 23, using a result
                // built from the same debug message and code, before the listener is called.
                int bundleResponseCode = response.getInt("RESPONSE_CODE");
                String debugMessage = BillingUtils.getDebugMessage(response, "BillingClient");
                com.android.billingclient.api.a_2 consumeResult = b_2.a(debugMessage, bundleResponseCode);
                if (bundleResponseCode != 0) {
                    Log.isLoggable("BillingClient", 5);
                    client.eventLogger.log(BillingEvents.createEvent(23, 4, consumeResult));
                } else {
                    BillingUtils.log("BillingClient", "Successfully consumed purchase.");
                }
                listener.onPurchaseResult(consumeResult, token);
            } else {
                // In this path the service returns only an int, so each result is built with an
                // empty debug message.
                responseCode = client.service.consumePurchase(client.appContext.getPackageName(), token);
                if (responseCode == 0) {
                    BillingUtils.log("BillingClient", "Successfully consumed purchase.");
                    billingResult = b_2.a("", responseCode);

                    listener.onPurchaseResult(billingResult, token);
                } else {
                    Log.isLoggable("BillingClient", 5);
                    billingResult = b_2.a("", responseCode);
                    client.eventLogger.log(BillingEvents.createEvent(23, 4, billingResult));
                    listener.onPurchaseResult(billingResult, token);
                }
            }
            // Callers get nothing from the Callable's value; the outcome reaches them only through
            // the listener.
            return null;
        } catch (Exception ex) {
            // Any exception from the try block ends here, including one thrown by the listener.
            // The listener then receives b_2.j and the token.
            int logLevel = BillingUtils.logLevel;
            Log.isLoggable("BillingClient", 5);
            client.eventLogger.log(BillingEvents.createEvent(29, 4, b_2.j));
            listener.onPurchaseResult(b_2.j, token);
            return null;
        }
    }
}
