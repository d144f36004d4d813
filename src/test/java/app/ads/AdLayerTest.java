/*
 * Checks, under Robolectric, how AdManager and AdHostActivity decide when an interstitial, an
 * app-open ad, a banner or a native ad is shown. Each test first resets the static state these
 * classes share: the AdManager config, ads and rotation index, the testFill fields on the ad
 * classes, and AppOpenAdManager.isShowingAd. It then builds a fresh AdHostActivity whose content
 * is a FrameLayout carrying the native ad container id. Tests set config fields, call the
 * activity, and drain the main looper so posted results and dismiss callbacks have run before
 * callback counts, the rotation index and saved times are asserted.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.strings.StringDecoder;
import myads.adcode.myservice.api.ListModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

/** The ad rules the screens rest on, through AdManager and AdHostActivity on the ad stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {
    private AdHostActivity activity;
    private FrameLayout container;
    /**
     * How many times the callbacks passed to showInterstitial have run; the interstitial tests
     * expect one more run per call.
     */
    private int callbacks;

    @Before
    public void setUp() {
        // AdManager keeps its config and ads in static fields, so a new ListModel and cleared ads
        // are needed here; otherwise a loaded ad or rotation index left by an earlier test would
        // change the outcome.
        AdManager.config = new ListModel();
        AdManager.rotationIndex = 0;
        AdManager.nativeAd = null;
        AdManager.interstitialAd = null;
        AdManager.interstitialLoading = false;
        InterstitialAd.testFill = false;
        NativeAd.testFill = null;
        AppOpenAdManager.isShowingAd = false;
        // setup() takes the activity through create, start and resume, the state screens show ads
        // from.
        activity = Robolectric.buildActivity(AdHostActivity.class).setup().get();
        container = new FrameLayout(activity);
        // The container takes the id the native loaders look for, so loadSmallNativeAdDefault
        // places its ad in this view.
        container.setId(R.id.native_ad_container);
        activity.setContentView(container, new FrameLayout.LayoutParams(-1, -2));
        callbacks = 0;
    }

    private void idle() {
        // Runs every task queued on the paused main looper, so ad results and dismiss callbacks
        // posted there have run before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interstitialShowsOnlyWhenRotationIsDueAndCallbackRunsOnce() {
        AdManager.config.adMob.interstitialAd = "unit";
        AdManager.config.activityCount = 3;
        InterstitialAd.testFill = true;

        // Index 1 is not a due turn with activityCount 3: the callback runs once, the index only
        // steps from 1 to 2, and the app-open flag stays clear.
        AdManager.rotationIndex = 1;
        activity.showInterstitial(() -> callbacks++);
        idle();
        assertEquals(1, callbacks);
        assertEquals(2, AdManager.rotationIndex);
        assertTrue(!AppOpenAdManager.isShowingAd);

        // Index 0 is the turn on which the filled ad is shown; the count reaching 2, not 3, proves
        // the callback ran once, after the dismiss.
        AdManager.rotationIndex = 0;
        activity.showInterstitial(() -> callbacks++);
        idle();
        assertEquals(2, callbacks);
        // the shown ad was dismissed: the rotation moved on and the app-open flag is clear again
        assertEquals(1, AdManager.rotationIndex);
        assertTrue(!AppOpenAdManager.isShowingAd);
    }

    @Test
    public void interstitialWithNoFillStillRunsTheCallbackOnce() {
        // testFill is false, so the load returns no ad: the callback still runs once and the
        // rotation still moves from 0 to 1.
        AdManager.config.adMob.interstitialAd = "unit";
        AdManager.config.activityCount = 2;
        activity.showInterstitial(() -> callbacks++);
        idle();
        assertEquals(1, callbacks);
        assertEquals(1, AdManager.rotationIndex);
    }

    @Test
    public void intervalModeWaitsForTheIntervalThenShows() {
        AdManager.config.adMob.interstitialAd = "unit";
        // In interval mode the timing comes from adIntervalTimeInterstitial; with 0 seconds there
        // is nothing to wait for.
        AdManager.config.allowAdIntervalInterstitial = true;
        AdManager.config.adIntervalTimeInterstitial = 0;
        InterstitialAd.testFill = true;
        activity.showInterstitial(() -> callbacks++);
        idle();
        assertEquals(1, callbacks);

        // 3600 seconds: the time recorded by the previous call is far less than an hour old, so
        // this call is not due.
        AdManager.config.adIntervalTimeInterstitial = 3600;
        AdManager.rotationIndex = 0;
        activity.showInterstitial(() -> callbacks++);
        idle();
        // not due: the callback runs at once and the rotation is left alone
        assertEquals(2, callbacks);
        assertEquals(0, AdManager.rotationIndex);
    }

    @Test
    public void intervalModeSavesTheFirstCallAndShowsOnlyOnceTheIntervalHasPassed() {
        AdManager.config.adMob.interstitialAd = "unit";
        AdManager.config.activityCount = 3;
        AdManager.config.allowAdIntervalInterstitial = true;
        AdManager.config.adIntervalTimeInterstitial = 30;
        InterstitialAd.testFill = true;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // The preference key that holds the interval time, taken from StringDecoder so the test
        // reads the same key as the code.
        String key = StringDecoder.decodeString(-14136527413471L);

        activity.showInterstitial(() -> callbacks++);
        idle();
        // the first call only starts the wait
        assertEquals(1, callbacks);
        assertEquals(0, AdManager.rotationIndex);
        assertTrue(preferences.contains(key));

        // Moves the saved time 31 seconds back, one second past the 30-second interval, so this
        // call is due: it shows and the index goes from 0 to 1.
        preferences.edit().putLong(key, System.currentTimeMillis() - 31_000L).apply();
        activity.showInterstitial(() -> callbacks++);
        idle();
        assertEquals(2, callbacks);
        assertEquals(1, AdManager.rotationIndex);

        // the show saved its time under the key that is read, so the next call waits again
        activity.showInterstitial(() -> callbacks++);
        idle();
        // The index stays at 1 because the show just stamped a new time and this call falls inside
        // the fresh 30-second window.
        assertEquals(3, callbacks);
        assertEquals(1, AdManager.rotationIndex);
    }

    @Test
    public void appOpenIntervalModeSavesTheFirstStartAndStampsTheShowOnceDue() {
        AdManager.config.allowAdIntervalAppOpen = true;
        AdManager.config.adIntervalTimeAppOpen = 30;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // With the key removed this onStart is a first start, which only records the time.
        preferences.edit().remove("last_ad_time_app_open").apply();

        AppOpenAdManager.instance.onStart();
        long firstStart = preferences.getLong("last_ad_time_app_open", 0L);
        assertTrue(firstStart > 0);

        // 31 seconds back against a 30-second interval makes the next onStart due; the show stamps
        // a newer time, so the stored value ends above due.
        long due = System.currentTimeMillis() - 31_000L;
        preferences.edit().putLong("last_ad_time_app_open", due).apply();
        AppOpenAdManager.instance.onStart();
        assertTrue(preferences.getLong("last_ad_time_app_open", 0L) > due);
    }

    @Test
    public void preloadedBannerDoesNotHoldTheActivityThatLoadedIt() {
        AdManager.config.adMob.bannerAd = "unit";
        // loadBanner stores the view in the static AdManager.bannerAd; built on an Activity
        // context, that static field would keep the activity alive after it finishes, so the
        // Application context is required.
        AdManager.bannerAd = null;
        AdManager.loadBanner(activity);
        assertSame(activity.getApplication(), AdManager.bannerAd.getContext());
        // Cleared again so the static banner does not carry into later tests.
        AdManager.bannerAd = null;
    }

    @Test
    public void filledNativeAdIsPlacedAndNoFillHidesTheContainer() {
        AdManager.config.adMob.nativeAd = "unit";
        // A non-null testFill makes the native load succeed with these three texts, which the
        // checks below find in the inflated NativeAdView.
        NativeAd.testFill = new NativeAd("Headline", "Body text", "Open");
        activity.loadSmallNativeAdDefault();
        idle();
        assertEquals(1, container.getChildCount());
        NativeAdView adView = (NativeAdView) container.getChildAt(0);
        assertEquals("Body text", ((TextView) adView.findViewById(R.id.ad_body)).getText().toString());
        assertEquals("Open", ((TextView) adView.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertEquals(View.VISIBLE, container.getVisibility());

        // The second placement is the no-fill case: the container must end GONE.
        activity.showNativeAdInto(container);
        idle();
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void noNativeUnitHidesTheContainerAtOnce() {
        // No native unit is set in the fresh config, so the container is hidden synchronously,
        // with no looper idle needed.
        activity.loadSmallNativeAdDefault();
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    @Config(qualifiers = "w411dp-h800dp")
    public void bannerHeightFollowsTheWidthWithinItsCaps() {
        // At 411dp wide the banner keeps the full width and its height lands at 64, inside the
        // caps.
        AdSize size = AdManager.getBannerSize(activity);
        assertEquals(411, size.getWidth());
        assertEquals(64, size.getHeight());
    }

    @Test
    @Config(qualifiers = "w800dp-h300dp")
    public void bannerHeightIsCappedByTheScreenButNotBelowFifty() {
        // A 300dp-high screen would cap the height below 50dp, so the floor of 50 applies while
        // the width stays the full 800.
        AdSize size = AdManager.getBannerSize(activity);
        assertEquals(800, size.getWidth());
        assertEquals(50, size.getHeight());
    }
}
