package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import callbacks.ActivityResultHandler;
import callbacks.BackPressCallback;

import com.google.android.gms.ads.nativead.NativeAdView;

import g1.k0_2;

import java.util.Date;

import app.launch.ThankYouBottomSheet;

import m7.c3_2;
import m7.d3_2;
import m7.g0_2;
import m7.s3_2;
import m7.u3_2;

import myads.adcode.base.StartOneAdActivity;

import app.ads2.ct;
import app.ads2.fw;
import app.ads2.nl;
import app.ads2.z20;

import app.strings.StringDecoder;

/**
 * Base activity that places banner and native ads and routes back presses and interstitials
 * through the ad settings.
 */
public class AdHostActivity extends androidx.appcompat.app.c_2 {

    static {
        StringDecoder.decodeString(-15974773416159L);
        StringDecoder.decodeString(-16022018056415L);
    }

    public long lastBackPressTime = 0;
    public final f.e_2 activityResultLauncher;
    /**
     * This dialog is static and shared across activities; each showLoadingDialog call replaces it.
     */
    public static Dialog loadingDialog;

    public AdHostActivity() {
        super();
        g.c_2 contract = new g.c_2();
        this.activityResultLauncher = B(new ActivityResultHandler(), contract);
    }

    public final void onBackPressedWithAd() {
        BackPressCallback adCallback = new BackPressCallback(this);

        // Back presses less than 1000 ms after the last accepted one are ignored, so a double tap
        // cannot trigger two ads.
        if (SystemClock.elapsedRealtime() - this.lastBackPressTime < 1000) {
            return;
        }

        this.lastBackPressTime = SystemClock.elapsedRealtime();

        if (AdManager.config.adOnBack) {
            showInterstitial(adCallback);
        } else {
            adCallback.onFinish();
        }
    }

    public static void invokeSuperBackPressed(AdHostActivity activity) {
        activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    public static void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    public final void loadBannerAd() {
        // If the layout lacks this container, findViewById returns null and the calls below throw.
        ViewGroup adContainerView = findViewById(video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R.id.banner_ad_container);

        if (TextUtils.isEmpty(AdManager.config.adMob.bannerAd)) {
            adContainerView.setVisibility(View.GONE);

        } else {
            if (AdManager.isAppOpenOptimized()) {
                AppOpenAdManager.excludeActivity(this);
            }

            if (AdManager.config.preloadNative && AdManager.bannerAd != null) {

                StringDecoder.decodeString(-7784270782687L);
                StringDecoder.decodeString(-7831515422943L);

                // A preloaded view may still be attached to an earlier screen's container, and a
                // view can have only one parent.
                if (AdManager.bannerAd.getParent() != null) {
                    ((ViewGroup) AdManager.bannerAd.getParent()).removeView(AdManager.bannerAd);
                }
                adContainerView.removeAllViews();
                adContainerView.addView(AdManager.bannerAd);

                // The preloaded banner is used only once; clearing it before loadBanner lets the
                // next screen get a fresh one.
                AdManager.bannerAd = null;

                AdManager.loadBanner(this);

            } else if (TextUtils.isEmpty(AdManager.config.adMob.bannerAd)) {
                adContainerView.setVisibility(View.GONE);

            } else {
                f7.a_2 mAdView = new f7.a_2(this);
                mAdView.setAdUnitId(AdManager.config.adMob.bannerAd);

                StringDecoder.decodeString(-7951774507231L);
                StringDecoder.decodeString(-7999019147487L);

                String bannerId = AdManager.config.adMob.bannerAd;
                mAdView.setAdSize(AdManager.getBannerSize(this));

                Bundle extras = new Bundle();

                e7.e_2.a_2 builder = new e7.e_2.a_2();
                builder.a(extras);

                e7.e_2 adRequest = new e7.e_2(builder);
                mAdView.a(adRequest);
                mAdView.setAdListener(new BannerViewCallback(adContainerView, mAdView, this));

                if (mAdView.getParent() != null) {
                    ((ViewGroup) mAdView.getParent()).removeView(mAdView);
                }
                adContainerView.removeAllViews();
                adContainerView.addView(mAdView);

            }
        }
    }

    public final void loadNativeAd() {

        ViewGroup adContainer = findViewById(video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R.id.native_ad_container);

        if (TextUtils.isEmpty(AdManager.config.adMob.nativeAd)) {
            adContainer.setVisibility(View.GONE);

        } else {

            if (AdManager.isAppOpenOptimized()) {
                AppOpenAdManager.excludeActivity(this);
            }

            if (AdManager.config.preloadNative && AdManager.nativeAd != null) {

                StringDecoder.decodeString(-9274624434399L);
                StringDecoder.decodeString(-9321869074655L);

                // Sizing rule: the container height is screenHeight × percentage / 100. For
                // example, 2000 px at 20 gives 400 px. If that is below 78% of the
                // native_ad_height dimension, the smaller layout is used instead.
                if (AdManager.config.nativeHeightPercentage > 0) {

                    // The cast requires this activity to be a StartOneAdActivity, or it throws
                    // ClassCastException.
                    Activity activity = (StartOneAdActivity) this;
                    // the screen height is measured once and cached
                    int screenHeight = AdManager.pendingAdIndex;
                    if (screenHeight <= -1) {
                        DisplayMetrics metrics = new DisplayMetrics();
                        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        screenHeight = metrics.heightPixels;
                        AdManager.pendingAdIndex = screenHeight;
                    }
                    double defaultHeight = screenHeight / 100f * AdManager.config.nativeHeightPercentage;

                    float maxHeight = getResources().getDimension(video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R.dimen.native_ad_height);
                    float allowedError = maxHeight / 100f * 22f;

                    if (defaultHeight < maxHeight - allowedError) {
                        AdManager.showNativeAd(this, adContainer);
                        return;
                    } else
                        adContainer.getLayoutParams().height = (int) defaultHeight;

                }

                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R.layout.ad_native_big,
                        null);
                AdManager.populateNativeAdView(AdManager.nativeAd, adView);
                adContainer.removeAllViews();
                adContainer.addView(adView);

                // The preloaded native ad is used only once, then the next one is requested.
                AdManager.nativeAd = null;
                AdManager.loadNativeAd(this);

            } else {

                StringDecoder.decodeString(-9442128158943L);
                StringDecoder.decodeString(-9489372799199L);

                if (TextUtils.isEmpty(AdManager.config.adMob.nativeAd)) {
                    adContainer.setVisibility(View.GONE);
                } else {
                    if (AdManager.config.nativeHeightPercentage > 0) {

                        Activity activity = (StartOneAdActivity) this;
                        int screenHeight = AdManager.pendingAdIndex;
                        if (screenHeight <= -1) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                            screenHeight = metrics.heightPixels;
                            AdManager.pendingAdIndex = screenHeight;
                        }
                        double defaultHeight = screenHeight / 100f * AdManager.config.nativeHeightPercentage;

                        float maxHeight = getResources().getDimension(video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R.dimen.native_ad_height);
                        float allowedError = maxHeight / 100f * 22f;

                        if (defaultHeight < maxHeight - allowedError) {
                            AdManager.loadNativeAdInto(this, adContainer);
                            return;
                        } else
                            adContainer.getLayoutParams().height = (int) defaultHeight;
                    }


                    e7.s_2.a_2 videoOptionsBuilder = new e7.s_2.a_2();
                    // The builder's a field is set to false before building the video options for
                    // the native request.
                    videoOptionsBuilder.a = false;
                    e7.s_2 videoOptions = new e7.s_2(videoOptionsBuilder);

                    String nativeAd = AdManager.config.adMob.nativeAd;

                    m7.n_2 clientFactory = m7.p_2.f.b;
                    ct adapterCreator = new ct();
                    g0_2 loaderBuilder = (g0_2) new m7.j(clientFactory, this, nativeAd, adapterCreator).d(this, false);

                    // Each setup call can throw RemoteException; it is logged and loading goes on
                    // without that part.
                    try {
                        loaderBuilder.z1(new fw(new BigNativeAdListener((StartOneAdActivity) this, adContainer)));
                    } catch (RemoteException e) {
                        z20.g(5);
                    }

                    try {
                        loaderBuilder.D2(new u3_2(new BannerAdListener(adContainer)));
                    } catch (RemoteException e) {
                        z20.g(5);
                    }

                    try {
                        loaderBuilder.r2(new nl(4, false, -1, false, 1, new s3_2(videoOptions), false, 0, 0, false));
                    } catch (RemoteException e) {
                        z20.g(5);
                    }

                    e7.d_2 build;

                    // If building fails, a fallback loader is used so the request call below still
                    // has an object to work on.
                    try {
                        build = new e7.d_2(this, loaderBuilder.c());
                    } catch (RemoteException e) {
                        z20.g(6);

                        c3_2 fallbackLoader = new c3_2(new d3_2());

                        build = new e7.d_2(this, fallbackLoader);
                    }

                    build.a(new e7.e_2(new e7.e_2.a_2()));
                }
            }
        }
    }

    public final void showNativeAdInto(ViewGroup adContainer) {

        if (TextUtils.isEmpty(AdManager.config.adMob.nativeAd))
            adContainer.setVisibility(View.GONE);
        else {

            if (AdManager.isAppOpenOptimized()) {
                AppOpenAdManager.excludeActivity(this);
            }

            if (AdManager.config.preloadNative && AdManager.nativeAd != null) {

                StringDecoder.decodeString(-8067738624223L);
                StringDecoder.decodeString(-8114983264479L);

                AdManager.showNativeAd(this, adContainer);

            } else {

                StringDecoder.decodeString(-8235242348767L);
                StringDecoder.decodeString(-8282486989023L);

                AdManager.loadNativeAdInto(this, adContainer);
            }
        }
    }

    public final void loadSmallNativeAdDefault() {

        ViewGroup adContainer = findViewById(video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R.id.native_ad_container);

        loadSmallNativeAd(adContainer);
    }

    public final void loadSmallNativeAd(ViewGroup adContainer) {

        if (TextUtils.isEmpty(AdManager.config.adMob.nativeAd))
            adContainer.setVisibility(View.GONE);
        else {
            if (AdManager.isAppOpenOptimized()) {
                AppOpenAdManager.excludeActivity(this);
            }

            // Uses the preloaded ad when there is one; otherwise it loads a new ad straight into
            // this container.
            if (AdManager.config.preloadNative && AdManager.nativeAd != null) {

                StringDecoder.decodeString(-8673329012959L);
                StringDecoder.decodeString(-8720573653215L);

                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R.layout.ad_native_small,
                        null);
                // Small layouts use a fixed height instead of the percentage rule.
                adContainer.getLayoutParams().height = (int) getResources().getDimension(video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R.dimen.small_native_ad_height);

                AdManager.populateNativeAdView(AdManager.nativeAd, adView);
                adContainer.removeAllViews();
                adContainer.addView(adView);

                AdManager.nativeAd = null;

                // request a new native ad after the preloaded one was used
                if (!TextUtils.isEmpty(AdManager.config.adMob.nativeAd) && AdManager.nativeAd == null) {

                    StringDecoder.decodeString(-9004041494751L);
                    StringDecoder.decodeString(-9051286135007L);

                    String nativeAd = AdManager.config.adMob.nativeAd;
                    m7.n_2 clientFactory = m7.p_2.f.b;
                    ct adapterCreator = new ct();
                    g0_2 loaderBuilder = (g0_2) new m7.j(clientFactory, this, nativeAd, adapterCreator).d(this, false);

                    try {
                        loaderBuilder.z1(new fw(new ActivityNativeAdListener(this)));
                    } catch (RemoteException e) {
                        z20.g(5);
                    }

                    try {
                        loaderBuilder.D2(new u3_2(new NativeAdLoadCallback()));
                    } catch (RemoteException e) {
                        z20.g(5);
                    }

                    e7.d_2 build;

                    try {
                        build = new e7.d_2(this, loaderBuilder.c());
                    } catch (RemoteException e) {
                        z20.g(6);

                        c3_2 fallbackLoader = new c3_2(new d3_2());

                        build = new e7.d_2(this, fallbackLoader);
                    }

                    build.a(new e7.e_2(new e7.e_2.a_2()));

                }
            } else {

                StringDecoder.decodeString(-8840832737503L);
                StringDecoder.decodeString(-8888077377759L);

                if (TextUtils.isEmpty(AdManager.config.adMob.nativeAd)) {
                    adContainer.setVisibility(View.GONE);
                } else {
                    String nativeAd = AdManager.config.adMob.nativeAd;
                    m7.n_2 clientFactory = m7.p_2.f.b;
                    ct adapterCreator = new ct();
                    g0_2 loaderBuilder = (g0_2) new m7.j(clientFactory, this, nativeAd, adapterCreator).d(this, false);

                    try {
                        loaderBuilder.z1(new fw(new ContainerNativeAdListener(this, adContainer)));
                    } catch (RemoteException e) {
                        z20.g(5);
                    }

                    try {
                        loaderBuilder.D2(new u3_2(new ContainerAdListener(adContainer)));
                    } catch (RemoteException e) {
                        z20.g(5);
                    }

                    e7.d_2 build;

                    try {
                        build = new e7.d_2(this, loaderBuilder.c());
                    } catch (RemoteException e) {
                        z20.g(6);

                        c3_2 fallbackLoader = new c3_2(new d3_2());

                        build = new e7.d_2(this, fallbackLoader);
                    }

                    build.a(new e7.e_2(new e7.e_2.a_2()));
                }
            }
        }
    }

    public final void showLoadingDialog() {
        // Only builds the dialog, which cannot be cancelled; callers show it themselves.
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R.layout.ad_loading);
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    public final void showInterstitial(AdCallback originalCallback) {
        // Interval mode uses a saved timestamp. Without it, a rotation counter over activityCount
        // decides which calls get an ad.
        boolean showAdAfterVideo = AdManager.config.allowAdIntervalInterstitial;

        if (showAdAfterVideo) {
            long currentTime = new Date().getTime();
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            long lastInterShowedTime = sharedPreferences.getLong(StringDecoder.decodeString(-14136527413471L), currentTime);

            // The wait is given in seconds and compared in milliseconds. The first call only saves
            // the time and does not show an ad.
            if (currentTime - lastInterShowedTime >= AdManager.config.adIntervalTimeInterstitial * 1000L) {
                sharedPreferences.edit().putLong(StringDecoder.decodeString(-14248196563167L), currentTime).apply();
                AdManager.showInterstitialIfPreloaded(this, originalCallback);
            } else
                originalCallback.onFinish();
        } else {
            // Only index 0 shows an ad. Any other index moves forward and goes straight on, so one
            // call in every activityCount shows an ad.
            if (AdManager.rotationIndex != 0) {
                AdManager.rotationIndex = (AdManager.rotationIndex + 1) % AdManager.config.activityCount;
                originalCallback.onFinish();
            } else {
                if (!AdManager.config.replaceInterWithAppOpen) {
                    // Alternate mode switches between an interstitial and an app-open ad on each
                    // call that shows one.
                    if (AdManager.config.alternateAds) {

                        if (AdManager.adsEnabled) {
                            AdManager.showInterstitialIfPreloaded(this, originalCallback);
                            AdManager.adsEnabled = false;
                        } else {
                            // Needs AppOpenAdManager.instance to be set, or this throws
                            // NullPointerException.
                            AppOpenAdManager.instance.showAdIfNeeded(originalCallback);
                            AdManager.adsEnabled = true;
                        }


                    } else {
                        AdManager.showInterstitialIfPreloaded(this, originalCallback);
                    }
                } else {
                    AppOpenAdManager.instance.showAdIfNeeded(originalCallback);
                }
            }
        }
    }

    public final void showFragment() {
        g1.o_2 bottomSheet = new ThankYouBottomSheet();
        k0_2 fragmentManager = C();
        String tag = StringDecoder.decodeString(-15871694201055L);

        // show the dialog fragment through a committed transaction
        bottomSheet.D0 = false;
        bottomSheet.E0 = true;
        g1.a_2 transaction = new g1.a_2(fragmentManager);
        transaction.o = true;
        transaction.f(0, bottomSheet, tag, 1);
        transaction.d(false);
    }

    @Override
    public final void startActivity(Intent intent) {
        // A null intent is dropped quietly instead of reaching the framework.
        if (intent == null) {
            return;
        }

        String identifier = StringDecoder.decodeString(-14359865712863L);

        // Intents that carry the flag extra are started for a result. The request code comes from
        // the extra and defaults to -1, which gives no result callback.
        if (intent.getBooleanExtra(identifier, false)) {

            String requestCodeIdentifier = StringDecoder.decodeString(-14407110353119L);

            int requestCode = intent.getIntExtra(requestCodeIdentifier, -1);

            startActivityForResult(intent, requestCode);

        } else {
            super.startActivity(intent);
        }
    }

}
