package noads;

import myads.adcode.base.StartOneAdActivity;

/**
 * The start screen's no-ads entry when no NO_ADS_INTENT was given: the remove-ads purchase.
 */
public final class NoAdsFallback {
    private NoAdsFallback() {
    }

    public static void handle(StartOneAdActivity activity) {
        // billingService is set in onCreate, so the activity must be created first.
        activity.billingService.buy(activity, "no_ads");
    }
}
