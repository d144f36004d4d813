/*
 * Plain mutable data for starting a purchase flow. The fields are set directly and there is no
 * validation. The nested SubscriptionUpdate holds the old purchase's identifiers and two mode
 * values, and ProductDetailsParams is filled from its Builder.
 */
package app.billing.purchase;

import java.util.ArrayList;

public final class BillingFlowRequest {
    public w8.e_2 productDetails;
    public String obfuscatedProfileId;
    public boolean isOfferPersonalized;
    public boolean isVrPurchaseFlow;
    public String accountId;
    public SubscriptionUpdate subscriptionUpdate;
    public ArrayList productDetailsList;

    public static final class SubscriptionUpdate {
        public String oldPurchaseToken;
        public String oldPurchaseOrderId;
        /**
         * Both modes stay 0 unless assigned, so 0 is what a request carries when no mode is
         * chosen.
         */
        public int replacementMode = 0;
        public int prorationMode = 0;
    }

    public static final class ProductDetailsParams {
        public final ProductDetails productDetails;
        public final String offerToken;

        /**
         * Copies the builder's two field references once, so later changes to the builder's fields
         * do not affect params that were already built.
         */
        public ProductDetailsParams(Builder builder) {
            this.productDetails = builder.productDetails;
            this.offerToken = builder.offerToken;
        }

        public static final class Builder {
            public ProductDetails productDetails;
            public String offerToken;
        }
    }
}
