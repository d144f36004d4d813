package myads.adcode.myservice.api;

import java.util.ArrayList;
import java.util.List;

/**
 * The remote ad configuration, parsed from JSON with Gson. The defaults hold until a fetch
 * replaces them: no ad ids, so every ad path skips its ad.
 */
public class ListModel {
    /**
     * Never null by default, so ad code can read the ids before any fetch; JSON without adMob
     * leaves this object in place.
     */
    public AdMob adMob = new AdMob();
    public int activityCount = 1;
    public boolean preloadNative;
    public boolean preloadInterstitial;
    public boolean initialAppOpen;
    public boolean blockInitialAppOpen;
    public boolean onDemandAppOpen;
    public boolean adOnBack;
    public boolean allowAdIntervalInterstitial;
    public boolean allowAdIntervalAppOpen;
    public boolean replaceInterWithAppOpen;
    public boolean alternateAds;
    public boolean countAppOpenInterval;
    public boolean forcedAppUpdate;
    public boolean onIntroNextbtnInter;
    /**
     * The only flag on by default; a config that omits it leaves it true.
     */
    public boolean introScreenShow = true;
    public boolean onSplashLanguagedoneInter;
    public int nativeHeightPercentage;
    public int adIntervalTimeInterstitial;
    public int adIntervalTimeAppOpen;
    public int dashboardInterstitialAdIntervalTime;
    public String appOpenOptimization = "";
    public String forcedNativeColor = "";
    public String privacyPolicyUrl = "";
    public String limitedCountries = "";
    public String packageName = "";
    public int repeatScreenCount = -1;
    public String screenCount = "";
    public List<String> startScreens = new ArrayList<>();
    public int startScreenRepeatCount;

    public static class AdMob {
        public String bannerAd = "";
        public String nativeAd = "";
        public String interstitialAd = "";
        public String appOpenId = "";
    }

    /**
     * In a limited country the full-screen ads stay off.
     */
    public void addLimits() {
        // Only the full-screen units are cleared; banner and native ids stay.
        adMob.interstitialAd = "";
        adMob.appOpenId = "";
    }

    /**
     * After the remove-ads purchase no ad unit is left, so every ad path skips its ad.
     */
    public void migrateToNoAds() {
        // A fresh AdMob has every id empty, as before any fetch.
        adMob = new AdMob();
    }
}
