/*
 * Robolectric tests of the language screen in its two modes. Started with fromSplash, it hides
 * close and keeps Done dimmed until a language is picked. It then saves the choice with a
 * language_set flag, applies it and moves on to the intro, or to home once the intro has been
 * seen; back shows the exit sheet instead. Started from settings, it marks the saved language,
 * publishes the new code through the static language holder, saves it and finishes without
 * starting anything. Each test clears the ad config and the holder and waits past the loading
 * effect.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.helpers.LocaleUtils;
import app.launch.ThankYouBottomSheet;
import app.screen.callbacks.LocaleAwareActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Locale;

import myads.adcode.myservice.api.ListModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.enums.LocaleEnum;

/** The language screen: the first-start choice and the change made from settings. */
@RunWith(RobolectricTestRunner.class)
public class LocaleScreenTest {
    private static final String HOME = "video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.HomeScreen";

    @Before
    public void setUp() {
        AdManager.config = new ListModel();
        // The holder is static and outlives every screen; clearing it stops one test's value from
        // reaching the next.
        LocaleAwareActivity.languageHolder.setValue(null);
    }

    private static LocaleScreen start(boolean fromSplash) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocaleScreen.class);
        if (fromSplash) intent.putExtra("fromSplash", true);
        LocaleScreen screen = Robolectric.buildActivity(LocaleScreen.class, intent).setup().get();
        // the loading effect lasts 1000 to 1499 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return screen;
    }

    private static RecyclerView.ViewHolder row(LocaleScreen screen, LocaleEnum locale) {
        RecyclerView list = screen.getBinding().rvLanguage;
        // Gives the list a 480x4000 px size and lays it out so its rows are bound; otherwise a row
        // far down the list would have no view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        // Relies on the adapter listing every LocaleEnum value in declaration order, so the
        // adapter position equals the ordinal.
        return list.findViewHolderForAdapterPosition(locale.ordinal());
    }

    private static SharedPreferences prefs() {
        return LocaleUtils.getPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void firstStartSavesThePickedLanguageAppliesItAndGoesToTheIntro() {
        LocaleScreen screen = start(true);
        assertEquals(View.GONE, screen.getBinding().pbLoading.getVisibility());
        assertEquals(View.VISIBLE, screen.getBinding().rvLanguage.getVisibility());
        assertEquals(View.GONE, screen.getBinding().ivClose.getVisibility());
        // An alpha of 0.4 shows Done as inactive until a row is picked; it becomes 1 after the
        // pick.
        assertEquals(0.4f, screen.getBinding().ivDone.getAlpha(), 0.01f);

        row(screen, LocaleEnum.FRENCH).itemView.performClick();
        assertEquals(1f, screen.getBinding().ivDone.getAlpha(), 0.01f);
        screen.getBinding().ivDone.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(prefs().getBoolean("language_set", false));
        assertEquals("fr", prefs().getString("language_code", null));
        assertEquals("FRENCH", prefs().getString("language_name", null));
        // Both the JVM default locale and the screen's configuration switch to fr.
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals("fr", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(IntroScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void introAlreadySeenGoesHomeAfterTheLanguageAd() {
        RuntimeEnvironment.getApplication().getSharedPreferences("AppPreferences", 0).edit().putBoolean("IntrosScreen", true).apply();
        // With the intro already seen and the language-done interstitial on, Done must still end
        // at home.
        AdManager.config.onSplashLanguagedoneInter = true;
        LocaleScreen screen = start(true);
        row(screen, LocaleEnum.GERMAN).itemView.performClick();
        screen.getBinding().ivDone.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(HOME, shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void doneWithNothingPickedAsksForALanguageAndStays() {
        LocaleScreen screen = start(true);
        screen.getBinding().ivDone.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Done with nothing picked only shows the select-language toast, saving and starting
        // nothing.
        assertEquals(screen.getString(R.string.select_language), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().contains("language_set"));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void backOnFirstStartShowsTheExitSheet() {
        LocaleScreen screen = start(true);
        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // On first start, back doesn't finish the screen; it shows the exit sheet.
        assertTrue(screen.getSupportFragmentManager().getFragments().get(0) instanceof ThankYouBottomSheet);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void changeFromSettingsPreselectsTheCurrentLanguageThenPublishesTheNewOneAndFinishes() {
        prefs().edit().putString("language_code", "de").putString("language_name", "GERMAN").apply();
        LocaleScreen screen = start(false);
        assertEquals(View.VISIBLE, screen.getBinding().ivClose.getVisibility());
        ImageView check = row(screen, LocaleEnum.GERMAN).itemView.findViewById(R.id.ivCheck);
        // The ico_radio_s check on the German row shows that the saved code preselects its
        // language.
        assertEquals(R.drawable.ico_radio_s, shadowOf(check.getDrawable()).getCreatedFromResId());

        row(screen, LocaleEnum.SPANISH).itemView.performClick();
        screen.getBinding().ivDone.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The new code reaches open screens through the holder as well as through the preferences.
        assertEquals("es", LocaleAwareActivity.languageHolder.getValue());
        assertEquals("es", prefs().getString("language_code", null));
        assertEquals("SPANISH", prefs().getString("language_name", null));
        // In settings mode nothing new is started; the screen simply finishes.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void changeFromSettingsDoneWithoutPickingKeepsTheSavedLanguage() throws Exception {
        prefs().edit().putString("language_code", "de").putString("language_name", "GERMAN").apply();
        // a new process: the locale holder has never been given a value
        Field notSet = LiveData.class.getDeclaredField("NOT_SET");
        Field data = LiveData.class.getDeclaredField("mData");
        Field version = LiveData.class.getDeclaredField("mVersion");
        notSet.setAccessible(true);
        data.setAccessible(true);
        version.setAccessible(true);
        // Writing LiveData's private NOT_SET marker into mData and -1 into mVersion puts the enum
        // holder back in its never-set state, so the screen cannot read a current language from
        // it.
        data.set(LocaleAwareActivity.localeEnumHolder, notSet.get(null));
        version.setInt(LocaleAwareActivity.localeEnumHolder, -1);

        LocaleScreen screen = start(false);
        screen.getBinding().ivDone.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // With no pick, Done republishes the saved de instead of clearing or changing it.
        assertEquals("de", LocaleAwareActivity.languageHolder.getValue());
        assertEquals("de", prefs().getString("language_code", null));
        assertEquals("GERMAN", prefs().getString("language_name", null));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void closeAndBackFromSettingsFinish() {
        LocaleScreen closed = start(false);
        closed.getBinding().ivClose.performClick();
        assertTrue(closed.isFinishing());

        LocaleScreen back = start(false);
        back.onBackPressed();
        assertTrue(back.isFinishing());
        // Neither close nor back in settings mode publishes anything, so the holder stays null.
        assertNull(LocaleAwareActivity.languageHolder.getValue());
    }
}
