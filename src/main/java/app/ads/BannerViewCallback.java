package app.ads;

import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

/**
 * Banner listener tied to one container: it hides the container on failure and attaches the
 * paid-event listener once loaded.
 */
public final class BannerViewCallback extends e7.b_2 {

    public final ViewGroup container;
    public final f7.a_2 bannerAd;
    public final AdHostActivity adHostActivity;

    public BannerViewCallback(ViewGroup container, f7.a_2 bannerAd, AdHostActivity adHost) {
        this.container = container;
        this.bannerAd = bannerAd;
        this.adHostActivity = adHost;
    }

    @Override
    public void d() {
        if (bannerAd != null) {
            bannerAd.setOnPaidEventListener(new app.revenue.AdViewPaidEventListener(bannerAd, adHostActivity));
        }
    }

    @Override
    public void b(e7.k_2 error) {
        // Hiding the container on failure leaves no empty banner space behind.
        container.setVisibility(View.GONE);
        app.strings.StringDecoder.decodeString(-6555910136031L);
        app.strings.StringDecoder.decodeString(-6603154776287L);
        Objects.toString(error);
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
