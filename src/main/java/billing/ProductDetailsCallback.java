/*
 * Handles the answer to a product-details query. On response code 0 it reports the connection,
 * then adds each returned product to billingService.productDetailsMap, keyed by its id c. It then
 * rebuilds a price list for every key in that map, including products stored by earlier queries.
 * Subscriptions get one PriceItem for each pricing phase of their first offer; other products get
 * a single PriceItem. The resulting map is posted to the main thread through r1.r_2. The done
 * callback runs after every answer, whether or not it succeeded.
 */
package billing;

import android.os.Handler;
import android.os.Looper;

import d3.u_2;

import ge.x_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProductDetailsCallback implements h3.l {
    /**
     * Invoked once at the end of each a call, after any map update and post.
     */
    public final qe.a_2 done;
    public final BillingService billingService;

    public ProductDetailsCallback(BillingService billingService, qe.a_2 done) {
        this.billingService = billingService;

        this.done = done;
    }

    @Override
    public final void a(com.android.billingclient.api.a_2 billingResult, ArrayList productDetailsList) {
        // Any non-zero response code skips the map update and the post. Only done runs.
        boolean isResponseOk = billingResult.a == 0;
        if (isResponseOk) {
            this.billingService.reportConnection(billingResult.a, true);
            for (h3.k_2 productDetails : (ArrayList<h3.k_2>) productDetailsList) {
                // A product whose id is already a key replaces the stored entry, so each id keeps
                // its latest details.
                this.billingService.productDetailsMap.put(productDetails.c, productDetails);
            }
            ArrayList<fe.f_2> priceList = new ArrayList();
            // The loop walks all stored keys, so the posted map covers every product seen so far
            // and not just this answer.
            Set<String> skus = this.billingService.productDetailsMap.keySet();
            for (String sku : skus) {
                h3.k_2 productDetailsObj = (h3.k_2) this.billingService.productDetailsMap.get(sku);
                fe.f_2 entry = null;
                if (productDetailsObj != null) {
                    // Only a type equal to "subs" takes the per-phase branch. Every other type
                    // gets the single-price branch.
                    if (productDetailsObj.d.hashCode() == 3541555 && productDetailsObj.d.equals("subs")) {
                        // Subscriptions get one price item per pricing phase of the first offer
                        List priceItemList = ge.q_2.u;
                        List subscriptionOfferDetails = productDetailsObj.i;
                        if (subscriptionOfferDetails != null) {
                            h3.k_2.d_2 firstOfferDetails = (h3.k_2.d_2) (u_2.c(subscriptionOfferDetails) >= 0 ? subscriptionOfferDetails.get(0) : null);
                            if (firstOfferDetails != null) {
                                h3.k_2.c_2 pricingPhases = firstOfferDetails.b;
                                if (pricingPhases != null) {
                                    ArrayList subscriptionPricingPhaseList = pricingPhases.a;
                                    if (subscriptionPricingPhaseList != null) {
                                        priceItemList = new ArrayList(ge.j.o(subscriptionPricingPhaseList));
                                        for (h3.k_2.b_2 pricingPhaseDetails : (ArrayList<h3.k_2.b_2>) subscriptionPricingPhaseList) {
                                            String price = pricingPhaseDetails.a;
                                            long priceAmountMicros = pricingPhaseDetails.b;
                                            String priceCurrencyCode = pricingPhaseDetails.c;
                                            String billingPeriod = pricingPhaseDetails.d;
                                            int billingCycleCount = pricingPhaseDetails.e;
                                            int recurrenceMode = pricingPhaseDetails.f;
                                            // Micros become units by dividing by 1,000,000. For
                                            // example 4990000 micros gives 4.99.
                                            PriceItem priceItem = new PriceItem(productDetailsObj.e, productDetailsObj.f,
                                                    price, (double) priceAmountMicros / (double) 1000000, priceCurrencyCode, billingCycleCount, billingPeriod, recurrenceMode);
                                            priceItemList.add(priceItem);
                                        }
                                    }
                                }
                            }
                        }
                        entry = new fe.f_2<>(sku, priceItemList);
                    } else {

                        String name = productDetailsObj.e;
                        String title = productDetailsObj.f;
                        h3.k_2.a_2 oneTimePurchaseOfferDetails = productDetailsObj.a();
                        // Each one-time value is read only when a() returns details, so a product
                        // without them gets null currency, price and amount.
                        String priceCurrencyCode = oneTimePurchaseOfferDetails != null ? oneTimePurchaseOfferDetails.c : null;
                        String formattedPrice = null;
                        h3.k_2.a_2 priceOfferDetails = productDetailsObj.a();
                        if (priceOfferDetails != null) {
                            formattedPrice = priceOfferDetails.a;
                        }
                        Double priceAmountMicros = null;
                        h3.k_2.a_2 microsOfferDetails = productDetailsObj.a();
                        if (microsOfferDetails != null) {
                            // Same micros-to-units step, for example 1990000 becomes 1.99. It
                            // stays null when there are no one-time details.
                            priceAmountMicros = (double) microsOfferDetails.b / (double) 1000000;
                        }
                        // Non-subscription items carry recurrence mode 3, with a null cycle count
                        // and a null billing period.
                        PriceItem priceItem = new PriceItem(name, title, formattedPrice, priceAmountMicros, priceCurrencyCode, null, null, 3);
                        List<PriceItem> priceItemList = u_2.e(priceItem);
                        entry = new fe.f_2<>(sku, priceItemList);
                    }
                }
                // A key whose map value is null adds no entry to the list.
                if (entry != null) priceList.add(entry);
            }

            Map priceMap = x_2.l(priceList);

            Handler handler = new Handler(Looper.getMainLooper());
            // The Handler is bound to the main Looper, so r1.r_2 receives the price map on the
            // main thread after a returns, not during this call.
            handler.post(new r1.r_2(this.billingService, 1, priceMap));
        }
        this.done.a();
    }
}
