package banner;

import android.view.View;
import android.view.ViewGroup;

/**
 * Binding of the banner ad container that screens include.
 */
public final class BannerAdBinding {
    public final ViewGroup root;

    private BannerAdBinding(ViewGroup root) {
        this.root = root;
    }

    public static BannerAdBinding bind(View view) {
        // Throws ClassCastException unless the view is a ViewGroup.
        return new BannerAdBinding((ViewGroup) view);
    }
}
