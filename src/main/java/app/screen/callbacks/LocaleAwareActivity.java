/*
 * Base activity that applies the stored language and bar colours on creation and lets subclasses
 * switch language at runtime. Two static LiveData holders are shared by every instance.
 * updateLanguage publishes each new code to languageHolder, while applyLocale also sets the layout
 * direction. On API 33 and above, each path also sets the app-wide locale list from the code
 * stored by LocaleUtils. A result with request code 300 is forwarded to VideoQuery.onDeleteResult.
 */
package app.screen.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.lifecycle.MutableLiveData;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ads.AdHostActivity;
import app.helpers.LocaleUtils;
import app.helpers.VideoQuery;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.enums.LocaleEnum;

public class LocaleAwareActivity extends AdHostActivity {
    /**
     * Static, so every screen observes the same value; no method here writes it.
     */
    public static final MutableLiveData<LocaleEnum> localeEnumHolder = new MutableLiveData<>();
    /**
     * Static and set by updateLanguage. LiveData.setValue must be called on the main thread.
     */
    public static final MutableLiveData<String> languageHolder = new MutableLiveData<>();

    /**
     * Sets the default locale and the resource configuration, picks right-to-left only for "ar",
     * and on API 33 and above also sets the app-wide locales.
     */
    public final void applyLocale(String localeCode) {
        Configuration configuration = getResources().getConfiguration();
        Locale locale = new Locale(localeCode);
        Locale.setDefault(locale);

        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);

        createConfigurationContext(configuration);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());

        Configuration config = getResources().getConfiguration();
        // The match is exact and case-sensitive: "ar" gives right-to-left, while "AR" or "en" give
        // left-to-right.
        if (StringsKt.equals(localeCode, "ar", false)) {
            config.setLayoutDirection(new Locale(localeCode));
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            config.setLayoutDirection(new Locale(localeCode));
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The app-wide locale list uses the code stored by LocaleUtils, not localeCode, so the
            // two agree only if the preference was saved first.
            String prefLocaleCode = LocaleUtils.getLanguageCode(this);
            LocaleListCompat locales = LocaleListCompat.forLanguageTags(prefLocaleCode);
            Intrinsics.checkNotNullExpressionValue(locales, "forLanguageTags(prefLocaleCode)");
            AppCompatDelegate.setApplicationLocales(locales);
        }
        onResume();
    }
    /**
     * Unlike applyLocale, this leaves the layout direction and decor view unchanged and does not
     * call onResume(). It publishes the code to languageHolder.
     */
    public final void updateLanguage(String language) {
        Intrinsics.checkNotNullParameter(language, "language");
        Configuration configuration = getResources().getConfiguration();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        createConfigurationContext(configuration);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        languageHolder.setValue(language);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String prefLocaleCode = LocaleUtils.getLanguageCode(this);
            LocaleListCompat locales = LocaleListCompat.forLanguageTags(prefLocaleCode);
            Intrinsics.checkNotNullExpressionValue(locales, "forLanguageTags(prefLocaleCode)");
            AppCompatDelegate.setApplicationLocales(locales);
        }
    }
    /**
     * The activity argument is only null-checked; the flags are applied to this activity's own
     * window.
     */
    public final void applyImmersiveUi(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        getWindow().getDecorView().setSystemUiVisibility(8208);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 300 is handled here; other codes are left to the superclass.
        if (requestCode == 300) {
            Function1<? super Boolean, Unit> callback = VideoQuery.onDeleteResult;
            if (callback != null) {
                // Passes true only for RESULT_OK, so a cancelled or failed request reports false.
                // If no callback is registered, the result is dropped.
                callback.invoke(resultCode == Activity.RESULT_OK);
            }
        }
    }

    /**
     * super.onCreate runs first; then the bar colours and the stored language, with its layout
     * direction, are applied to this window.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String preferredLanguage;
        getWindow().setStatusBarColor(getColor(R.color.color_background));
        getWindow().setNavigationBarColor(getColor(R.color.color_background));
        applyImmersiveUi(this);
        getWindow().setStatusBarColor(getColor(R.color.color_background));
        getWindow().setNavigationBarColor(getColor(R.color.color_background));
        applyImmersiveUi(this);
        Configuration configuration = getResources().getConfiguration();
        // The stored code drives the default locale, the resource configuration and the direction
        // check below.
        preferredLanguage = LocaleUtils.getLanguageCode(this);
        Locale savedLocale = new Locale(preferredLanguage);
        Locale.setDefault(savedLocale);
        configuration.setLocale(savedLocale);
        createConfigurationContext(configuration);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        Configuration config = getResources().getConfiguration();
        // Same rule as in applyLocale: only an exact "ar" gives right-to-left.
        if (preferredLanguage.equals("ar")) {
            config.setLayoutDirection(new Locale(preferredLanguage));
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            config.setLayoutDirection(new Locale(preferredLanguage));
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String prefLocaleCode = LocaleUtils.getLanguageCode(this);
            LocaleListCompat locales = LocaleListCompat.forLanguageTags(prefLocaleCode);
            Intrinsics.checkNotNullExpressionValue(locales, "forLanguageTags(prefLocaleCode)");
            AppCompatDelegate.setApplicationLocales(locales);
        }
    }

}
