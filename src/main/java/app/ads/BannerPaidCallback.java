package app.ads;

/**
 * Listener for the paid banner; a failed load clears paidBannerAd so it can be reloaded.
 */
public final class BannerPaidCallback extends e7.b_2 {
    public final AdHostActivity adHostActivity;

    public BannerPaidCallback(AdHostActivity adHost) {
        this.adHostActivity = adHost;
    }

    @Override
    public void d() {
        // Re-read because a failure can clear the field.
        if (AdManager.paidBannerAd != null) {
            f7.a_2 bannerAd1 = AdManager.paidBannerAd;
            bannerAd1.setOnPaidEventListener(new app.revenue.AdViewPaidEventListener(bannerAd1, adHostActivity));
        }
    }

    @Override
    public void b(e7.k_2 error) {
        AdManager.paidBannerAd = null;
    }

    @Override
    public void a() {
        // no-op
    }

    @Override
    public void p0() {
        // no-op
    }
}
