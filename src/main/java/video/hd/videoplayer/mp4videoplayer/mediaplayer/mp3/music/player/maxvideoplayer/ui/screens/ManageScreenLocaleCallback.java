/*
 * Handles each language code observed on ManageScreen and relabels the screen only when the code
 * differs from screen.currentLocale. A null code or an unchanged code leaves the screen untouched.
 * Every path returns Unit.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.helpers.LocaleUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.enums.LocaleEnum;

public final class ManageScreenLocaleCallback extends Lambda implements Function1 {
    public final ManageScreen screen;

    public ManageScreenLocaleCallback(ManageScreen manageScreen) {
        super(1);
        this.screen = manageScreen;
    }

    @Override
    public final Object invoke(Object codeObject) {
        LocaleEnum locale;
        // The observed value is cast to String, so a non-String value throws ClassCastException
        // before the null check.
        String code = (String) codeObject;
        if (code != null) {
            // Compares the current locale's code with the new one using a null-safe equality
            // check.
            if (!Intrinsics.areEqual(screen.currentLocale.getCode(), code)) {
                screen.applyLocale(code);
                // Reads the locale back after applying it rather than deriving it from code, so
                // currentLocale reflects what was actually set.
                locale = LocaleUtils.getLocale(screen);
                // Throws if LocaleUtils.getLocale returned null, so currentLocale is never set to
                // null.
                Intrinsics.checkNotNullParameter(locale, "<set-?>");
                screen.currentLocale = locale;
                // Runs after currentLocale is updated, so the labels are refreshed against the
                // newly applied locale.
                screen.updateLabels();
            }
        }
        return Unit.INSTANCE;
    }
}
