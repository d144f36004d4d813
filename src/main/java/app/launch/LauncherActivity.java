/*
 * Runs the app's entry screen. On a fresh start onCreate resets shared ad counters, records launch
 * times and calls fetchRemoteConfig, which checks connectivity, parses a JSON string from Firebase
 * Remote Config into AdManager.config, and passes control to applyConfig. applyConfig edits that
 * shared config in place, preloads ads and chooses whether an app-open ad, an interstitial or
 * openMainScreen comes next. openMainScreen runs the Play in-app update check in showAdThen before
 * NextScreenAction. launchNextScreen builds the next intent and starts it through
 * StartActivityAction. Errors appear as an indefinite snackbar whose retry action calls
 * fetchRemoteConfig again.
 */
package app.launch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdCallback;
import app.ads.AdHostActivity;
import app.ads.AdManager;
import app.ads.AppOpenAdManager;
import app.ads.AppOpenLoadCallback;
import app.ads.BannerPaidCallback;
import app.ads.InterstitialLoadCallback;

import appopen.AppOpenFinishAction;

import callbacks.CallbackRelay;
import callbacks.UpdateCheckFailureAction;
import callbacks.NextScreenAction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;

import interstitial.InterstitialFinishAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import myads.adcode.base.StartOneAdActivity;
import myads.adcode.myservice.api.ListModel;

import app.strings.StringDecoder;

import updates.UpdateInfoListener;

/**
 * Base launcher screen: fetches the remote ads config from Firebase, applies
 * country-based ad rules, preloads ads (banner/native/interstitial/app-
 * open), then routes the user either into the main screen or into the
 * start-screen ad activity.
 * <p>
 * Subclasses supply the main intent, an optional extra tag and a hook that
 * runs before the start-screen intent is completed.
 */
public abstract class LauncherActivity extends AdHostActivity {

    /**
     * Set in every onCreate, a recreated screen's too; showAdThen and the update snackbar
     * action rely on it being non-null.
     */
    public AppUpdateManager manager;
    /**
     * Built with this activity at construction and registered with the update manager in each
     * onCreate, so a DOWNLOADED install state can show the complete-update snackbar.
     */
    public final SnackbarUpdateListener snackbarListener = new SnackbarUpdateListener(this);
    /**
     * Splash layout given to setContentView in onCreate.
     */
    public final int splashLayout;
    /**
     * Layout id passed to StartOneAdActivity as an extra when start screens are shown.
     */
    public final int dashboardLayout;

    public LauncherActivity() {
        // Both ids come from the app's R class, so every subclass gets the same splash and
        // dashboard layouts.
        this.splashLayout = video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R.layout.screen_welcome;
        this.dashboardLayout = video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R.layout.ad_activity_extra_dashboard;
    }

    /**
     * Called each time launchNextScreen runs, either as the intent to start directly or wrapped as
     * an extra of the start-screen intent.
     */
    public abstract Intent createMainIntent();

    /**
     * A null return leaves the tag extra off the start-screen intent; otherwise it is called a
     * second time to get the value it puts.
     */
    public abstract String getExtraTag();

    /**
     * Runs only on the start-screen path, after the main-intent extras are added and before the
     * icon extra.
     */
    public abstract void onBeforeLaunch();

    /**
     * Order is SIM country, then network country, then the resource locale. Network country is
     * skipped on a CDMA phone, and only two-letter codes are accepted.
     */
    public static String detectCountry(LauncherActivity launcherActivity) {
        // Any exception, such as a null telephony manager, is caught and falls through to the
        // locale. For example, SIM "US" returns "us"; an empty SIM value with network "IN" on a
        // GSM phone returns "in".
        try {
            TelephonyManager telephonyManager = (TelephonyManager) launcherActivity.getSystemService(StringDecoder.decodeString(-4799268511967L));
            String simCountryIso = telephonyManager.getSimCountryIso();
            if (simCountryIso != null && simCountryIso.length() == 2) {
                return simCountryIso.toLowerCase(Locale.getDefault());
            }
            if (telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                String networkCountryIso = telephonyManager.getNetworkCountryIso();
                if (networkCountryIso != null && networkCountryIso.length() == 2) {
                    return networkCountryIso.toLowerCase(Locale.getDefault());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fallback that can return an empty string when the locale has no country.
        return launcherActivity.getResources().getConfiguration().locale.getCountry().toLowerCase();
    }

    /**
     * Needs AdManager.config already parsed. Besides choosing the next step it may also show an
     * available app-open ad and preload native, banner and interstitial ads, so more than one ad
     * request can start from one call.
     */
    public static void applyConfig(LauncherActivity launcherActivity) {
        // With the no_ads preference set, the config is migrated and the main screen opens at
        // once; none of the later ad steps run.
        if (PreferenceManager.getDefaultSharedPreferences(launcherActivity).getBoolean("no_ads", false)) {
            AdManager.config.migrateToNoAds();
            launcherActivity.openMainScreen();
            return;
        }
        // The stored country is the one saved by fetchRemoteConfig. An empty value gives an empty
        // list, which is disjoint from everything, so limits are never added.
        String country = PreferenceManager.getDefaultSharedPreferences(launcherActivity).getString(StringDecoder.decodeString(-3669692113119L), StringDecoder.decodeString(-3738411589855L));
        List countries = !country.isEmpty() ? Collections.singletonList(country) : Collections.emptyList();
        StringDecoder.decodeString(-4202268057823L);
        StringDecoder.decodeString(-4232332828895L);
        countries.toString();
        StringDecoder.decodeString(-4313937207519L);
        StringDecoder.decodeString(-4344001978591L);
        // Lowercases limitedCountries and splits it on a decoded separator. If the stored country
        // is "in" and the split gives ["in", "pk"], the lists overlap and addLimits runs.
        if (!Collections.disjoint(countries, Arrays.asList(AdManager.config.limitedCountries.toLowerCase().split(StringDecoder.decodeString(-4442786226399L))))) {
            AdManager.config.addLimits();
        }
        boolean optimizedAppOpen = false;
        // Alternating ads start with an interstitial only when the initial app-open is enabled and
        // not blocked.
        AdManager.nextAlternateIsInterstitial = AdManager.config.initialAppOpen && !AdManager.config.blockInitialAppOpen;
        try {
            // A repeatScreenCount of -1 turns this countdown off. Otherwise a stored count,
            // defaulting to repeatScreenCount, is read. Zero replaces screenCount; any other value
            // is written back minus one.
            if (AdManager.config.repeatScreenCount != -1) {
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(launcherActivity);
                int remaining = defaultSharedPreferences.getInt(StringDecoder.decodeString(-4451376160991L), AdManager.config.repeatScreenCount);
                if (remaining == 0) {
                    AdManager.config.screenCount = StringDecoder.decodeString(-4537275506911L);
                } else {
                    defaultSharedPreferences.edit().putInt(StringDecoder.decodeString(-4541570474207L), remaining - 1).apply();
                }
            }
            // Only the part of screenCount before the first decoded separator is used. Unless it
            // equals a decoded marker, it is edited, wrapped in a decoded prefix and suffix, and
            // parsed as a JSON string list. A parse error lands in the catch and leaves
            // startScreens as it was.
            String[] screenCountParts = AdManager.config.screenCount.split(StringDecoder.decodeString(-4627469820127L));
            if (!screenCountParts[0].equals(StringDecoder.decodeString(-4636059754719L))) {
                ListModel config = AdManager.config;
                Gson gson = new Gson();
                String prefix = StringDecoder.decodeString(-4640354722015L);
                String replaced = screenCountParts[0].replace(StringDecoder.decodeString(-4653239623903L), StringDecoder.decodeString(-4661829558495L));
                String suffix = StringDecoder.decodeString(-4679009427679L);
                StringBuilder sb = new StringBuilder();
                sb.append(prefix);
                sb.append(replaced);
                sb.append(suffix);
                config.startScreens = gson.fromJson(sb.toString(), new StringListTypeToken().getType());
                // The repeat count equals the number of parsed screens, so launchNextScreen keeps
                // showing start screens until AdManager.startScreensShown reaches that size.
                config.startScreenRepeatCount = config.startScreens.size();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ListModel config = AdManager.config;
        // A value of zero or below becomes 1, anything else goes up by one: 0 gives 1, 2 gives 3,
        // -5 gives 1.
        int activityCount = config.activityCount;
        if (activityCount > 0) {
            config.activityCount = activityCount + 1;
        } else {
            config.activityCount = 1;
        }
        StringDecoder.decodeString(-4691894329567L);
        StringDecoder.decodeString(-4709074198751L);
        if (AdManager.config.preloadNative) {
            AdManager.loadNativeAd(launcherActivity);
        }
        // Banner loading is gated on preloadNative as well, with no separate flag.
        if (AdManager.config.preloadNative) {
            AdManager.loadBanner(launcherActivity);
            // The paid banner is created only when a banner id is configured and no AdView is
            // held, so later calls reuse the existing one.
            if (!TextUtils.isEmpty(AdManager.config.adMob.bannerAd) && AdManager.paidBannerAd == null) {
                AdManager.paidBannerAd = new AdView(launcherActivity);
                AdManager.paidBannerAd.setAdUnitId(AdManager.config.adMob.bannerAd);
                StringDecoder.decodeString(-7552342548703L);
                StringDecoder.decodeString(-7599587188959L);
                AdManager.paidBannerAd.setAdSize(AdSize.BANNER);
                AdManager.paidBannerAd.loadAd(new AdRequest.Builder().build());
                AdManager.paidBannerAd.setAdListener(new BannerPaidCallback(launcherActivity));
            }
        }
        boolean appOpenIdEmpty = TextUtils.isEmpty(AdManager.config.adMob.appOpenId);
        boolean onDemandAppOpen = config.onDemandAppOpen;
        // If appOpenOptimization contains a decoded token, the immediate app-open show below is
        // skipped.
        if (config.appOpenOptimization.contains(StringDecoder.decodeString(-13406382973151L))) {
            optimizedAppOpen = true;
        }
        // Shows an already loaded app-open ad, with no callback, only when an id exists,
        // optimization is off, the initial app-open is off or blocked, and on-demand app-open is
        // off.
        if (!appOpenIdEmpty && !optimizedAppOpen && ((!AdManager.config.initialAppOpen || AdManager.config.blockInitialAppOpen) && !onDemandAppOpen)) {
            AppOpenAdManager appOpenAdManager = AppOpenAdManager.instance;
            if (appOpenAdManager == null) {
                appOpenAdManager.getClass();
            } else {
                appOpenAdManager.showAdIfAvailable(null);
            }
        }
        // With the initial app-open enabled, the next screen comes from AppOpenFinishAction after
        // the load, or from openMainScreen when blocked or without an id. The method returns
        // before the rotation reset and the interstitial path below.
        if (config.initialAppOpen) {
            if (config.blockInitialAppOpen) {
                launcherActivity.openMainScreen();
            } else {
                AppOpenAdManager appOpenManager = AppOpenAdManager.instance;
                AppOpenFinishAction finishAction = new AppOpenFinishAction(launcherActivity);
                appOpenManager.getClass();
                if (TextUtils.isEmpty(AdManager.config.adMob.appOpenId)) {
                    launcherActivity.openMainScreen();
                } else {
                    AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(appOpenManager, finishAction);
                    // The ad loads against the manager's current activity, not the launcher passed
                    // in.
                    AppOpenAd.load(appOpenManager.currentActivity.get(), AdManager.config.adMob.appOpenId, new AdRequest.Builder().build(), loadCallback);
                }
            }
            // The interstitial is only preloaded here; it does not gate navigation on this path.
            if (AdManager.config.preloadInterstitial) {
                AdManager.loadInterstitial(launcherActivity);
                return;
            }
            return;
        }
        // Reset only when the initial app-open is off.
        AdManager.rotationIndex = 0;
        if (config.preloadInterstitial) {
            // InterstitialFinishAction continues the flow once the load callback finishes.
            InterstitialFinishAction finishAction = new InterstitialFinishAction(launcherActivity);
            // The interstitialLoading flag and the null check together stop a second load while
            // one is in flight or already cached.
            if (!TextUtils.isEmpty(config.adMob.interstitialAd) && AdManager.interstitialAd == null && !AdManager.interstitialLoading) {
                StringDecoder.decodeString(-12800792584415L);
                StringDecoder.decodeString(-12848037224671L);
                AdManager.interstitialLoading = true;
                AdRequest request = new AdRequest.Builder().build();
                InterstitialAd.load(launcherActivity, AdManager.config.adMob.interstitialAd, request, new InterstitialLoadCallback(launcherActivity, finishAction));
            } else {
                // An empty id, an ad already cached or a load in flight all skip the load and open
                // the main screen.
                launcherActivity.openMainScreen();
            }
        } else {
            launcherActivity.openMainScreen();
        }
    }

    /**
     * Called from onCreate on a fresh start and by RetryClickListener. With no connection it shows
     * an error with a retry action and returns without touching ads or remote config.
     */
    public final void fetchRemoteConfig() {
        int connected;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decodeString(-9923164496095L));
            // Any exception while reading connectivity counts as offline.
            if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
                connected = 1;
            } else {
                connected = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            connected = 0;
        }
        if (connected == 0) {
            showError(StringDecoder.decodeString(-950977814751L));
            return;
        }
        // These decoded ids are registered with MobileAds as test devices before any ad request in
        // this flow.
        List testDeviceIds = Arrays.asList(new String[]{StringDecoder.decodeString(-1118481539295L), StringDecoder.decodeString(-1260215460063L), StringDecoder.decodeString(-1401949380831L), StringDecoder.decodeString(-1543683301599L), StringDecoder.decodeString(-1685417222367L), StringDecoder.decodeString(-1827151143135L), StringDecoder.decodeString(-1968885063903L), StringDecoder.decodeString(-2110618984671L), StringDecoder.decodeString(-2252352905439L), StringDecoder.decodeString(-2394086826207L), StringDecoder.decodeString(-2535820746975L), StringDecoder.decodeString(-2677554667743L), StringDecoder.decodeString(-2819288588511L), StringDecoder.decodeString(-2961022509279L), StringDecoder.decodeString(-3102756430047L), StringDecoder.decodeString(-3244490350815L), StringDecoder.decodeString(-3386224271583L), StringDecoder.decodeString(-3527958192351L)});
        ArrayList testDeviceIdList = new ArrayList<>();
        testDeviceIdList.clear();
        if (testDeviceIds != null) {
            testDeviceIdList.addAll(testDeviceIds);
        }
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIdList).build());
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // A 60-second minimum interval means a retry within a minute can be served the cached
        // config rather than a new fetch.
        settingsBuilder.setMinimumFetchIntervalInSeconds(60L);
        FirebaseRemoteConfigSettings settings = settingsBuilder.build();
        remoteConfig.setConfigSettingsAsync(settings);
        // Passing the activity scopes this listener to its lifecycle, so it is removed when the
        // activity stops.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
            @Override
            public final void onComplete(Task<Boolean> task) {
                // On success the JSON value under a decoded key replaces AdManager.config. An
                // empty packageName shows an error. Malformed JSON or a null packageName throws
                // and shows one message; an unsuccessful task shows another.
                boolean successful = task.isSuccessful();
                LauncherActivity activity = LauncherActivity.this;
                long messageKey;
                if (successful) {
                    try {
                        String key = StringDecoder.decodeString(-212243439839L);
                        String value = remoteConfig.getString(key);
                        StringDecoder.decodeString(-242308210911L);
                        StringDecoder.decodeString(-259488080095L);
                        StringDecoder.decodeString(-362567295199L);
                        StringDecoder.decodeString(-379747164383L);
                        if ((AdManager.config = new Gson().fromJson(value, ListModel.class)).packageName.isEmpty()) {
                            activity.showError(StringDecoder.decodeString(-435581739231L));
                            return;
                        }
                        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
                        // The country is detected and stored only when the key is missing, so
                        // later launches keep the first value even if the SIM changes.
                        if (!defaultSharedPreferences.contains(StringDecoder.decodeString(-530071019743L))) {
                            String country = LauncherActivity.detectCountry(activity).toLowerCase().trim();
                            defaultSharedPreferences.edit().putString(StringDecoder.decodeString(-598790496479L), country).apply();
                        }
                        LauncherActivity.applyConfig(activity);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        messageKey = -667509973215L;
                    }
                } else {
                    messageKey = -809243893983L;
                }
                activity.showError(StringDecoder.decodeString(messageKey));
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception exc) {
                exc.printStackTrace();
                StringDecoder.decodeString(-1790042335L);
                StringDecoder.decodeString(-18969911519L);
                exc.getMessage();
                String message = StringDecoder.decodeString(-70509519071L);
                LauncherActivity.this.showError(message);
            }
        });
    }

    /**
     * Needs manager set by onCreate. Success goes to UpdateInfoListener with the callback, and a
     * cancel relays straight to the callback; both run on the main thread. A failure goes to
     * UpdateCheckFailureAction, which is registered without an executor.
     */
    public final void showAdThen(AdCallback adCallback) {
        Task<AppUpdateInfo> updateInfoTask = this.manager.getAppUpdateInfo();
        UpdateInfoListener updateInfoListener = new UpdateInfoListener(this, adCallback);
        Executor executor = TaskExecutors.MAIN_THREAD;
        updateInfoTask.addOnSuccessListener(executor, updateInfoListener);
        updateInfoTask.addOnCanceledListener(executor, new CallbackRelay(adCallback));
        updateInfoTask.addOnFailureListener(new UpdateCheckFailureAction(adCallback));
    }

    /**
     * With forcedAppUpdate set, only an indefinite snackbar is shown. Nothing is launched until
     * its action runs the forced-update flow through showAdThen.
     */
    public final void launchNextScreen() {
        ListModel config = AdManager.config;
        boolean forcedAppUpdate = config.forcedAppUpdate;
        boolean showStartScreens = false;
        if (forcedAppUpdate) {
            String message = StringDecoder.decodeString(-3742706557151L);
            View content = findViewById(android.R.id.content);
            Snackbar snackbar = Snackbar.make(content, message, Snackbar.LENGTH_INDEFINITE);
            String actionText = StringDecoder.decodeString(-3953159954655L);
            ForcedUpdateClickListener forcedUpdateClickListener = new ForcedUpdateClickListener(0, this);
            snackbar.setAction(actionText, forcedUpdateClickListener);
            snackbar.show();
            return;
        }
        // Throws if startScreens is null, so applyConfig or the parsed config must have set it.
        boolean hasStartScreens = !config.startScreens.isEmpty();
        // Start screens are shown only while the repeat count is still above
        // AdManager.startScreensShown and the list is not empty.
        if (AdManager.config.startScreenRepeatCount > AdManager.startScreensShown && hasStartScreens) {
            showStartScreens = true;
        }
        Intent nextIntent;
        if (showStartScreens) {
            // The start-screen intent carries the main intent, a null parcelable under another
            // key, the icon, an optional tag and the dashboard layout.
            Intent intent = new Intent(this, StartOneAdActivity.class);
            intent.putExtra(StringDecoder.decodeString(-3983224725727L), createMainIntent());
            intent.putExtra(StringDecoder.decodeString(-4004699562207L), (Parcelable) null);
            String iconKey = StringDecoder.decodeString(-4064829104351L);
            onBeforeLaunch();
            intent.putExtra(iconKey, video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R.mipmap.ic_logo_new);
            if (getExtraTag() != null) {
                intent.putExtra(StringDecoder.decodeString(-4124958646495L), getExtraTag());
            }
            intent.putExtra(StringDecoder.decodeString(-4180793221343L), this.dashboardLayout);
            nextIntent = intent;
        } else {
            nextIntent = createMainIntent();
        }
        StartActivityAction startActivityAction = new StartActivityAction(this, nextIntent);
        // With the initial app-open on or blocked, the intent starts at once. Otherwise
        // AdManager.showInterstitialIfPreloaded receives the action as its callback.
        if (config.initialAppOpen || config.blockInitialAppOpen) {
            startActivityAction.onComplete();
        } else {
            AdManager.showInterstitialIfPreloaded(this, startActivityAction);
        }
    }

    /**
     * Every call to this goes through the update check first.
     */
    public final void openMainScreen() {
        showAdThen(new NextScreenAction(this));
    }

    /**
     * Each call makes a new indefinite snackbar with yellow text. Its action re-runs
     * fetchRemoteConfig.
     */
    public final void showError(String message) {
        View content = findViewById(android.R.id.content);
        Snackbar snackbar = Snackbar.make(content, message, Snackbar.LENGTH_INDEFINITE);
        String actionText = StringDecoder.decodeString(-4773498708191L);
        RetryClickListener retryClickListener = new RetryClickListener(this);
        snackbar.setAction(actionText, retryClickListener);
        ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setTextColor(Color.YELLOW);
        snackbar.show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 3256 opens the main screen whatever the result. Request 7588 continues only for
        // result 0 (RESULT_CANCELED) or 1 (RESULT_FIRST_USER), after a toast. Other results are
        // ignored.
        if (requestCode == 3256) {
            openMainScreen();
        } else if (requestCode == 7588 && (resultCode == 0 || resultCode == 1)) {
            Toast.makeText(this, StringDecoder.decodeString(-4825038315743L), Toast.LENGTH_SHORT).show();
            launchNextScreen();
        }
    }

    @Override
    public final void onBackPressed() {
        // Closes this activity and those below it with the same affinity, rather than returning to
        // a previous screen.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Runs only on a fresh start, not on recreation. It resets the start-screen and rotation
        // counters, clears excluded activities and writes the current time under two decoded keys.
        if (bundle == null) {
            AdManager.startScreensShown = 0;
            AdManager.rotationIndex = 0;
            AppOpenAdManager.excludedActivityNames.clear();
            // Reads whatever config is held before the fetch replaces it. With the initial
            // app-open on, a cached app-open ad is dropped; otherwise this screen is excluded from
            // app-open ads.
            if (AdManager.config.initialAppOpen) {
                AppOpenAdManager appOpenAdManager = AppOpenAdManager.instance;
                if (appOpenAdManager != null) {
                    appOpenAdManager.appOpenAd = null;
                }
            } else {
                AppOpenAdManager.excludeActivity(this);
            }
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            long time = new Date().getTime();
            defaultSharedPreferences.edit().putLong(StringDecoder.decodeString(-12379885789407L), time).apply();
            defaultSharedPreferences.edit().putLong(StringDecoder.decodeString(-12491554939103L), time).apply();
        }
        View decorView = getWindow().getDecorView();
        // The window flags are set before super.onCreate and the content view.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        super.onCreate(bundle);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setContentView(this.splashLayout);
        (this.manager = AppUpdateManagerFactory.create(this)).registerListener(this.snackbarListener);
        // A recreated screen does not fetch again; only a fresh start calls fetchRemoteConfig.
        if (bundle == null) {
            fetchRemoteConfig();
        }
    }
}
