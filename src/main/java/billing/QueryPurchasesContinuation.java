/*
 * Holds the resume state for BillingService.queryPurchases. d stores the result it receives, marks
 * label, and calls queryPurchases again with this object so that it can continue.
 */
package billing;

@le.e_2(c = "com.limurse.iap.BillingService", f = "BillingService.kt", l = {65, 71}, m = "queryPurchases")
public final class QueryPurchasesContinuation extends le.c_2 {
    public final BillingService billingService;
    public BillingService serviceRef;
    public Object result;
    public int label;

    public QueryPurchasesContinuation(BillingService billingService, je.d_2<? super QueryPurchasesContinuation> continuation) {
        super((je.d_2) continuation);
        this.billingService = billingService;

    }

    @Override
    public final Object d(Object result) {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE sets only the highest bit of label and leaves the lower
        // bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return BillingService.queryPurchases(this.billingService, this);
    }
}
