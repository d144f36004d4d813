/*
 * Listens to the banner held in AdManager.paidBannerAd. A successful load attaches a revenue
 * paid-event listener tied to the host activity; a failed load clears the static field so that a
 * new banner can be created. Close and click events do nothing.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdView;

public final class BannerPaidCallback extends AdListener {
    public final AdHostActivity adHostActivity;

    public BannerPaidCallback(AdHostActivity adHost) {
        this.adHostActivity = adHost;
    }

    @Override
    public void onAdLoaded() {
        if (AdManager.paidBannerAd != null) {
            AdView bannerAd = AdManager.paidBannerAd;
            bannerAd.setOnPaidEventListener(new app.revenue.AdViewPaidEventListener(bannerAd, adHostActivity));
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        AdManager.paidBannerAd = null;
    }

    @Override
    public void onAdClosed() {
        // no-op
    }

    @Override
    public void onAdClicked() {
        // no-op
    }
}
