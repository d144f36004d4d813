/*
 * Groups the settings screen's views: the root, four cards (language, privacy, rate and send), a
 * back icon, four text views named to match the cards, and a title. The constructor stores each
 * reference as given.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of the settings screen (layout screen_manage).
 */
public final class ManageBinding {
    public final LinearLayout root;
    public final MaterialCardView cardLocale;
    public final MaterialCardView cardPrivacy;
    public final MaterialCardView cardRate;
    public final MaterialCardView cardSendOutside;
    public final ImageView ivGoBack;
    public final TextView tvChangeLocale;
    public final TextView tvPolicy;
    public final TextView tvRate;
    public final TextView tvSend;
    public final TextView tvTitle;

    /**
     * The parameters follow the field order. Neighbouring arguments of the same type, such as the
     * cards or the text views, can be swapped without a compile error, so callers must keep this
     * order.
     */
    public ManageBinding(LinearLayout root, MaterialCardView cardLocale, MaterialCardView cardPrivacy,
            MaterialCardView cardRate, MaterialCardView cardSendOutside, ImageView ivGoBack,
            TextView tvChangeLocale, TextView tvPolicy, TextView tvRate, TextView tvSend, TextView tvTitle) {
        this.root = root;
        this.cardLocale = cardLocale;
        this.cardPrivacy = cardPrivacy;
        this.cardRate = cardRate;
        this.cardSendOutside = cardSendOutside;
        this.ivGoBack = ivGoBack;
        this.tvChangeLocale = tvChangeLocale;
        this.tvPolicy = tvPolicy;
        this.tvRate = tvRate;
        this.tvSend = tvSend;
        this.tvTitle = tvTitle;
    }
}
