/*
 * Listens to one banner placed inside a container. A successful load attaches a paid-event
 * listener tied to the host activity; a failed load hides the container with View.GONE so no empty
 * slot remains. Close and click events are ignored.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdView;

import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class BannerViewCallback extends AdListener {

    public final ViewGroup container;
    /**
     * The banner this listener serves; its paid-event listener is attached only after the load
     * succeeds.
     */
    public final AdView bannerAd;
    public final AdHostActivity adHostActivity;

    public BannerViewCallback(ViewGroup container, AdView bannerAd, AdHostActivity adHost) {
        this.container = container;
        this.bannerAd = bannerAd;
        this.adHostActivity = adHost;
    }

    @Override
    public void onAdLoaded() {
        if (bannerAd != null) {
            bannerAd.setOnPaidEventListener(new app.revenue.AdViewPaidEventListener(bannerAd, adHostActivity));
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        container.setVisibility(View.GONE);
        app.strings.StringDecoder.decodeString(-6555910136031L);
        app.strings.StringDecoder.decodeString(-6603154776287L);
        Objects.toString(error);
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
