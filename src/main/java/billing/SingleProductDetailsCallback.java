/*
 * Picks the details for product "no_ads" out of a query answer and passes them to the purchase
 * flow. On response code 0 it reports the connection and returns the first product whose id c
 * matches. A failed response or no match passes null instead.
 */
package billing;

import java.util.ArrayList;
import java.util.Iterator;

public final class SingleProductDetailsCallback implements h3.l {
    public final String productId;
    public final qe.l done;
    public final BillingService billingService;

    public SingleProductDetailsCallback(BillingService billingService, LaunchPurchaseFlow done) {
        this.billingService = billingService;
        this.done = done;

        // Fixed by the constructor, so only a product with id exactly "no_ads" is ever matched.
        this.productId = "no_ads";
    }

    @Override
    public final void a(com.android.billingclient.api.a_2 billingResult, ArrayList productDetailsList) {
        boolean isSuccess = billingResult.a == 0;
        h3.k_2 productDetails = null;
        if (isSuccess) {
            this.billingService.reportConnection(billingResult.a, true);
            Iterator it = productDetailsList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    productDetails = null;
                    break;
                }
                h3.k_2 productDetailsObj = (h3.k_2) it.next();
                if (re.h.a(productDetailsObj.c, this.productId)) {
                    productDetails = productDetailsObj;
                    break;
                }
            }
        }
        // Called exactly once per answer. LaunchPurchaseFlow.b does nothing more when it receives
        // null.
        this.done.b(productDetails);
    }
}
