/*
 * Hides the given container with View.GONE when its ad fails to load, so no blank space is left in
 * the layout; loaded and click events are ignored.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class HideOnFailCallback extends AdListener {

    /**
     * The view that is hidden on failure; it is never shown again from here.
     */
    public final ViewGroup container;

    public HideOnFailCallback(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdErrorAd) {
        app.strings.StringDecoder.decodeString(-7071306211551L);
        app.strings.StringDecoder.decodeString(-7118550851807L);
        Objects.toString(loadAdErrorAd);
        container.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        // no-op
    }

    @Override
    public void onAdClicked() {
        // no-op
    }
}
