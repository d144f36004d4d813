/*
 * Walks the launcher's way on through StartOneAdActivity screens to the language screen, and tests
 * the remove-ads purchase on them. Setup clears the static AdManager counters and ads, builds
 * WelcomeScreen and idles past its first snackbar, then configures two start screens.
 * openStartScreen returns the intent the launcher starts, and start builds a StartOneAdActivity
 * from it. That intent carries the main intent, a logo and a layout in extras whose keys come from
 * StringDecoder.
 */
package myads.adcode.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.AdManager;
import app.launch.LauncherActivity;
import app.strings.StringDecoder;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Arrays;

import myads.adcode.myservice.api.ListModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.WelcomeScreen;

/** The start screens between the launcher and the main screen, and their remove-ads purchase. */
@RunWith(RobolectricTestRunner.class)
public class StartOneAdActivityTest {
    private static final String LOCALE_SCREEN = "video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.LocaleScreen";
    private WelcomeScreen launcher;

    @Before
    public void setUp() {
        AdManager.config = new ListModel();
        // startScreensShown counts start screens across activities; it must start at 0 for the
        // final count of 2.
        AdManager.startScreensShown = 0;
        AdManager.rotationIndex = 0;
        AdManager.nativeAd = null;
        AdManager.interstitialAd = null;
        AdManager.interstitialLoading = false;
        NativeAd.testFill = null;
        InterstitialAd.testFill = false;
        launcher = Robolectric.buildActivity(WelcomeScreen.class).setup().get();
        idle();
        AdManager.config.startScreens = Arrays.asList("one", "two");
        AdManager.config.startScreenRepeatCount = 2;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The launcher's way on: the update check (no update here), then the start screen. */
    private Intent openStartScreen() {
        launcher.openMainScreen();
        idle();
        return shadowOf(launcher).getNextStartedActivity();
    }

    private static StartOneAdActivity start(Intent intent) {
        StartOneAdActivity screen = Robolectric.buildActivity(StartOneAdActivity.class, intent).setup().get();
        idle();
        return screen;
    }

    @Test
    public void startScreensShowTheBigNativeAdThenGoOnToTheMainIntentAfterAnAd() {
        Intent intent = openStartScreen();
        assertEquals(StartOneAdActivity.class.getName(), intent.getComponent().getClassName());
        // The main intent rides inside the start intent as a Parcelable extra and is what the last
        // start screen opens; it is LocaleScreen because no language is set.
        Intent main = intent.getParcelableExtra(StringDecoder.decodeString(-3983224725727L));
        assertEquals(LOCALE_SCREEN, main.getComponent().getClassName());
        assertEquals(R.mipmap.ic_logo_new, intent.getIntExtra(StringDecoder.decodeString(-4064829104351L), 0));
        assertEquals(R.layout.ad_activity_extra_dashboard, intent.getIntExtra(StringDecoder.decodeString(-4180793221343L), 0));

        AdManager.config.adMob.nativeAd = "native";
        AdManager.config.adMob.interstitialAd = "interstitial";
        // With activityCount 2 and the index at 0, the first continue is a due turn: the filled
        // interstitial shows and its dismiss moves the index to 1.
        AdManager.config.activityCount = 2;
        NativeAd.testFill = new NativeAd("Headline", "Body text", "Open");
        InterstitialAd.testFill = true;
        StartOneAdActivity first = start(intent);
        NativeAdView ad = (NativeAdView) ((ViewGroup) first.findViewById(R.id.native_ad_container)).getChildAt(0);
        assertEquals("Body text", ((TextView) ad.findViewById(R.id.ad_body)).getText().toString());

        // two start screens: the first goes on to the second, after the interstitial was dismissed
        first.findViewById(R.id.start_continue).performClick();
        idle();
        assertEquals(1, AdManager.rotationIndex);
        Intent second = shadowOf(first).getNextStartedActivity();
        assertEquals(StartOneAdActivity.class.getName(), second.getComponent().getClassName());

        StartOneAdActivity last = start(second);
        last.findViewById(R.id.start_continue).performClick();
        idle();
        Intent next = shadowOf(last).getNextStartedActivity();
        // The last screen starts the saved main intent with its fromSplash extra intact.
        assertEquals(LOCALE_SCREEN, next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromSplash", false));
        // Both start screens were counted.
        assertEquals(2, AdManager.startScreensShown);
    }

    @Test
    public void removeAdsStaysUnpaidUntilPaidThenTheNextStartSkipsTheAds() {
        StartOneAdActivity screen = start(openStartScreen());
        AdManager.config.adMob.nativeAd = "native";
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(screen);

        // Tapping remove-ads only starts the purchase; no_ads stays false until it completes.
        screen.findViewById(R.id.start_no_ads).performClick();
        idle();
        assertFalse(prefs.getBoolean("no_ads", false));
        // While no_ads is false, applyConfig keeps the native unit.
        LauncherActivity.applyConfig(launcher);
        idle();
        assertEquals("native", AdManager.config.adMob.nativeAd);

        // testCompletePurchase finishes the billing flow, which writes no_ads and shows the
        // restart toast.
        screen.billingService.testCompletePurchase();
        assertTrue(prefs.getBoolean("no_ads", false));
        assertEquals("Purchased, Please Restart Application.", ShadowToast.getTextOfLatestToast());
        LauncherActivity.applyConfig(launcher);
        idle();
        // With no_ads set, applyConfig blanks the native unit to the empty string.
        assertEquals("", AdManager.config.adMob.nativeAd);
    }

    @Test
    public void aGivenNoAdsIntentOpensInsteadOfThePurchase() {
        // A NO_ADS_INTENT extra takes the purchase's place: tapping remove-ads starts that intent,
        // here with the action remove.ads.
        StartOneAdActivity screen = start(openStartScreen().putExtra("NO_ADS_INTENT", new Intent("remove.ads")));
        screen.findViewById(R.id.start_no_ads).performClick();
        idle();
        assertEquals("remove.ads", shadowOf(screen).getNextStartedActivity().getAction());
    }
}
