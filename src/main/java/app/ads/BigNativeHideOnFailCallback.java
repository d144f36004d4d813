/*
 * Ad load listener for the big native slot that hides its container when loading fails, and leaves
 * the container untouched on load or click.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;


import app.strings.StringDecoder;

public final class BigNativeHideOnFailCallback extends AdListener {

    public final ViewGroup container;

    public BigNativeHideOnFailCallback(ViewGroup container) {
        super();
        this.container = container;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError err) {

        StringDecoder.decodeString(-5087031320799L);
        StringDecoder.decodeString(-5134275961055L);

        Objects.toString(err);

        // GONE removes the container from layout as well as from view, so the failed slot takes up
        // no space.
        container.setVisibility(View.GONE);
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdClicked() {
    }
}
