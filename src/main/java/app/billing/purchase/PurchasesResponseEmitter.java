/*
 * Adapter from the purchases-listener callback to a deferred value: each response is wrapped in a
 * PurchasesResult and handed to the deferred's P. It is shared by the early-failure branches in
 * PurchaseQueries, by HistoryCallable and by QueryTimeoutTask.
 */
package app.billing.purchase;

import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchasesResponseEmitter implements PurchasesListener {
    public final af.m_2<PurchasesResult> emitter;

    public PurchasesResponseEmitter(af.n_2 deferred) {
        this.emitter = deferred;
    }

    @Override
    public final void onQueryPurchasesResponse(com.android.billingclient.api.a_2 result, List<Purchase> purchases) {
        // Both arguments pass through re.h.c before they are wrapped. A second response, for
        // example one from a callable racing its timeout, also reaches P.
        re.h.c(result);
        re.h.c(purchases);
        PurchasesResult purchasesResult = new PurchasesResult(result, purchases);
        this.emitter.P(purchasesResult);
    }
}
