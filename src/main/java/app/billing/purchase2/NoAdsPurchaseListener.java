/*
 * Records an ad-free entitlement when billing reports success. A completed purchase and a restored
 * purchase both write "no_ads" = true to the default shared preferences, while the ready and
 * dismissed callbacks do nothing.
 */
package app.billing.purchase2;

import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.Toast;

import billing.PurchaseListener;

public final class NoAdsPurchaseListener implements PurchaseListener {
    public final Context context;

    public NoAdsPurchaseListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onBillingReady() {
    }

    @Override
    public final void onPurchased() {
        // apply() queues the write rather than blocking. The toast asks for a restart because
        // nothing here tells screens that are already running that the flag changed.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("no_ads", true).apply();
        Toast.makeText(context, "Purchased, Please Restart Application.", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onRestored() {
        // A restore writes the same flag as a purchase, but without a toast.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("no_ads", true).apply();
    }

    @Override
    public final void onDismissed() {
    }
}
