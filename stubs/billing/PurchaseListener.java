// Stand-in for the in-app-purchase wrapper's billing.PurchaseListener (not served here): what the wrapper reports about the app's purchases.
package billing;

public interface PurchaseListener {
    void onBillingReady();

    void onPurchased();

    void onRestored();

    void onDismissed();
}
