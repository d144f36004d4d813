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

/**
 * Language picker screen, shown either straight after the splash or later from inside the app;
 * fromSplash decides which of the two behaviours applies.
 */
public final class LocaleScreen extends LocaleAwareActivity {

    public static final int FLAG_OFF = 0;

    public LocaleBinding binding;

    public boolean introsShown;
    public boolean fromSplash;

    public LocaleListAdapter localeAdapter;

    /**
     * Throws instead of returning null when onCreate has not yet assigned the binding, so any call
     * before setContentView fails loudly.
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
        // Each required view is looked up in turn and i keeps the id of the last one tried, so a
        // missing view is reported by its resource name below.
        View inflate = getLayoutInflater().inflate(R.layout.screen_locale, null, false);
        int i = R.id.ivClose;
        ImageView imageView = (ImageView) inflate.findViewById(i);
        if (imageView != null) {
            i = R.id.iv_done;
            ImageView imageView2 = (ImageView) inflate.findViewById(i);
            if (imageView2 != null) {
                i = R.id.native_ad_container;
                View c2 = inflate.findViewById(i);
                if (c2 != null) {
                    CardView cardView = (CardView) c2;
                    i = R.id.pbLoading;
                    ProgressBar progressBar = (ProgressBar) inflate.findViewById(i);
                    if (progressBar != null) {
                        i = R.id.rvLanguage;
                        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(i);
                        if (recyclerView != null) {
                            i = R.id.tvTitle;
                            TextView textView = (TextView) inflate.findViewById(i);
                            if (textView != null) {
                                // The card found as native_ad_container is checked for presence
                                // only and is not passed into the binding.
                                this.binding = new LocaleBinding((RelativeLayout) inflate, imageView, imageView2, progressBar, recyclerView, textView);
                                setContentView(getBinding().root);
                                loadSmallNativeAdDefault();
                                // Defaults to false, so a launch without the extra behaves as the
                                // in-app picker with a close button and a preselected language.
                                this.fromSplash = getIntent().getBooleanExtra("fromSplash", false);
                                introsShown = getSharedPreferences("AppPreferences", FLAG_OFF).getBoolean("IntrosScreen", false);

                                // The loading indicator is hidden after a random delay between
                                // 1000 and 1499 ms, because nextInt(500) yields 0 to 499.
                                new Handler(Looper.getMainLooper()).postDelayed(new HideLoadingTask(this), new Random().nextInt(500) + 1000);

                                // On first launch there is no screen to go back to, so close is
                                // hidden and done starts dimmed until a language is picked.
                                if (this.fromSplash) {
                                    ImageView imageView3 = getBinding().ivClose;
                                    Intrinsics.checkNotNullExpressionValue(imageView3, "scrnBining.ivClose");
                                    ViewVisibilityUtils.hide(imageView3);
                                    getBinding().ivDone.setAlpha((float) 0.4d);
                                    getBinding().tvTitle.setPadding(50, 0, 0, 0);
                                }
                                // Selected state lets a marquee title scroll.
                                getBinding().tvTitle.setSelected(true);
                                getBinding().ivClose.setOnClickListener(new LocaleNextClickListener(this));
                                getBinding().rvLanguage.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                                // The last argument is !fromSplash: only the in-app picker starts
                                // with a current selection.
                                LocaleListAdapter localeListAdapter = new LocaleListAdapter(this, new ArrayList(ArraysKt.asList(LocaleEnum.values())), !this.fromSplash, new LocaleDoneAction(this));
                                localeAdapter = localeListAdapter;
                                getBinding().rvLanguage.setAdapter(localeListAdapter);
                                // Only the in-app picker preselects the language currently in use;
                                // from the splash nothing is selected.
                                if (!this.fromSplash) {
                                    LocaleListAdapter localeListAdapter2 = this.localeAdapter;
                                    if (localeListAdapter2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("localeAdapter");
                                        throw null;
                                    }
                                    String languageCode = LocaleUtils.getLanguageCode(this);
                                    localeListAdapter2.selectedLanguageCode = languageCode;
                                    localeListAdapter2.selectedLocale = LocaleUtils.getLocale(this);
                                    LocaleListAdapter localeListAdapter3 = this.localeAdapter;
                                    if (localeListAdapter3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("localeAdapter");
                                        throw null;
                                    }
                                    localeListAdapter3.notifyDataSetChanged();
                                }
                                getBinding().ivDone.setOnClickListener(new LocaleConfirmClickListener(this));
                                // The observer is tied to this activity's lifecycle, so selection
                                // updates stop when the screen is destroyed.
                                LocaleAwareActivity.localeEnumHolder.observe(this, new LocaleScreenObserver(new LocaleSelectionHandler(this)));
                                return;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a view lookup returned null; i still holds that view's id.
        int i2 = i;

        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public final void onBackPressed() {
        // The splash flow never shows the exit-confirm interstitial; it either waits on pending
        // ads or moves on directly.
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
