/*
 * Takes the result of a purchase operation and posts the outcome to the main thread. Response code
 * 0 posts ProductOwnedRunnable with false; any other code posts s0_2 with the code.
 */
package billing;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import kb.s0_2;

public final class PurchaseResultListener {
    public final Purchase purchase;
    public final BillingService billingService;

    public PurchaseResultListener(BillingService billingService, Purchase purchase) {
        this.billingService = billingService;

        this.purchase = purchase;
    }

    public final void onPurchaseResult(com.android.billingclient.api.a_2 billingResult, String purchaseToken) {
        int responseCode = billingResult.a;
        // The PurchaseInfo is built before the result is checked, so both outcomes receive the
        // same info for this purchase.
        PurchaseInfo purchaseInfo = BillingService.getPurchaseInfo(this.purchase);

        if (responseCode == 0) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new ProductOwnedRunnable(this.billingService, purchaseInfo, false));
        } else {
            Integer responseCodeObj = billingResult.a;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new s0_2(this.billingService, purchaseInfo, responseCodeObj, 1));
        }
    }
}
