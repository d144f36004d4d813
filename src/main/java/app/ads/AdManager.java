/*
 * Keeps app-wide ad state in static fields, and loads, caches and shows AdMob banner, native and
 * interstitial ads using the unit ids in the shared config. Each loader returns early when its
 * unit id is empty or its ad is already held. The load-failure listeners clear the matching field
 * so that a later call can retry. showInterstitialIfPreloaded shows the cached interstitial when
 * preloading is on; otherwise it falls back to showInterstitial, which loads and shows a fresh ad
 * behind a loading dialog. Methods that bring up an ad or another app's screen set
 * AppOpenAdManager.isShowingAd to true. Helpers also fill native ad views and launch privacy,
 * rating and share intents.
 */
package app.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.nativeviews.ContainerNativeAdListener;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

import myads.adcode.myservice.api.ListModel;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

public final class AdManager {
    static {
        app.strings.StringDecoder.decodeString(-13479397417183L);
    }

    /**
     * Configuration read by all ad code here. An empty adMob unit id turns that ad kind off,
     * because each loader returns early (or hides its container) when its id is empty.
     */
    public static ListModel config = new ListModel();
    /**
     * rotationIndex cycles through 0..config.activityCount-1 by being advanced modulo
     * activityCount, so activityCount must be positive for the modulo to work.
     */
    public static int rotationIndex = 0, startScreensShown = 0;
    public static boolean nextAlternateIsInterstitial = true;
    /**
     * Preloaded interstitial, null when none is ready; it is cleared after it is dismissed or
     * fails to show, so each loaded ad is shown at most once.
     */
    public static InterstitialAd interstitialAd = null;
    /**
     * Native ad cached for showNativeAd; null means none is cached, which lets loadNativeAd start
     * a request.
     */
    public static NativeAd nativeAd = null;
    public static AdView bannerAd = null;
    /**
     * Banner handled by BannerPaidCallback, which sets this back to null when its load fails.
     */
    public static AdView paidBannerAd = null;
    public static int cachedScreenHeight = -1;
    /**
     * True while a loadInterstitial request is in flight; it blocks duplicate requests, and both
     * load outcomes reset it.
     */
    public static boolean interstitialLoading = false;
    /**
     * Preference key under which FullScreenCallback stores the time in milliseconds at which an
     * interstitial was dismissed.
     */
    public static final String lastShownKey = app.strings.StringDecoder.decodeString(-13526642057439L);

    /**
     * Picks a banner size from the screen width in dp, with its height banded by width and clamped
     * by the screen height. Example: a 360dp-wide, 640dp-tall screen gives 360/320*50 = 56.25,
     * rounded to 56; the cap is 90, so the result is 360x56.
     */
    public static AdSize getBannerSize(Activity adHost) {
        Display display = adHost.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Converts pixels to dp, e.g. 1080px at density 3 gives 360dp; the following cast drops
        // any fraction.
        float widthDp = outMetrics.widthPixels / outMetrics.density;
        int adWidth = (int) widthDp;
        // Screen height is read from the application context's resources when one exists, else
        // from the activity's own.
        Resources resources = (adHost.getApplicationContext() != null ? adHost.getApplicationContext() : adHost)
                .getResources();
        DisplayMetrics displayMetrics;
        int screenHeight;
        // The height stays -1 when resources, metrics or configuration are missing, and that -1
        // selects AdSize.INVALID below.
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeight = -1;
        }
        AdSize size;
        if (screenHeight == -1) {
            size = AdSize.INVALID;
        } else {
            // Banner height is capped at 15% of the screen height (at most 90dp, at least 50dp)
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int height;
            // Width bands: above 655dp scales a 728x90 shape (700dp gives 87), 633 to 655dp uses a
            // fixed 81, 527 to 632dp scales 468x60, 433 to 526dp uses a fixed 68, and anything
            // narrower scales 320x50.
            if (adWidth > 655) {
                height = Math.round((adWidth / 728.0F) * 90.0F);
            } else if (adWidth > 632) {
                height = 81;
            } else if (adWidth > 526) {
                height = Math.round((adWidth / 468.0F) * 60.0F);
            } else if (adWidth > 432) {
                height = 68;
            } else {
                height = Math.round((adWidth / 320.0F) * 50.0F);
            }
            // The 50dp floor wins over maxHeight: a 300dp-tall screen gives a cap of 45, yet the
            // height still ends up 50.
            int finalHeight = Math.max(Math.min(height, maxHeight), 50);
            size = new AdSize(adWidth, finalHeight);
        }
        return size;
    }

    /**
     * Creates at most one banner, on the application context, and starts its load; it returns
     * without work when there is no unit id or a banner already exists.
     */
    public static void loadBanner(AdHostActivity adHost) {
        if (TextUtils.isEmpty(config.adMob.bannerAd)) return;
        if (bannerAd != null) return;

        bannerAd = new AdView(adHost.getApplicationContext());
        bannerAd.setAdUnitId(config.adMob.bannerAd);
        AdSize size = getBannerSize(adHost);
        bannerAd.setAdSize(size);
        bannerAd.loadAd(new AdRequest.Builder().build());

        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Clearing the field lets the next loadBanner call create a new banner view.
                bannerAd = null;
            }

            @Override
            public void onAdLoaded() {
                // The null check covers the field having been cleared before this callback runs;
                // when a banner is present, a revenue paid-event listener is attached to it.
                if (bannerAd != null) {
                    bannerAd.setOnPaidEventListener(new app.revenue.AdViewPaidEventListener(bannerAd, bannerAd.getContext()));
                }
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    /**
     * Starts a native ad request unless there is no unit id or an ad is already cached; the loaded
     * ad is passed to an ActivityNativeAdListener built for the host.
     */
    public static void loadNativeAd(AdHostActivity adHost) {
        if (TextUtils.isEmpty(config.adMob.nativeAd)) return;
        if (nativeAd != null) return;
        app.strings.StringDecoder.decodeString(-9661171491039L);
        app.strings.StringDecoder.decodeString(-9708416131295L);
        // Video assets in the native ad start with sound on.
        VideoOptions options = new VideoOptions.Builder().setStartMuted(false).build();
        String adId = config.adMob.nativeAd;
        // A null host throws NullPointerException with this message before any loader is built.
        Objects.requireNonNull(adHost, "context cannot be null");
        ActivityNativeAdListener loadedListener = new ActivityNativeAdListener(adHost);
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                app.strings.StringDecoder.decodeString(-7200155230431L);
                app.strings.StringDecoder.decodeString(-7247399870687L);
                Objects.toString(error);
                // A failed load leaves nothing cached, so the next call can request again.
                nativeAd = null;
            }
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClicked() {
            }
        };
        AdLoader adLoader = new AdLoader.Builder(adHost, adId)
                .forNativeAd(loadedListener)
                .withAdListener(adListener)
                .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(options).build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Preloads one interstitial into the static cache, guarded against a missing id, an ad already
     * held and a request already in flight.
     */
    public static void loadInterstitial(Context context) {
        if (TextUtils.isEmpty(config.adMob.interstitialAd)) return;
        if (interstitialAd != null) return;
        if (interstitialLoading) return;

        app.strings.StringDecoder.decodeString(-12586044219615L);
        app.strings.StringDecoder.decodeString(-12633288859871L);
        // Set before the asynchronous load, so a second call made while loading stops at the guard
        // above; both callbacks set it back to false.
        interstitialLoading = true;
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(context, config.adMob.interstitialAd, request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                app.strings.StringDecoder.decodeString(-5791405957343L);
                interstitialLoading = false;
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                interstitialLoading = false;
                interstitialAd = loadedAd;
                // A paid-event listener is attached to the loaded ad with the context captured
                // from the call.
                loadedAd.setOnPaidEventListener(new app.paidevent.InterstitialPaidEventListener(loadedAd, context));
            }
        });
    }

    /**
     * Returns whether config.appOpenOptimization contains the decoded marker string.
     */
    public static boolean isAppOpenOptimized() {
        if (config.appOpenOptimization.contains(app.strings.StringDecoder.decodeString(-13329073561823L))) {
            return true;
        }
        return false;
    }

    /**
     * Binds the asset views found by id in adView, fills their text and icon, and calls
     * setNativeAd last. adModel must be non-null, since its icon is read unconditionally.
     */
    public static void populateNativeAdView(NativeAd adModel, NativeAdView adView) {
        try {
            // forcedNativeColor is split into parts: the second part tints the ad background and
            // the first tints the call-to-action button. A bad color string is caught, which
            // leaves the default tint.
            String[] colors = config.forcedNativeColor.split(app.strings.StringDecoder.decodeString(-9605336916191L));
            if (colors.length > 1 && !TextUtils.isEmpty(colors[1])) {
                adView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colors[1])));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each asset view is registered only when the layout contains its id; a missing view is
        // skipped rather than failing.
        View headLineView = adView.findViewById(R.id.ad_headline);
        if (headLineView != null) {
            adView.setHeadlineView(headLineView);
        }
        View bodyView = adView.findViewById(R.id.ad_body);
        if (bodyView != null) {
            adView.setBodyView(bodyView);
        }
        final View callToActionView = adView.findViewById(R.id.ad_call_to_action);
        if (callToActionView != null) {
            adView.setCallToActionView(callToActionView);
            try {
                String[] colors = config.forcedNativeColor.split(app.strings.StringDecoder.decodeString(-9613926850783L));
                if (colors.length > 0 && !TextUtils.isEmpty(colors[0])) {
                    callToActionView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colors[0])));
                }
            } catch (Exception ignored) {
            }
        }
        View appIconView = adView.findViewById(R.id.ad_app_icon);
        if (appIconView != null) {
            adView.setIconView(appIconView);
        }
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        if (mediaView != null) adView.setMediaView(mediaView);

        if (adView.getHeadlineView() instanceof TextView) {
            // The headline is passed through a decoded format string as its only argument.
            String headline = String.format(app.strings.StringDecoder.decodeString(-9622516785375L), adModel.getHeadline());
            ((TextView) adView.getHeadlineView()).setText(headline);
        }

        if (adView.getBodyView() instanceof TextView)
            ((TextView) adView.getBodyView()).setText(adModel.getBody());

        // Call-to-action text is set only when that view is an AppCompatButton; any other view
        // type keeps its text.
        if (adView.getCallToActionView() instanceof AppCompatButton)
            ((AppCompatButton) adView.getCallToActionView()).setText(adModel.getCallToAction());

        // With no icon the icon view is hidden; with an icon, the drawable is shown and the view
        // is made visible again.
        if (adModel.getIcon() == null) {
            if (adView.getIconView() != null)
                adView.getIconView().setVisibility(View.GONE);
        } else {
            if (adView.getIconView() instanceof ImageView) {
                ImageView adIcon = (ImageView) adView.getIconView();
                adIcon.setImageDrawable(adModel.getIcon().getDrawable());
                adIcon.setVisibility(View.VISIBLE);
            }
        }
        // Called after all asset views are registered and filled, as the Google Mobile Ads SDK
        // expects for native ad views.
        adView.setNativeAd(adModel);
    }

    /**
     * Opens the configured privacy URL, or a fixed fallback URI when none is set, through the
     * host's result launcher; any exception is swallowed.
     */
    public static void openPrivacyPolicy(AdHostActivity activity) {
        try {
            Intent privacyIntent;
            if (!TextUtils.isEmpty(config.privacyPolicyUrl)) {
                privacyIntent = new Intent(app.strings.StringDecoder.decodeString(-11937504157919L), Uri.parse(config.privacyPolicyUrl));
            } else {
                privacyIntent = new Intent(app.strings.StringDecoder.decodeString(-12053468274911L), Uri.parse(app.strings.StringDecoder.decodeString(-12169432391903L)));
            }
            // The flag is raised before launching, so AppOpenAdManager sees the outside screen as
            // an ad being shown.
            AppOpenAdManager.isShowingAd = true;
            activity.activityResultLauncher.launch(privacyIntent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Opens a rating screen for this package, built from a decoded prefix plus the package name.
     * If no activity handles that intent, a second decoded prefix is tried.
     */
    public static void rateApp(AdHostActivity activity) {
        String name = app.strings.StringDecoder.decodeString(-9978999070943L);
        String data = activity.getPackageName();
        ActivityResultLauncher<Intent> resultLauncher = activity.activityResultLauncher;
        Uri uri = Uri.parse(name + data);
        Intent ratingIntent = new Intent(app.strings.StringDecoder.decodeString(-10069193384159L), uri);
        // NO_HISTORY keeps the rating screen out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it in its own task.
        ratingIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            AppOpenAdManager.isShowingAd = true;
            resultLauncher.launch(ratingIntent);
        } catch (ActivityNotFoundException notFound) {
            resultLauncher.launch(new Intent(app.strings.StringDecoder.decodeString(-10185157501151L), Uri.parse(app.strings.StringDecoder.decodeString(-10301121618143L) + activity.getPackageName())));
        }
    }

    /**
     * Loads a fresh native ad straight into the container through ContainerNativeAdListener,
     * bypassing the static cache; the container is hidden when there is no unit id or the load
     * fails.
     */
    public static void loadNativeAdInto(AdHostActivity activity, ViewGroup container) {
        if (TextUtils.isEmpty(config.adMob.nativeAd)) {
            container.setVisibility(View.GONE);
            return;
        }
        String adId = config.adMob.nativeAd;
        Objects.requireNonNull(activity, "context cannot be null");
        ContainerNativeAdListener loadedListener = new ContainerNativeAdListener(activity, container);
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                app.strings.StringDecoder.decodeString(-6813608173791L);
                app.strings.StringDecoder.decodeString(-6860852814047L);
                Objects.toString(error);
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
        };
        AdLoader adLoader = new AdLoader.Builder(activity, adId)
                .forNativeAd(loadedListener)
                .withAdListener(adListener)
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the cached native ad in a medium layout inside the container, then clears the cache
     * and requests a replacement. nativeAd must be non-null on entry.
     */
    public static void showNativeAd(AdHostActivity activity, ViewGroup container) {
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_native_medium, null);
        // Changes the height on the container's existing layout params, so the container must
        // already have them.
        container.getLayoutParams().height = (int) activity.getResources().getDimension(R.dimen.medium_native_ad_height);
        populateNativeAdView(nativeAd, adView);
        container.removeAllViews();
        container.addView(adView);
        // Clearing the cache keeps the ad now on screen from being shown a second time.
        nativeAd = null;
        if (TextUtils.isEmpty(config.adMob.nativeAd)) return;
        if (nativeAd == null) {
            app.strings.StringDecoder.decodeString(-8398451106015L);
            app.strings.StringDecoder.decodeString(-8445695746271L);
            String adId = config.adMob.nativeAd;
            ActivityNativeAdListener loadedListener = new ActivityNativeAdListener(activity);
            // If the replacement load fails, NativeAdCallback resets nativeAd to null.
            NativeAdCallback failureListener = new NativeAdCallback();
            AdLoader adLoader = new AdLoader.Builder(activity, adId)
                    .forNativeAd(loadedListener)
                    .withAdListener(failureListener)
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Sends a share intent through a chooser; its extras carry the app name and a message that
     * embeds the package name between two decoded fragments. Any exception is swallowed.
     */
    public static void shareApp(AdHostActivity activity) {
        try {
            Intent intent = new Intent(app.strings.StringDecoder.decodeString(-11151525142751L));
            intent.setType(app.strings.StringDecoder.decodeString(-11267489259743L));
            intent.putExtra(app.strings.StringDecoder.decodeString(-11314733899999L), activity.getString(R.string.app_name));
            String shareMessage = app.strings.StringDecoder.decodeString(-11439287951583L) + activity.getPackageName() + app.strings.StringDecoder.decodeString(-11770000433375L);
            intent.putExtra(app.strings.StringDecoder.decodeString(-11778590367967L), shareMessage);
            AppOpenAdManager.isShowingAd = true;
            activity.activityResultLauncher.launch(Intent.createChooser(intent, app.strings.StringDecoder.decodeString(-11890259517663L)));
        } catch (Exception ignored) {
        }
    }

    /**
     * Always loads a fresh interstitial, ignoring the cache. With no unit id the callback runs at
     * once; otherwise a loading dialog stays up until the ad loads or fails.
     */
    public static void showInterstitial(AdHostActivity adHostActivity, final AdCallback adShowCallback) {
        if (TextUtils.isEmpty(config.adMob.interstitialAd)) {
            adShowCallback.onComplete();
            return;
        }
        AdRequest request = new AdRequest.Builder().build();
        adHostActivity.showLoadingDialog();
        InterstitialAd.load(adHostActivity, config.adMob.interstitialAd, request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(final LoadAdError error) {
                app.strings.StringDecoder.decodeString(-5744161317087L);
                AdHostActivity.dismissLoadingDialog();
                // Failure still advances the rotation, e.g. with activityCount 3, index 2 becomes
                // 0, and then the caller continues.
                AdManager.rotationIndex = (AdManager.rotationIndex + 1) % app.ads.AdManager.config.activityCount;
                adShowCallback.onComplete();
            }

            @Override
            public void onAdLoaded(final InterstitialAd interstitialAd) {
                // The ad is shown as soon as it loads; FullScreenAdListener receives the caller's
                // callback for the rest of the flow.
                interstitialAd.show(adHostActivity);
                AppOpenAdManager.isShowingAd = true;
                interstitialAd.setFullScreenContentCallback(new FullScreenAdListener(adHostActivity, adShowCallback));
                interstitialAd.setOnPaidEventListener(new app.paidevent.InterstitialPaidEventListener(interstitialAd, adHostActivity));
            }
        });
    }

    /**
     * With preloading on, it shows the cached interstitial when there is one and otherwise falls
     * back to a fresh load. With preloading off, it always loads fresh.
     */
    public static void showInterstitialIfPreloaded(AdHostActivity adHost, final AdCallback callback) {
        if (AdManager.config.preloadInterstitial) {
            app.strings.StringDecoder.decodeString(-13067080556767L);
            app.strings.StringDecoder.decodeString(-13114325197023L);
            Objects.toString(interstitialAd);
            if (TextUtils.isEmpty(AdManager.config.adMob.interstitialAd)) {
                // With no unit id the caller continues at once, and any cached ad is dropped.
                callback.onComplete();
                interstitialAd = null;
                return;
            }
            if (interstitialAd != null) {
                AppOpenAdManager.isShowingAd = true;
                interstitialAd.show(adHost);
                // FullScreenCallback clears the cache and preloads the next ad once this one is
                // dismissed or fails to show.
                interstitialAd.setFullScreenContentCallback(new FullScreenCallback(adHost, callback));
            } else {
                adHost.showLoadingDialog();
                showInterstitial(adHost, callback);
            }
        } else {
            adHost.showLoadingDialog();
            showInterstitial(adHost, callback);
        }
    }

    public interface Listener {
    }
}
