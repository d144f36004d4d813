// Stand-in for the in-app-purchase wrapper's billing.BillingService (over Play Billing, not served here): there is no store, so a purchase that buy starts stays unpaid; only a test's own call (testCompletePurchase) pays it.
package billing;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingService {
    private final List<PurchaseListener> purchaseListeners = new ArrayList<>();
    private String pendingProductId;

    public BillingService(Context context) {
    }

    public void addPurchaseListener(PurchaseListener listener) {
        purchaseListeners.add(listener);
    }

    /** Starts the purchase of the product; nobody pays it here, so nothing is reported. */
    public void buy(Activity activity, String productId) {
        pendingProductId = productId;
    }

    /** A test's own call: the purchase that buy started is paid, and the listeners hear it. */
    public void testCompletePurchase() {
        if (pendingProductId == null) {
            throw new IllegalStateException("No purchase was started");
        }
        pendingProductId = null;
        for (PurchaseListener listener : new ArrayList<>(purchaseListeners)) {
            listener.onPurchased();
        }
    }
}
