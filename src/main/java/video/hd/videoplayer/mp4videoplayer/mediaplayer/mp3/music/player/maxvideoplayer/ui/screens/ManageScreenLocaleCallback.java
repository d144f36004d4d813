package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens;

import core.UnitValue;

import app.helpers.LocaleUtils;

import functions.AudioSelectCallback;

import runtime.Intrinsics;
import runtime.LambdaBase;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.enums.LocaleEnum;

/**
 * Reacts to a newly chosen language code on the settings screen by applying it and refreshing the
 * labels.
 */
public final class ManageScreenLocaleCallback extends LambdaBase implements AudioSelectCallback {
    public final ManageScreen screen;

    public ManageScreenLocaleCallback(ManageScreen manageScreen) {
        super(1);
        this.screen = manageScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        String str = (String) obj;
        // A null code is ignored.
        if (str != null) {
            ManageScreen manageScreen = this.screen;
            // Re-emitting the current code does nothing, which avoids reapplying the locale and
            // rebinding labels on every resume.
            if (!Intrinsics.areEqual(manageScreen.currentLocale.getCode(), str)) {
                manageScreen.applyLocale(str);
                // Reads the locale back after applying it rather than deriving it from str, so
                // currentLocale reflects what was actually set.
                obj2 = LocaleUtils.getLocaleEnum(manageScreen);
                Intrinsics.checkNotNullParameter("<set-?>", obj2);
                manageScreen.currentLocale = (LocaleEnum) obj2;
                manageScreen.updateLabels();
            }
        }
        return UnitValue.INSTANCE;
    }
}
