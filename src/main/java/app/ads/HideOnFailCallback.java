package app.ads;

import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

/**
 * Native load listener that hides the given container when loading fails, so an empty slot never
 * stays visible.
 */
public final class HideOnFailCallback extends e7.b_2 {

    public final ViewGroup container;

    public HideOnFailCallback(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void b(e7.k_2 loadAdErrorAd) {
        app.strings.StringDecoder.decodeString(-7071306211551L);
        app.strings.StringDecoder.decodeString(-7118550851807L);
        Objects.toString(loadAdErrorAd);
        container.setVisibility(View.GONE);
    }

    @Override
    public void d() {
        // no-op
    }

    @Override
    public void p0() {
        // no-op
    }
}
