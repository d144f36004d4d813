/*
 * Keeps one app-open ad for the process and shows it when the app comes back to the foreground or
 * when an AdHostActivity asks for one. As activity lifecycle callbacks it keeps currentActivity
 * pointing at the most recently started or resumed activity, and as a process lifecycle observer
 * its ON_START handler triggers a show. In preload mode loadAd caches an ad and its load time, and
 * showAdIfAvailable shows it while it is under four hours old. In on-demand mode showAdIfNeeded
 * loads and shows at once behind the shared loading dialog. The static isShowingAd flag and
 * excludedActivityNames are also changed by the show callbacks and by AdHostActivity.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashSet;

import app.strings.StringDecoder;

public final class AppOpenAdManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public static AppOpenAdManager instance;
    /**
     * Keys are ComponentName strings; nothing in these classes removes entries, so an excluded
     * activity stays excluded for the life of the process.
     */
    public static final HashSet<String> excludedActivityNames = new HashSet<>();
    public static boolean isShowingAd = false;
    public long loadTime = 0;
    public AppOpenAd appOpenAd = null;
    /**
     * Held weakly so the manager does not keep a finished activity alive; it is null until the
     * first activity starts, and every method here that calls get() assumes an activity is
     * present.
     */
    public WeakReference<Activity> currentActivity;

    public interface AdResultListener {
        /**
         * isShown is true only when an ad was displayed and then dismissed; skips and failures
         * report false.
         */
        void onCompleted(boolean isShown);
    }

    public interface AdLoadResultListener {
    }
    /**
     * Must be built with the Application before activities start, or currentActivity will not have
     * been set when ON_START or a show request arrives.
     */
    public AppOpenAdManager(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public static void excludeActivity(AdHostActivity adHostActivity) {

        if(!adHostActivity.getComponentName().toString().isEmpty())
            excludedActivityNames.add(adHostActivity.getComponentName().toString());
    }

    public final void loadAd() {

        boolean onDemand = AdManager.config.onDemandAppOpen;

        // Loads only when no fresh ad is cached, an id is configured, and on-demand mode is off; a
        // failed load changes nothing, so the next call tries again.
        if (!isAdAvailable() && !TextUtils.isEmpty(AdManager.config.adMob.appOpenId) && !onDemand) {
            AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                }

                @Override
                public void onAdLoaded(AppOpenAd loadedAd) {
                    appOpenAd = loadedAd;
                    loadTime = new Date().getTime();
                    Activity activity = currentActivity.get();
                    loadedAd.setOnPaidEventListener(new AppOpenPaidEventListener(loadedAd, activity));
                }
            };
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(currentActivity.get(), AdManager.config.adMob.appOpenId, request, loadCallback);
        }
    }

    /**
     * Example: an ad loaded at time T is still available at T + 14399999 ms and expires at T +
     * 14400000 ms.
     */
    public final boolean isAdAvailable() {
        // a loaded ad is used for at most four hours
        return appOpenAd != null && new Date().getTime() - loadTime < 14400000L;
    }

    public final void showAdIfAvailable(AppOpenResultCallback listener) {
        boolean isExcluded = excludedActivityNames.contains(currentActivity.get().getComponentName().toString());

        // Any blocked show still calls loadAd to refill the cache, then reports false at once so
        // the caller's flow continues.
        if (isShowingAd || !isAdAvailable() || isExcluded) {

            loadAd();

            if (listener != null)
                listener.onCompleted(false);
            return;
        }

        AppOpenShowCallback fullScreenContentCallback =
                new AppOpenShowCallback(this, listener);

        // The callback is attached before show so that dismissal clears the cached ad and starts a
        // reload.
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        appOpenAd.show(currentActivity.get());
    }

    /**
     * Wraps a null callback too; AppOpenResultCallback receives the result either way.
     */
    public final void showAdIfNeeded(AdCallback callback) {
        AppOpenResultCallback retryCallback = new AppOpenResultCallback(callback);

        boolean onDemand = AdManager.config.onDemandAppOpen;

        if (onDemand) {

            if (excludedActivityNames.contains(currentActivity.get().getComponentName().toString()) ||
                    TextUtils.isEmpty(AdManager.config.adMob.appOpenId) || isShowingAd) {

                retryCallback.onCompleted(false);

            } else {
                // load
                OnDemandAppOpenLoadCallback loadCallback = new OnDemandAppOpenLoadCallback(this, retryCallback);

                // The loading dialog is used only when the current activity is an AdHostActivity,
                // and it is not shown on a finishing activity, whose window may no longer accept a
                // dialog.
                if (currentActivity.get() instanceof AdHostActivity) {
                    ((AdHostActivity) currentActivity.get()).showLoadingDialog();
                    Activity activity = currentActivity.get();
                    Dialog dialog = AdHostActivity.loadingDialog;
                    if (dialog != null && !dialog.isShowing() && !activity.isFinishing()) {
                        AdHostActivity.loadingDialog.show();
                    }
                }

                AdRequest request = new AdRequest.Builder().build();
                // The loaded ad goes to OnDemandAppOpenLoadCallback, which shows it right away
                // without storing it in appOpenAd.
                AppOpenAd.load(currentActivity.get(), AdManager.config.adMob.appOpenId, request, loadCallback);
            }

        } else {
            showAdIfAvailable(retryCallback);
        }

    }



    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Runs when the whole process comes to the foreground, not on each activity change. In
     * interval mode the first run only records the time, in the same way as showInterstitial;
     * otherwise a matching optimization flag turns off foreground ads entirely.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if( AdManager.config.allowAdIntervalAppOpen){

            long currentTime = new Date().getTime();
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(currentActivity.get());

            long lastShownTime = sharedPreferences.getLong("last_ad_time_app_open", currentTime);
            if (!sharedPreferences.contains("last_ad_time_app_open"))
                sharedPreferences.edit().putLong("last_ad_time_app_open", currentTime).apply();

            // Example: with adIntervalTimeAppOpen 60, a show is tried only once 60000 ms have
            // passed since the stored time.
            if(currentTime - lastShownTime >= AdManager.config.adIntervalTimeAppOpen * 1000L){

                sharedPreferences.edit().putLong("last_ad_time_app_open", currentTime).apply();

                showAdIfNeeded(null);
            }
        }else{
            String optimizationFlag = StringDecoder.decodeString(-13406382973151L);
            if (AdManager.config.appOpenOptimization.contains(optimizationFlag))
                return;

            showAdIfNeeded(null);
        }
    }
}
