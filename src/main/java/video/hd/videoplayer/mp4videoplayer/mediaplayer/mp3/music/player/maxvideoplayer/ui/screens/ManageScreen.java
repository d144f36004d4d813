/*
 * Drives the settings screen, whose binding is built lazily by a local factory the first time
 * getBinding is called. onCreate triggers that build through setContentView, replaces the English
 * default locale with the stored one, and then fills the labels and click listeners. Each onResume
 * registers a ManageScreenObserver on LocaleAwareActivity.languageHolder. When an observed code
 * differs from currentLocale, ManageScreenLocaleCallback applies it, records the locale read back,
 * and calls updateLabels again, so that method must be safe to repeat.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import banner.BannerAdBinding;

import app.helpers.LocaleUtils;
import app.screen.callbacks.LocaleAwareActivity;
import app.screen.callbacks.ManageHostActivity;
import app.screen.callbacks.ManageLocaleClickListener;
import app.screen.callbacks.ManageScreenBackClickListener;
import app.screen.callbacks.ManageScreenRateClickListener;
import app.screen.callbacks.ManageScreenPrivacyClickListener;
import app.screen.callbacks.ManageScreenShareClickListener;

import bindings.ManageBinding;

import androidx.viewbinding.ViewBindings;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.enums.LocaleEnum;

public final class ManageScreen extends ManageHostActivity {

    public static final int FLAG_OFF = 0;
    /**
     * Holds the ManageBinding factory result; LazyKt.lazy runs the factory on the first getValue
     * and returns the same binding afterwards.
     */
    public final Lazy binding;
    /**
     * Compared by code against each observed language; only a differing code triggers a relabel.
     */
    public LocaleEnum currentLocale;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first getBinding call inflates and checks the layout, so any missing view fails
        // here before the later setup runs.
        setContentView(getBinding().root);

        // Replaces the ENGLISH placeholder set in the constructor with the locale LocaleUtils
        // reports.
        currentLocale = LocaleUtils.getLocale(this);
        loadBannerAd();

        updateLabels();

    }

    public final ManageBinding getBinding() {
        return (ManageBinding) this.binding.getValue();
    }

    /**
     * Strings are fetched again on every call, so a call after applyLocale shows whatever
     * resources the activity then resolves. Each setOnClickListener replaces the previous
     * listener, so repeated calls do not stack handlers.
     */
    public final void updateLabels() {
        getBinding().tvTitle.setText(getString(R.string.settings));
        getBinding().tvRate.setText(getString(R.string.rate_us));
        getBinding().tvChangeLocale.setText(getString(R.string.change_language));
        getBinding().tvSend.setText(getString(R.string.share_with_friends));
        getBinding().tvPolicy.setText(getString(R.string.privacy_policy));

        getBinding().cardLocale.setOnClickListener(new ManageLocaleClickListener(this));
        getBinding().cardRate.setOnClickListener(new ManageScreenRateClickListener(this));
        getBinding().ivGoBack.setOnClickListener(new ManageScreenBackClickListener(this));
        getBinding().cardSendOutside.setOnClickListener(new ManageScreenShareClickListener(this));
        getBinding().cardPrivacy.setOnClickListener(new ManageScreenPrivacyClickListener(this));

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume with a new callback, registered with this activity as its lifecycle
        // owner.
        LocaleAwareActivity.languageHolder.observe(this, new ManageScreenObserver(new ManageScreenLocaleCallback(this)));
    }

    /**
     * The constructor only arranges the lazy binding, because inflation needs getLayoutInflater
     * and is deferred until onCreate calls getBinding.
     */
    public ManageScreen() {
        // Inflates screen_manage and binds its views on first access.
        final class BindingFactory extends Lambda implements Function0 {
            public BindingFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Same lookup pattern as the locale screen: missingId tracks the id of the last view
                // tried, for the error message below.
                View root = ManageScreen.this.getLayoutInflater().inflate(R.layout.screen_manage, null, false);
                // The banner container is checked first and passed to BannerAdBinding.bind, but it
                // is not stored in ManageBinding.
                int missingId = R.id.banner_ad_container;
                View bannerView = ViewBindings.findChildViewById(root, missingId);
                if (bannerView != null) {
                    BannerAdBinding.bind(bannerView);
                    missingId = R.id.card_locale;
                    MaterialCardView cardLocale = (MaterialCardView) ViewBindings.findChildViewById(root, missingId);
                    if (cardLocale != null) {
                        missingId = R.id.cardPrivacy;
                        MaterialCardView cardPrivacy = (MaterialCardView) ViewBindings.findChildViewById(root, missingId);
                        if (cardPrivacy != null) {
                            missingId = R.id.cardRate;
                            MaterialCardView cardRate = (MaterialCardView) ViewBindings.findChildViewById(root, missingId);
                            if (cardRate != null) {
                                missingId = R.id.crd_send_outside;
                                MaterialCardView cardSendOutside = (MaterialCardView) ViewBindings.findChildViewById(root, missingId);
                                if (cardSendOutside != null) {
                                    missingId = R.id.iv_go_bacl;
                                    ImageView ivGoBack = (ImageView) ViewBindings.findChildViewById(root, missingId);
                                    if (ivGoBack != null) {
                                        missingId = R.id.tv_change_locale;
                                        TextView tvChangeLocale = (TextView) ViewBindings.findChildViewById(root, missingId);
                                        if (tvChangeLocale != null) {
                                            missingId = R.id.tv_policy;
                                            TextView tvPolicy = (TextView) ViewBindings.findChildViewById(root, missingId);
                                            if (tvPolicy != null) {
                                                missingId = R.id.tvRate;
                                                TextView tvRate = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                if (tvRate != null) {
                                                    missingId = R.id.tv_send;
                                                    TextView tvSend = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                    if (tvSend != null) {
                                                        missingId = R.id.tvTitle;
                                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                        if (tvTitle != null) {
                                                            // The layout root is cast to LinearLayout; a
                                                            // different root type would throw ClassCastException
                                                            // here rather than the missing-view error.
                                                            return new ManageBinding((LinearLayout) root, cardLocale, cardPrivacy, cardRate,
                                                                    cardSendOutside, ivGoBack, tvChangeLocale, tvPolicy, tvRate, tvSend, tvTitle);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; missingId still holds the id of
                // that view.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        BindingFactory bindingFactory = new BindingFactory();
        this.binding = LazyKt.lazy(bindingFactory);
        // Placeholder used only until onCreate sets the stored locale.
        currentLocale = LocaleEnum.ENGLISH;
    }

}
