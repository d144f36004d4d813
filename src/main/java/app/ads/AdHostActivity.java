/*
 * Base activity that places banner and native ads into layout containers and routes back presses
 * and screen changes through full-screen ads, all driven by the shared settings in AdManager. Each
 * ad-placing method first checks that an ad unit id is configured and hides the container when it
 * is not. It then either uses a preloaded ad from AdManager and at once requests a replacement, or
 * starts a fresh load whose listeners fill the container later. showInterstitial picks between
 * interstitial and app-open ads using a stored timestamp in interval mode, or a rotation counter
 * and an alternation flag otherwise. It either completes the callback itself or hands it to
 * AdManager or AppOpenAdManager. The static loadingDialog is shared with the on-demand app-open
 * classes, which show and dismiss it around their loads.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import callbacks.ActivityResultHandler;
import callbacks.BackPressCallback;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Date;

import app.launch.ThankYouBottomSheet;

import myads.adcode.base.StartOneAdActivity;

import app.strings.StringDecoder;

public class AdHostActivity extends AppCompatActivity {

    static {
        StringDecoder.decodeString(-15974773416159L);
        StringDecoder.decodeString(-16022018056415L);
    }

    /**
     * Elapsed-realtime milliseconds of the last back press that was accepted; it starts at 0 and
     * is updated only when a press gets through the one-second debounce.
     */
    public long lastBackPressTime = 0;
    /**
     * Registered during construction because registerForActivityResult must be called before the
     * activity reaches STARTED; registering later in the lifecycle throws.
     */
    public final ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Only one loading dialog exists at a time, since showLoadingDialog dismisses the previous one
     * first; AppOpenAdManager and the on-demand callbacks show and dismiss it through this field.
     */
    public static Dialog loadingDialog;

    public AdHostActivity() {
        super();
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        this.activityResultLauncher = registerForActivityResult(contract, new ActivityResultHandler());
    }

    /**
     * A press within 1000 ms of the last accepted one is dropped with no ad and no navigation. For
     * example, an accepted press at 5000 ms stores 5000; a press at 5600 gives 600 < 1000 and
     * returns; a press at 6100 gives 1100 and goes through. With adOnBack off, the callback
     * completes at once without an ad.
     */
    public final void onBackPressedWithAd() {
        BackPressCallback adCallback = new BackPressCallback(this);

        if (SystemClock.elapsedRealtime() - this.lastBackPressTime < 1000) {
            return;
        }

        this.lastBackPressTime = SystemClock.elapsedRealtime();

        if (AdManager.config.adOnBack) {
            showInterstitial(adCallback);
        } else {
            adCallback.onComplete();
        }
    }

    /**
     * Static bridge that lets code outside this class run AppCompatActivity's default back
     * handling, skipping any onBackPressed override in this class or its subclasses.
     */
    public static void invokeSuperBackPressed(AdHostActivity activity) {
        activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * Can be called whether or not a dialog was ever created or is visible; the field keeps the
     * dismissed dialog, so later isShowing checks on it return false.
     */
    public static void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * The current layout must contain banner_ad_container; the view is looked up on every call, so
     * each call replaces whatever banner the container held.
     */
    public final void loadBannerAd() {
        ViewGroup adContainerView = findViewById(video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R.id.banner_ad_container);

        if (TextUtils.isEmpty(AdManager.config.adMob.bannerAd)) {
            adContainerView.setVisibility(View.GONE);

        } else {
            // With app-open optimization on, this activity's component name goes into the excluded
            // set, so AppOpenAdManager will not show an app-open ad over a screen that carries a
            // banner.
            if (AdManager.isAppOpenOptimized()) {
                AppOpenAdManager.excludeActivity(this);
            }

            if (AdManager.config.preloadNative && AdManager.bannerAd != null) {

                StringDecoder.decodeString(-7784270782687L);
                StringDecoder.decodeString(-7831515422943L);

                // A view can have only one parent, so the shared banner is detached from the
                // container of an earlier screen before being added here; otherwise addView throws
                // IllegalStateException.
                if (AdManager.bannerAd.getParent() != null) {
                    ((ViewGroup) AdManager.bannerAd.getParent()).removeView(AdManager.bannerAd);
                }
                adContainerView.removeAllViews();
                adContainerView.addView(AdManager.bannerAd);

                // Clearing the shared reference hands the view to this screen alone;
                // AdManager.loadBanner is then asked for the next banner.
                AdManager.bannerAd = null;

                AdManager.loadBanner(this);

            } else if (TextUtils.isEmpty(AdManager.config.adMob.bannerAd)) {
                adContainerView.setVisibility(View.GONE);

            } else {
                // Fresh path: the banner is built with the configured unit id and the size from
                // AdManager.getBannerSize, then placed in the container while the request is still
                // loading.
                AdView mAdView = new AdView(this);
                mAdView.setAdUnitId(AdManager.config.adMob.bannerAd);

                StringDecoder.decodeString(-7951774507231L);
                StringDecoder.decodeString(-7999019147487L);

                mAdView.setAdSize(AdManager.getBannerSize(this));

                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
                mAdView.setAdListener(new BannerViewCallback(adContainerView, mAdView, this));

                if (mAdView.getParent() != null) {
                    ((ViewGroup) mAdView.getParent()).removeView(mAdView);
                }
                adContainerView.removeAllViews();
                adContainerView.addView(mAdView);

            }
        }
    }

    /**
     * Same structure as loadBannerAd, but for the large native layout, with optional resizing of
     * native_ad_container to a share of the screen height.
     */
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

                // Worked example: screen height 2000 px at 30 percent gives 2000 / 100 * 30 = 600;
                // with native_ad_height at 300 px the tolerance is 66, so the threshold is 234.
                // Since 600 ≥ 234, the container is set to 600 px and the big layout is used. At
                // 10 percent the result is 200 < 234, so AdManager.showNativeAd takes over and the
                // preloaded ad is not consumed here.
                if (AdManager.config.nativeHeightPercentage > 0) {

                    // Precondition for the resizing branch: the activity must be a
                    // StartOneAdActivity, or this cast throws ClassCastException.
                    Activity activity = (StartOneAdActivity) this;
                    // the screen height is measured once and cached
                    int screenHeight = AdManager.cachedScreenHeight;
                    // A value of -1 or below means not yet measured; the first caller measures and
                    // stores it for every later call in the process.
                    if (screenHeight <= -1) {
                        DisplayMetrics metrics = new DisplayMetrics();
                        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        screenHeight = metrics.heightPixels;
                        AdManager.cachedScreenHeight = screenHeight;
                    }
                    double defaultHeight = screenHeight / 100f * AdManager.config.nativeHeightPercentage;

                    float maxHeight = getResources().getDimension(video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R.dimen.native_ad_height);
                    // The computed height may fall up to 22 percent short of native_ad_height
                    // before the smaller presentation is chosen.
                    float allowedError = maxHeight / 100f * 22f;

                    if (defaultHeight < maxHeight - allowedError) {
                        AdManager.showNativeAd(this, adContainer);
                        return;
                    } else
                        adContainer.getLayoutParams().height = (int) defaultHeight;

                }

                // Inflated without a parent; the container supplies the layout parameters when the
                // view is added.
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R.layout.ad_native_big,
                        null);
                AdManager.populateNativeAdView(AdManager.nativeAd, adView);
                adContainer.removeAllViews();
                adContainer.addView(adView);

                // Clear first, then request the next preloaded native ad, so no other screen shows
                // this same ad object.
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
                        int screenHeight = AdManager.cachedScreenHeight;
                        if (screenHeight <= -1) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                            screenHeight = metrics.heightPixels;
                            AdManager.cachedScreenHeight = screenHeight;
                        }
                        double defaultHeight = screenHeight / 100f * AdManager.config.nativeHeightPercentage;

                        float maxHeight = getResources().getDimension(video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R.dimen.native_ad_height);
                        float allowedError = maxHeight / 100f * 22f;

                        if (defaultHeight < maxHeight - allowedError) {
                            // When the computed height is too small, the container goes to
                            // AdManager.loadNativeAdInto and this method stops before building its
                            // own loader.
                            AdManager.loadNativeAdInto(this, adContainer);
                            return;
                        } else
                            adContainer.getLayoutParams().height = (int) defaultHeight;
                    }


                    // The video options start the native ad's video unmuted.
                    VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();

                    String adUnitId = AdManager.config.adMob.nativeAd;




                    // The load is asynchronous: this method returns right away, and the ad or the
                    // failure arrives later through the two listener objects that hold the
                    // container.
                    AdLoader adLoader = new AdLoader.Builder(this, adUnitId)
                            .forNativeAd(new BigNativeAdListener((StartOneAdActivity) this, adContainer))
                            .withAdListener(new BigNativeHideOnFailCallback(adContainer))
                            .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
                            .build();
                    adLoader.loadAd(new AdRequest.Builder().build());
                }
            }
        }
    }

    /**
     * Caller-supplied container, with no height scaling; this method only decides between the
     * preloaded ad and a fresh load, and AdManager does the drawing in both cases.
     */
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

    /**
     * Small-layout counterpart of loadNativeAd; the preloaded path sets the container to
     * small_native_ad_height, cut down from the float pixel dimension to an int.
     */
    public final void loadSmallNativeAd(ViewGroup adContainer) {

        if (TextUtils.isEmpty(AdManager.config.adMob.nativeAd))
            adContainer.setVisibility(View.GONE);
        else {
            if (AdManager.isAppOpenOptimized()) {
                AppOpenAdManager.excludeActivity(this);
            }

            if (AdManager.config.preloadNative && AdManager.nativeAd != null) {

                StringDecoder.decodeString(-8673329012959L);
                StringDecoder.decodeString(-8720573653215L);

                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R.layout.ad_native_small,
                        null);
                adContainer.getLayoutParams().height = (int) getResources().getDimension(video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R.dimen.small_native_ad_height);

                AdManager.populateNativeAdView(AdManager.nativeAd, adView);
                adContainer.removeAllViews();
                adContainer.addView(adView);

                // The preloaded ad is cleared right after being placed, so the refill below reads
                // the shared field as empty.
                AdManager.nativeAd = null;

                // request a new native ad after the preloaded one was used
                if (!TextUtils.isEmpty(AdManager.config.adMob.nativeAd) && AdManager.nativeAd == null) {

                    StringDecoder.decodeString(-9004041494751L);
                    StringDecoder.decodeString(-9051286135007L);

                    String adUnitId = AdManager.config.adMob.nativeAd;


                    // The refill builds its own loader with an activity-level listener instead of
                    // calling AdManager.loadNativeAd as the big-ad path does.
                    AdLoader adLoader = new AdLoader.Builder(this, adUnitId)
                            .forNativeAd(new ActivityNativeAdListener(this))
                            .withAdListener(new NativeAdLoadCallback())
                            .build();
                    adLoader.loadAd(new AdRequest.Builder().build());

                }
            } else {

                StringDecoder.decodeString(-8840832737503L);
                StringDecoder.decodeString(-8888077377759L);

                if (TextUtils.isEmpty(AdManager.config.adMob.nativeAd)) {
                    adContainer.setVisibility(View.GONE);
                } else {
                    String adUnitId = AdManager.config.adMob.nativeAd;


                    // Fresh path: the small listener fills the given container when the ad
                    // arrives, and the fail callback receives the same container.
                    AdLoader adLoader = new AdLoader.Builder(this, adUnitId)
                            .forNativeAd(new SmallNativeAdListener(this, adContainer))
                            .withAdListener(new HideOnFailCallback(adContainer))
                            .build();
                    adLoader.loadAd(new AdRequest.Builder().build());
                }
            }
        }
    }

    /**
     * Creates the dialog without showing it; the caller decides when to show it, and
     * AppOpenAdManager does so only if the activity is not finishing. It cannot be cancelled by
     * the user, so dismissLoadingDialog must close it, and its transparent window background
     * leaves only the ad_loading layout visible.
     */
    public final void showLoadingDialog() {
        dismissLoadingDialog();
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R.layout.ad_loading);
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    /**
     * Every branch either completes originalCallback directly or hands it to AdManager or
     * AppOpenAdManager, so the caller's follow-up action is not dropped here.
     */
    public final void showInterstitial(AdCallback originalCallback) {
        boolean intervalMode = AdManager.config.allowAdIntervalInterstitial;

        if (intervalMode) {
            long currentTime = new Date().getTime();
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            // On the first call the key is missing, the default equals now, and the difference is
            // 0, so no ad is shown unless the interval is 0. Example with 30 s: stored 100000, now
            // 125000 gives 25000 < 30000 and completes at once; now 131000 gives 31000 ≥ 30000,
            // stores 131000 and tries an ad.
            long lastInterShowedTime = sharedPreferences.getLong(StringDecoder.decodeString(-14136527413471L), currentTime);
            if (!sharedPreferences.contains(StringDecoder.decodeString(-14136527413471L)))
                sharedPreferences.edit().putLong(StringDecoder.decodeString(-14136527413471L), currentTime).apply();

            if (currentTime - lastInterShowedTime >= AdManager.config.adIntervalTimeInterstitial * 1000L) {
                // The timestamp is stored before the show call, so the interval restarts whatever
                // that call ends up doing.
                sharedPreferences.edit().putLong(StringDecoder.decodeString(-14136527413471L), currentTime).apply();
                AdManager.showInterstitialIfPreloaded(this, originalCallback);
            } else
                originalCallback.onComplete();
        } else {
            // Ads are tried only when the counter is 0; other values step toward 0 modulo
            // activityCount, which must be positive here. With activityCount 3: index 1 goes to 2
            // with no ad, 2 goes to 0 with no ad, and the next call may show one. This method
            // never moves the counter off 0 itself.
            if (AdManager.rotationIndex != 0) {
                AdManager.rotationIndex = (AdManager.rotationIndex + 1) % AdManager.config.activityCount;
                originalCallback.onComplete();
            } else {
                if (!AdManager.config.replaceInterWithAppOpen) {
                    // The flag flips on each call that reaches this point, so interstitial and
                    // app-open requests take turns.
                    if (AdManager.config.alternateAds) {

                        if (AdManager.nextAlternateIsInterstitial) {
                            AdManager.showInterstitialIfPreloaded(this, originalCallback);
                            AdManager.nextAlternateIsInterstitial = false;
                        } else {
                            AppOpenAdManager.instance.showAdIfNeeded(originalCallback);
                            AdManager.nextAlternateIsInterstitial = true;
                        }


                    } else {
                        AdManager.showInterstitialIfPreloaded(this, originalCallback);
                    }
                } else {
                    // AppOpenAdManager.instance must already exist when these app-open branches
                    // run.
                    AppOpenAdManager.instance.showAdIfNeeded(originalCallback);
                }
            }
        }
    }

    public final void showExitSheet() {
        DialogFragment bottomSheet = new ThankYouBottomSheet();
        String tag = StringDecoder.decodeString(-15871694201055L);

        // show the dialog fragment through a committed transaction
        bottomSheet.show(getSupportFragmentManager(), tag);
    }

    /**
     * Null intents are silently ignored. Intents whose flag extra is true go to
     * startActivityForResult with the request code from a second extra; when that extra is missing
     * it is -1, and a negative request code delivers no result.
     */
    @Override
    public final void startActivity(Intent intent) {
        if (intent == null) {
            return;
        }

        String identifier = StringDecoder.decodeString(-14359865712863L);

        if (intent.getBooleanExtra(identifier, false)) {

            String requestCodeIdentifier = StringDecoder.decodeString(-14407110353119L);

            int requestCode = intent.getIntExtra(requestCodeIdentifier, -1);

            startActivityForResult(intent, requestCode);

        } else {
            super.startActivity(intent);
        }
    }

}
