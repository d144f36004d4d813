package app.ads;

import app.nativeads.PreloadedNativeAdListener;
import app.nativeads.ReloadedNativeAdListener;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.nativeviews.ContainerNativeAdListener;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

import m7.c3_2;
import m7.d3_2;
import m7.g0_2;
import m7.s3_2;
import m7.u3_2;

import myads.adcode.myservice.api.ListModel;

import app.ads2.ax1;
import app.ads2.ct;
import app.ads2.fw;
import app.ads2.nl;
import app.ads2.t20;
import app.ads2.z20;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

public final class AdManager {
    static {
        // Runs once when the class loads; the result is discarded.
        app.strings.StringDecoder.decodeString(-13479397417183L);
    }

    /**
     * Shared ad configuration read by every method here; it must be filled in before any load or
     * show call.
     */
    public static ListModel config = new ListModel();
    /**
     * rotationIndex advances modulo config.activityCount whenever an interstitial finishes or
     * fails, so activityCount must be non-zero or the update throws ArithmeticException.
     */
    public static int rotationIndex = 0, pendingCount = 0;
    public static boolean adsEnabled = true;
    /**
     * Holds at most one preloaded interstitial; cleared when it is shown, dismissed or fails to
     * load.
     */
    public static p7.a_2 interstitialAd = null;
    public static t7.b_2 nativeAd = null;
    public static f7.a_2 bannerAd = null;
    public static f7.a_2 paidBannerAd = null;
    public static int pendingAdIndex = -1;
    /**
     * Stops loadInterstitial from starting a second request while one is already in flight.
     */
    public static boolean interstitialLoading = false;
    public static final String lastShownKey = app.strings.StringDecoder.decodeString(-13526642057439L);

    /**
     * Builds an adaptive banner size from the screen width in dp, with the height scaled to the
     * width and clamped to the screen height.
     */
    public static e7.f_2 getBannerSize(Activity adHost) {
        Display display = adHost.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Converts the pixel width to dp; for example, 1080 px at density 2.625 gives 411.
        float density = outMetrics.widthPixels / outMetrics.density;
        int adWidth = (int) density;
        e7.f_2 presetSize = e7.f_2.i;
        ax1 sharedHelper = t20.b;
        Resources resources = (adHost.getApplicationContext() != null ? adHost.getApplicationContext() : adHost)
                .getResources();
        DisplayMetrics displayMetrics;
        int screenHeight;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            // Screen height in dp, used only for the height cap below.
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            // -1 marks metrics that could not be read, and selects the preset size in the branch
            // below.
            screenHeight = -1;
        }
        e7.f_2 size;
        if (screenHeight == -1) {
            size = e7.f_2.l;
        } else {
            // Banner height is capped at 15% of the screen height (at most 90dp, at least 50dp)
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int height;
            // Above 655 dp the height scales at the 728x90 ratio, so 700 dp gives 87.
            if (adWidth > 655) {
                height = Math.round((adWidth / 728.0F) * 90.0F);
            } else if (adWidth > 632) {
                height = 81;
            } else if (adWidth > 526) {
                // Scales at the 468x60 ratio, so 500 dp gives 64.
                height = Math.round((adWidth / 468.0F) * 60.0F);
            } else if (adWidth > 432) {
                height = 68;
            } else {
                // Scales at the 320x50 ratio, so 411 dp gives 64.
                height = Math.round((adWidth / 320.0F) * 50.0F);
            }
            // The 50 dp floor is applied last, so it wins even when the 15% cap is smaller.
            int finalHeight = Math.max(Math.min(height, maxHeight), 50);
            size = new e7.f_2(adWidth, finalHeight);
        }
        size.d = true;
        return size;
    }

    /**
     * Loads the shared banner only once; a failed load clears bannerAd so the next call can try
     * again.
     */
    public static void loadBanner(AdHostActivity adHost) {
        if (TextUtils.isEmpty(config.adMob.bannerAd)) return;
        // bannerAd is set synchronously below, so repeat calls return here while a load is still
        // pending.
        if (bannerAd != null) return;

        bannerAd = new f7.a_2(adHost);
        bannerAd.setAdUnitId(config.adMob.bannerAd);
        e7.f_2 size = getBannerSize(adHost);
        bannerAd.setAdSize(size);
        Bundle extraInt = new Bundle();
        e7.e_2.a_2 builder = new e7.e_2.a_2();
        builder.a(extraInt);
        bannerAd.a(new e7.e_2(builder));

        bannerAd.setAdListener(new e7.b_2() {
            @Override
            public void b(e7.k_2 error) {
                bannerAd = null;
            }

            @Override
            public void d() {
                // bannerAd can be cleared by the failure callback, so it is checked again before
                // the paid-event listener is attached.
                if (bannerAd != null) {
                    bannerAd.setOnPaidEventListener(new app.revenue.AdViewPaidEventListener(bannerAd, adHost));
                }
            }

            @Override
            public void a() {
            }

            @Override
            public void p0() {
            }
        });
    }

    /**
     * Preloads one native ad into nativeAd; the listener that receives the ad is expected to store
     * it.
     */
    public static void loadNativeAd(AdHostActivity adHost) {
        if (TextUtils.isEmpty(config.adMob.nativeAd)) return;
        if (nativeAd != null) return;
        app.strings.StringDecoder.decodeString(-9661171491039L);
        app.strings.StringDecoder.decodeString(-9708416131295L);
        e7.s_2.a_2 builder = new e7.s_2.a_2();
        builder.a = false;
        e7.s_2 options = new e7.s_2(builder);
        String adId = config.adMob.nativeAd;
        Objects.requireNonNull(adHost, "context cannot be null");
        m7.n_2 clientFactory = m7.p_2.f.b;
        ct adapterCreator = new ct();
        clientFactory.getClass();
        // The builder is created once and then configured step by step; each step logs a
        // RemoteException and carries on rather than aborting the load.
        g0_2 loaderBuilder = (g0_2) new m7.j(clientFactory, adHost, adId, adapterCreator).d(adHost, false);
        PreloadedNativeAdListener loadedListener = new PreloadedNativeAdListener(adHost);
        try {
            loaderBuilder.z1(new fw(loadedListener));
        } catch (RemoteException e) {
            z20.g(5);
        }
        e7.b_2 adListener = new e7.b_2() {
            @Override
            public void b(e7.k_2 error) {
                app.strings.StringDecoder.decodeString(-7200155230431L);
                app.strings.StringDecoder.decodeString(-7247399870687L);
                Objects.toString(error);
                // Clearing nativeAd lets a later call to loadNativeAd try again.
                nativeAd = null;
            }

            @Override
            public void d() {
            }

            @Override
            public void p0() {
            }
        };
        try {
            loaderBuilder.D2(new u3_2(adListener));
        } catch (RemoteException e) {
            z20.g(5);
        }
        try {
            loaderBuilder.r2(new nl(4, false, -1, false, 1, new s3_2(options), false, 0, 0, false));
        } catch (RemoteException e) {
            z20.g(5);
        }
        e7.d_2 adLoader;
        try {
            // If building the loader fails, a fallback loader is used so the request call below
            // always has a loader to act on.
            adLoader = new e7.d_2(adHost, loaderBuilder.c());
        } catch (RemoteException e) {
            z20.g(6);
            d3_2 fallbackLoader = new d3_2();
            adLoader = new e7.d_2(adHost, new c3_2(fallbackLoader));
        }
        e7.e_2.a_2 adBuilder = new e7.e_2.a_2();
        adLoader.a(new e7.e_2(adBuilder));
    }

    /**
     * Preloads one interstitial; it does nothing if the ad unit is empty, an ad is already cached,
     * or a load is in progress.
     */
    public static void loadInterstitial(Context adHost) {
        if (TextUtils.isEmpty(config.adMob.interstitialAd)) return;
        if (interstitialAd != null) return;
        if (interstitialLoading) return;

        app.strings.StringDecoder.decodeString(-12586044219615L);
        app.strings.StringDecoder.decodeString(-12633288859871L);
        // Set before the asynchronous request so that overlapping calls return early; both
        // callbacks reset it.
        interstitialLoading = true;
        e7.e_2.a_2 builder = new e7.e_2.a_2();
        e7.e_2 request = new e7.e_2(builder);
        p7.a_2.c(adHost, config.adMob.interstitialAd, request, new p7.b_2() {
            @Override
            public void b(e7.k_2 error) {
                app.strings.StringDecoder.decodeString(-5791405957343L);
                interstitialLoading = false;
                interstitialAd = null;
            }

            @Override
            public void c(p7.a_2 loadedAd) {
                interstitialLoading = false;
                interstitialAd = loadedAd;
                // The paid-event listener is attached as soon as the ad loads, before it is shown.
                loadedAd.f(new app.paidevent.InterstitialPaidEventListener(loadedAd, adHost));
            }
        });
    }

    public static boolean isAppOpenOptimized() {
        if (config.appOpenOptimization.contains(app.strings.StringDecoder.decodeString(-13329073561823L))) {
            return true;
        }
        return false;
    }

    public static void populateNativeAdView(t7.b_2 adModel, NativeAdView adView) {
        try {
            // forcedNativeColor is split with a separator; index 1 holds the ad background tint
            // and index 0 the call-to-action tint. A missing or unparsable colour leaves the
            // default.
            String[] adModels = config.forcedNativeColor.split(app.strings.StringDecoder.decodeString(-9605336916191L));
            if (adModels.length > 1 && !TextUtils.isEmpty(adModels[1])) {
                adView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(adModels[1])));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        View headLineView = adView.findViewById(R.id.ad_headline);
        if (headLineView != null) {
            adView.setHeadlineView(headLineView);
        }
        View bodyView = adView.findViewById(R.id.ad_body);
        if (bodyView != null) {
            adView.setBodyView(bodyView);
        }
        final View calToActionView = adView.findViewById(R.id.ad_call_to_action);
        if (calToActionView != null) {
            adView.setCallToActionView(calToActionView);
            try {
                String[] adModels = config.forcedNativeColor.split(app.strings.StringDecoder.decodeString(-9613926850783L));
                if (adModels.length > 0 && !TextUtils.isEmpty(adModels[0])) {
                    calToActionView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(adModels[0])));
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
            String advertise = String.format(app.strings.StringDecoder.decodeString(-9622516785375L), adModel.c());
            ((TextView) adView.getHeadlineView()).setText(advertise);
        }

        if (adView.getBodyView() instanceof TextView)
            ((TextView) adView.getBodyView()).setText(adModel.a());

        if (adView.getCallToActionView() instanceof o.e_2)
            ((o.e_2) adView.getCallToActionView()).setText(adModel.b());

        // With no icon the icon view is hidden; otherwise it is shown again, because layouts can
        // be reused.
        if (adModel.d() == null) {
            if (adView.getIconView() != null)
                adView.getIconView().setVisibility(View.GONE);
        } else {
            if (adView.getIconView() instanceof ImageView) {
                ImageView adIcon = (ImageView) adView.getIconView();
                adIcon.setImageDrawable(adModel.d().b);
                adIcon.setVisibility(View.VISIBLE);
            }
        }
        // Must come after the asset views are registered and filled in.
        adView.setNativeAd(adModel);
    }

    public static void openPrivacyPolicy(AdHostActivity activity) {
        try {
            Intent privacyIntent;
            if (!TextUtils.isEmpty(config.privacyPolicyUrl)) {
                privacyIntent = new Intent(app.strings.StringDecoder.decodeString(-11937504157919L), Uri.parse(config.privacyPolicyUrl));
            } else {
                privacyIntent = new Intent(app.strings.StringDecoder.decodeString(-12053468274911L), Uri.parse(app.strings.StringDecoder.decodeString(-12169432391903L)));
            }
            // Flag raised before leaving the app for an external screen.
            AppOpenAdManager.isShowingAd = true;
            activity.activityResultLauncher.c(privacyIntent);
        } catch (Exception ignored) {
        }
    }

    public static void rateApp(AdHostActivity activity) {
        String name = app.strings.StringDecoder.decodeString(-9978999070943L);
        String data = activity.getPackageName();
        f.e_2 resultLauncher = activity.activityResultLauncher;
        Uri uri = Uri.parse(name + data);
        Intent ratingIntent = new Intent(app.strings.StringDecoder.decodeString(-10069193384159L), uri);
        // Opens the rating page as a separate document without keeping it in the back stack.
        ratingIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            AppOpenAdManager.isShowingAd = true;
            resultLauncher.c(ratingIntent);
        } catch (ActivityNotFoundException notFound) {
            // Fallback target for when no app can handle the first intent; an exception thrown
            // here is not caught.
            resultLauncher.c(new Intent(app.strings.StringDecoder.decodeString(-10185157501151L), Uri.parse(app.strings.StringDecoder.decodeString(-10301121618143L) + activity.getPackageName())));
        }
    }

    /**
     * Loads a fresh native ad straight into container, and hides the container if there is no ad
     * unit or the load fails.
     */
    public static void loadNativeAdInto(AdHostActivity activity, ViewGroup container) {
        if (TextUtils.isEmpty(config.adMob.nativeAd)) {
            container.setVisibility(View.GONE);
            return;
        }
        String adId = config.adMob.nativeAd;
        Objects.requireNonNull(activity, "context cannot be null");
        m7.n_2 clientFactory = m7.p_2.f.b;
        ct adapterCreator = new ct();
        clientFactory.getClass();
        g0_2 loaderBuilder = (g0_2) new m7.j(clientFactory, activity, adId, adapterCreator).d(activity, false);
        ContainerNativeAdListener loadedListener = new ContainerNativeAdListener(activity, container);
        try {
            loaderBuilder.z1(new fw(loadedListener));
        } catch (RemoteException e) {
            z20.g(5);
        }
        e7.b_2 adListener = new e7.b_2() {
            @Override
            public void b(e7.k_2 error) {
                app.strings.StringDecoder.decodeString(-6813608173791L);
                app.strings.StringDecoder.decodeString(-6860852814047L);
                Objects.toString(error);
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
        };
        try {
            loaderBuilder.D2(new u3_2(adListener));
        } catch (RemoteException e) {
            z20.g(5);
        }
        e7.d_2 adLoader;
        try {
            adLoader = new e7.d_2(activity, loaderBuilder.c());
        } catch (RemoteException e) {
            z20.g(6);
            d3_2 fallbackLoader = new d3_2();
            adLoader = new e7.d_2(activity, new c3_2(fallbackLoader));
        }
        e7.e_2.a_2 builder = new e7.e_2.a_2();
        adLoader.a(new e7.e_2(builder));
    }

    /**
     * Shows the cached nativeAd, then immediately starts preloading the next one. nativeAd must be
     * non-null on entry.
     */
    public static void showNativeAd(AdHostActivity activity, ViewGroup container) {
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_native_medium, null);
        container.getLayoutParams().height = (int) activity.getResources().getDimension(R.dimen.medium_native_ad_height);
        populateNativeAdView(nativeAd, adView);
        container.removeAllViews();
        container.addView(adView);
        // Cleared after display so each loaded ad is shown only once; this also makes the check
        // below always true.
        nativeAd = null;
        if (TextUtils.isEmpty(config.adMob.nativeAd)) return;
        if (nativeAd == null) {
            app.strings.StringDecoder.decodeString(-8398451106015L);
            app.strings.StringDecoder.decodeString(-8445695746271L);
            String adId = config.adMob.nativeAd;
            m7.n_2 clientFactory = m7.p_2.f.b;
            ct adapterCreator = new ct();
            clientFactory.getClass();
            g0_2 loaderBuilder = (g0_2) new m7.j(clientFactory, activity, adId, adapterCreator).d(activity, false);
            ReloadedNativeAdListener loadedListener = new ReloadedNativeAdListener(activity);
            try {
                loaderBuilder.z1(new fw(loadedListener));
            } catch (RemoteException e) {
                z20.g(5);
            }
            NativeAdCallback failureListener = new NativeAdCallback();
            try {
                loaderBuilder.D2(new u3_2(failureListener));
            } catch (RemoteException e) {
                z20.g(5);
            }
            e7.d_2 adLoader;
            try {
                adLoader = new e7.d_2(activity, loaderBuilder.c());
            } catch (RemoteException e) {
                z20.g(6);
                d3_2 fallbackLoader = new d3_2();
                adLoader = new e7.d_2(activity, new c3_2(fallbackLoader));
            }
            e7.e_2.a_2 builder = new e7.e_2.a_2();
            adLoader.a(new e7.e_2(builder));
        }
    }

    public static void shareApp(AdHostActivity activity) {
        try {
            Intent intent = new Intent(app.strings.StringDecoder.decodeString(-11151525142751L));
            intent.setType(app.strings.StringDecoder.decodeString(-11267489259743L));
            intent.putExtra(app.strings.StringDecoder.decodeString(-11314733899999L), activity.getString(com.karumi.dexter.R.string.app_name));
            String shareMessage = app.strings.StringDecoder.decodeString(-11439287951583L) + activity.getPackageName() + app.strings.StringDecoder.decodeString(-11770000433375L);
            intent.putExtra(app.strings.StringDecoder.decodeString(-11778590367967L), shareMessage);
            AppOpenAdManager.isShowingAd = true;
            activity.activityResultLauncher.c(Intent.createChooser(intent, app.strings.StringDecoder.decodeString(-11890259517663L)));
        } catch (Exception ignored) {
        }
    }

    /**
     * Loads an interstitial on demand and shows it as soon as it arrives. adShowCallback runs on
     * failure or when there is no ad unit.
     */
    public static void showInterstitial(AdHostActivity adHostActivity, final AdCallback adShowCallback) {
        if (TextUtils.isEmpty(config.adMob.interstitialAd)) {
            adShowCallback.onComplete();
            return;
        }
        e7.e_2.a_2 builder = new e7.e_2.a_2();
        e7.e_2 request = new e7.e_2(builder);
        adHostActivity.showLoadingDialog();
        Activity activity = adHostActivity;
        p7.a_2.c(activity, config.adMob.interstitialAd, request, new p7.b_2() {
            @Override
            public void b(final e7.k_2 interstitialAd) {
                app.strings.StringDecoder.decodeString(-5744161317087L);
                AdHostActivity.dismissLoadingDialog();
                // A failed load still advances the rotation, so it moves forward just as a shown
                // ad would.
                AdManager.rotationIndex = (AdManager.rotationIndex + 1) % app.ads.AdManager.config.activityCount;
                adShowCallback.onComplete();
            }

            @Override
            public void c(final p7.a_2 interstitialAd) {
                interstitialAd.g(activity);
                // Raised before the ad covers the screen.
                AppOpenAdManager.isShowingAd = true;
                interstitialAd.d(new FullScreenAdListener(this));
                interstitialAd.f(new app.paidevent.InterstitialPaidEventListener(interstitialAd, activity));
            }
        });
    }

    /**
     * Uses the cached interstitial when preloading is enabled and one is available; otherwise it
     * falls back to loading on demand.
     */
    public static void showInterstitialIfPreloaded(AdHostActivity adHost, final AdCallback callback) {
        if (AdManager.config.preloadInterstitial) {
            app.strings.StringDecoder.decodeString(-13067080556767L);
            app.strings.StringDecoder.decodeString(-13114325197023L);
            Objects.toString(interstitialAd);
            if (TextUtils.isEmpty(AdManager.config.adMob.interstitialAd)) {
                callback.onComplete();
                // With no ad unit configured, any cached ad is discarded.
                interstitialAd = null;
                return;
            }
            if (interstitialAd != null) {
                AppOpenAdManager.isShowingAd = true;
                interstitialAd.g(adHost);
                interstitialAd.d(new FullScreenCallback(adHost, callback));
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
