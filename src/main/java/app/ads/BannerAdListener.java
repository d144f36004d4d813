package app.ads;

import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import e7.b_2;
import e7.k_2;

import app.strings.StringDecoder;

public final class BannerAdListener extends b_2 {

    public final ViewGroup container;

    public BannerAdListener(ViewGroup container) {
        super();
        this.container = container;
    }

    @Override
    public final void b(k_2 err) {

        // The decoded values and the error text are discarded; the only lasting effect is hiding
        // the container.
        StringDecoder.decodeString(-5087031320799L);
        StringDecoder.decodeString(-5134275961055L);

        Objects.toString(err);

        // When a banner fails to load, its container is hidden so no empty space remains.
        container.setVisibility(View.GONE);
    }

    @Override
    public final void d() {
    }

    @Override
    public final void p0() {
    }
}
