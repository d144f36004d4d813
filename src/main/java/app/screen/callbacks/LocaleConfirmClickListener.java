/*
 * Confirms the language choice on the language screen. With nothing selected it shows a toast.
 * Otherwise it publishes the selected locale, marks the language as set, and saves the locale's
 * code and name. From the splash flow it also applies the locale and picks the next screen from
 * the remote ad config. Outside that flow it shows an interstitial with LocaleSaveAction as the
 * callback.
 */
package app.screen.callbacks;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.HomeScreen;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import myads.adcode.myservice.api.ListModel;

import navigation.LocaleAdAction;

import app.adapters.LocaleListAdapter;
import app.ads.AdCallback;
import app.ads.AdManager;
import app.helpers.LocaleUtils;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.IntroScreen;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.LocaleScreen;

public final class LocaleConfirmClickListener implements View.OnClickListener {
    public final LocaleScreen screen;

    public LocaleConfirmClickListener(LocaleScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        LocaleScreen screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        LocaleListAdapter localeAdapter = screen.localeAdapter;
        // localeAdapter is late-initialized. Reading it before the screen assigns it throws here,
        // and the same guard repeats before each later read.
        if (localeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localeAdapter");
            throw null;
        }
        // Without a selection, this listener saves nothing and navigates nowhere.
        if (!localeAdapter.hasSelection) {
            String message = screen.getString(R.string.select_language);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.select_language)");
            Toast.makeText(screen, message, Toast.LENGTH_SHORT).show();
        } else {
            // Published to the shared holder on both branches, before any preference is written.
            LocaleAwareActivity.localeEnumHolder.setValue(localeAdapter.selectedLocale);
            boolean fromSplash = screen.fromSplash;
            // language_set is written on every confirmed tap, whether or not the flow came from
            // splash.
            LocaleUtils.getPreferences(screen).edit().putBoolean("language_set", true).apply();
            AdCallback callback;
            if (fromSplash) {
                LocaleListAdapter codeAdapter = screen.localeAdapter;
                if (codeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("localeAdapter");
                    throw null;
                }
                String code = codeAdapter.selectedLocale.getCode();
                Intrinsics.checkNotNullParameter(code, "langCode");
                // Code and name go under separate keys, each with its own apply().
                LocaleUtils.getPreferences(screen).edit().putString("language_code", code).apply();
                LocaleListAdapter nameAdapter = screen.localeAdapter;
                if (nameAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("localeAdapter");
                    throw null;
                }
                String name = nameAdapter.selectedLocale.name();
                Intrinsics.checkNotNullParameter(name, "langCode");
                LocaleUtils.getPreferences(screen).edit().putString("language_name", name).apply();
                LocaleListAdapter finishAdapter = screen.localeAdapter;
                if (finishAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("localeAdapter");
                    throw null;
                }
                // Only the splash branch applies the locale here, after the new code is already in
                // preferences.
                screen.applyLocale(finishAdapter.selectedLocale.getCode());
                ListModel config = AdManager.config;
                Intent intent;
                // Splash routes are checked in order. With the intro disabled, it goes straight
                // home. With no ad after language, it goes to the intro, or home when introsShown
                // is set. Otherwise an interstitial runs first.
                if (!config.introScreenShow) {
                    intent = new Intent(screen, HomeScreen.class);
                    screen.startActivity(intent);
                    // finish() takes the language screen off the back stack. The early return
                    // skips the interstitial below.
                    screen.finish();
                    return;
                }
                if (!config.onSplashLanguagedoneInter) {
                    intent = screen.introsShown ? new Intent(screen, HomeScreen.class) : new Intent(screen, IntroScreen.class);
                    screen.startActivity(intent);
                    screen.finish();
                    return;
                }
                // The callback class is chosen by introsShown, matching the direct routes above.
                callback = screen.introsShown ? new navigation.LocaleHomeAction(screen) : new LocaleAdAction(screen);
            } else {
                LocaleListAdapter codeAdapter = screen.localeAdapter;
                if (codeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("localeAdapter");
                    throw null;
                }
                String code = codeAdapter.selectedLocale.getCode();
                Intrinsics.checkNotNullParameter(code, "langCode");
                LocaleUtils.getPreferences(screen).edit().putString("language_code", code).apply();
                LocaleListAdapter nameAdapter = screen.localeAdapter;
                if (nameAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("localeAdapter");
                    throw null;
                }
                String name = nameAdapter.selectedLocale.name();
                Intrinsics.checkNotNullParameter(name, "langCode");
                LocaleUtils.getPreferences(screen).edit().putString("language_name", name).apply();
                // Outside splash, the locale is not applied in this method; LocaleSaveAction runs
                // as the interstitial callback instead.
                callback = new LocaleSaveAction(screen);
            }
            // Reached by the splash ad route and by every confirmed non-splash tap.
            screen.showInterstitial(callback);
        }
    }
}
