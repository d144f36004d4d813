/*
 * Callback that receives a billing result and an untyped list of purchase history records.
 */
package app.billing.purchase;

import java.util.ArrayList;

public interface PurchaseHistoryListener {
    void onPurchaseHistoryResponse(com.android.billingclient.api.a_2 billingResult, ArrayList purchaseHistoryRecordList);
}
