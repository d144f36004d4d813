/*
 * Shows the language picker, builds its view binding by hand, and sets it up in one of two ways
 * depending on the "fromSplash" intent extra. When opened from the splash flow, the close button
 * is hidden, the done button is dimmed and nothing is preselected. Otherwise the adapter is preset
 * with the current language code and locale. A delayed task on the main thread hides the loading
 * state, and locale changes published through LocaleAwareActivity.localeEnumHolder reach
 * LocaleSelectionHandler through LocaleScreenObserver. The back button takes one of three exits,
 * chosen by the splash flag and AdManager.startScreensShown.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.adapters.LocaleListAdapter;
import app.helpers.LocaleUtils;
import app.helpers.ViewVisibilityUtils;
import app.screen.callbacks.HideLoadingTask;
import app.screen.callbacks.LocaleAwareActivity;
import app.screen.callbacks.LocaleConfirmClickListener;
import app.screen.callbacks.LocaleDoneAction;
import app.screen.callbacks.LocaleNextClickListener;
import app.screen.callbacks.LocaleSelectionHandler;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import bindings.LocaleBinding;

import v4.ExitConfirmAction;

import java.util.ArrayList;
import java.util.Random;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.enums.LocaleEnum;

public final class LocaleScreen extends LocaleAwareActivity {

    /**
     * Passed as the mode to getSharedPreferences, where 0 is the value of Context.MODE_PRIVATE.
     */
    public static final int FLAG_OFF = 0;

    /**
     * Stays null until every view lookup in onCreate succeeds; read it through getBinding, which
     * fails fast instead of returning null.
     */
    public LocaleBinding binding;

    /**
     * Read from the "IntrosScreen" key of "AppPreferences" and false when that key is absent.
     */
    public boolean introsShown;
    public boolean fromSplash;

    /**
     * Assigned once in onCreate, before any code here reads it.
     */
    public LocaleListAdapter localeAdapter;

    /**
     * Returns the binding or throws UninitializedPropertyAccessException naming "scrnBining"; that
     * call always throws, so the following throw null is never reached.
     */
    public final LocaleBinding getBinding() {
        LocaleBinding localeBinding = this.binding;
        if (localeBinding != null) {
            return localeBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scrnBining");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each required view is looked up in turn and missingId keeps the id of the last one tried, so a
        // missing view is reported by its resource name below.
        View root = getLayoutInflater().inflate(R.layout.screen_locale, null, false);
        int missingId = R.id.ivClose;
        ImageView closeButton = (ImageView) root.findViewById(missingId);
        if (closeButton != null) {
            missingId = R.id.iv_done;
            ImageView doneButton = (ImageView) root.findViewById(missingId);
            if (doneButton != null) {
                missingId = R.id.native_ad_container;
                View nativeAdView = root.findViewById(missingId);
                if (nativeAdView != null) {
                    CardView nativeAdCard = (CardView) nativeAdView;
                    missingId = R.id.pbLoading;
                    ProgressBar progressBar = (ProgressBar) root.findViewById(missingId);
                    if (progressBar != null) {
                        missingId = R.id.rvLanguage;
                        RecyclerView languageList = (RecyclerView) root.findViewById(missingId);
                        if (languageList != null) {
                            missingId = R.id.tvTitle;
                            TextView titleView = (TextView) root.findViewById(missingId);
                            if (titleView != null) {
                                // Built only after all six lookups returned non-null, so every
                                // field of the binding is a real view.
                                this.binding = new LocaleBinding((RelativeLayout) root, closeButton, doneButton, progressBar, languageList, titleView);
                                setContentView(getBinding().root);
                                loadSmallNativeAdDefault();
                                // Defaults to false when the extra is absent, which gives the
                                // non-splash setup below.
                                this.fromSplash = getIntent().getBooleanExtra("fromSplash", false);
                                introsShown = getSharedPreferences("AppPreferences", FLAG_OFF).getBoolean("IntrosScreen", false);

                                // nextInt(500) gives 0 to 499, so the delay is 1000 to 1499 ms;
                                // for example, 237 gives 1237 ms before HideLoadingTask runs on
                                // the main thread.
                                new Handler(Looper.getMainLooper()).postDelayed(new HideLoadingTask(this), new Random().nextInt(500) + 1000);

                                // The splash flow has no close button, and the done button starts
                                // at 40% opacity; the left padding offsets the title.
                                if (this.fromSplash) {
                                    ImageView closeView = getBinding().ivClose;
                                    Intrinsics.checkNotNullExpressionValue(closeView, "scrnBining.ivClose");
                                    ViewVisibilityUtils.hide(closeView);
                                    getBinding().ivDone.setAlpha((float) 0.4d);
                                    getBinding().tvTitle.setPadding(50, 0, 0, 0);
                                }
                                // Selected state is what lets a title with marquee ellipsizing
                                // scroll.
                                getBinding().tvTitle.setSelected(true);
                                getBinding().ivClose.setOnClickListener(new LocaleNextClickListener(this));
                                getBinding().rvLanguage.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                                // Every LocaleEnum value is copied into a new list in declaration
                                // order; the third argument is true only outside the splash flow,
                                // and LocaleDoneAction is handed in for the adapter to call.
                                LocaleListAdapter localeListAdapter = new LocaleListAdapter(this, new ArrayList(ArraysKt.asList(LocaleEnum.values())), !this.fromSplash, new LocaleDoneAction(this));
                                localeAdapter = localeListAdapter;
                                getBinding().rvLanguage.setAdapter(localeListAdapter);
                                // Outside the splash flow, the current language is marked before
                                // the user picks one; notifyDataSetChanged makes any rows already
                                // bound redraw with that preset.
                                if (!this.fromSplash) {
                                    LocaleListAdapter presetAdapter = this.localeAdapter;
                                    // Cannot be null here because localeAdapter was assigned just
                                    // above; the check only guards the field read.
                                    if (presetAdapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("localeAdapter");
                                        throw null;
                                    }
                                    String languageCode = LocaleUtils.getLanguageCode(this);
                                    presetAdapter.selectedLanguageCode = languageCode;
                                    presetAdapter.selectedLocale = LocaleUtils.getLocale(this);
                                    LocaleListAdapter refreshAdapter = this.localeAdapter;
                                    if (refreshAdapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("localeAdapter");
                                        throw null;
                                    }
                                    refreshAdapter.notifyDataSetChanged();
                                }
                                // Done and close each get their own listener, both holding this
                                // activity.
                                getBinding().ivDone.setOnClickListener(new LocaleConfirmClickListener(this));
                                // The observer is registered with this activity as its lifecycle
                                // owner, so it is tied to this screen's lifecycle.
                                LocaleAwareActivity.localeEnumHolder.observe(this, new LocaleScreenObserver(new LocaleSelectionHandler(this)));
                                return;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a view lookup returned null; missingId still holds that view's id.

        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    /**
     * From splash, a nonzero AdManager.startScreensShown leads to onBackPressedWithAd and zero
     * leads to the exit sheet; outside the splash flow, the interstitial path runs with
     * ExitConfirmAction.
     */
    @Override
    public final void onBackPressed() {
        if (this.fromSplash) {
            if (AdManager.startScreensShown != 0) {
                onBackPressedWithAd();
                return;
            } else {
                showExitSheet();
                return;
            }
        }
        showInterstitial(new ExitConfirmAction(this));
    }

}
