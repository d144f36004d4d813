/*
 * Robolectric tests of the settings screen. The rate, share and privacy cards each start an
 * activity for a result, and app-open ads are held off while it is open.
 * AppOpenAdManager.isShowingAd is true after the click and false again once any result comes back.
 * The language card starts the language screen, and a code published through the static holder
 * makes the open screen switch its locale and reload its labels.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.ads.AdManager;
import app.ads.AppOpenAdManager;
import app.helpers.LocaleUtils;
import app.screen.callbacks.LocaleAwareActivity;

import myads.adcode.myservice.api.ListModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.enums.LocaleEnum;

/** Settings: rate, share, privacy and change language, and the relabel on a language change. */
@RunWith(RobolectricTestRunner.class)
public class ManageScreenTest {
    private ActivityController<ManageScreen> controller;
    private ManageScreen screen;

    @Before
    public void setUp() {
        AdManager.config = new ListModel();
        // isShowingAd is static; resetting it lets clickForResult see that the click sets it.
        AppOpenAdManager.isShowingAd = false;
        LocaleAwareActivity.languageHolder.setValue(null);
        controller = Robolectric.buildActivity(ManageScreen.class).setup();
        screen = controller.get();
    }

    /** The screen follows a static language feed: a live one would answer later tests' changes. */
    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /** Clicks a card and returns what it started for a result, app-open ads held off meanwhile. */
    private Intent clickForResult(int cardId) {
        screen.findViewById(cardId).performClick();
        // Takes the intent that was started for a result. The canceled result sent next, like a
        // user backing out, must still clear the flag.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertTrue(AppOpenAdManager.isShowingAd);
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertFalse(AppOpenAdManager.isShowingAd);
        return started.intent;
    }

    @Test
    public void eachCardStartsItsIntentAndAppOpenAdsResumeOnReturn() {
        Intent rate = clickForResult(R.id.cardRate);
        // The rate link ends with the app's own package name.
        assertTrue(rate.getData().toString().endsWith(screen.getPackageName()));

        Intent share = clickForResult(R.id.crd_send_outside);
        // The share card wraps its share intent in a chooser; the inner intent carries the app
        // name as an extra.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(screen.getString(R.string.app_name), shared.getStringExtra(app.strings.StringDecoder.decodeString(-11314733899999L)));

        // The privacy card opens whatever URL the ad config holds at click time.
        AdManager.config.privacyPolicyUrl = "https://example.org/privacy";
        Intent privacy = clickForResult(R.id.cardPrivacy);
        assertEquals("https://example.org/privacy", privacy.getData().toString());

        screen.findViewById(R.id.card_locale).performClick();
        assertEquals(LocaleScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLanguageChangeRelabelsTheScreen() {
        // The name is saved before the code is published, as the language screen does, so the
        // screen can resolve FRENCH as its current locale.
        LocaleUtils.getPreferences(screen).edit().putString("language_name", "FRENCH").commit();
        LocaleAwareActivity.languageHolder.setValue("fr");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LocaleEnum.FRENCH, screen.currentLocale);
        assertEquals("fr", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The expected title is the settings string read under the now French configuration.
        assertEquals(screen.getString(R.string.settings), ((android.widget.TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
    }
}
