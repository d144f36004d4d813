/*
 * Callback that receives a billing result together with the matching list of Purchase objects.
 */
package app.billing.purchase;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(com.android.billingclient.api.a_2 billingResult, List<Purchase> purchases);
}
