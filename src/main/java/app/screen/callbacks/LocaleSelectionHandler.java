/*
 * Applies a language picked from the list to the screen's adapter and redraws the list, so the
 * chosen row is marked.
 */
package app.screen.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.enums.LocaleEnum;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.LocaleScreen;

import app.adapters.LocaleListAdapter;

public final class LocaleSelectionHandler extends Lambda implements Function1 {
    public final LocaleScreen screen;

    public LocaleSelectionHandler(LocaleScreen localeScreen) {
        super(1);
        screen = localeScreen;
    }

    @Override
    public final Object invoke(Object value) {
        LocaleEnum locale = (LocaleEnum) value;
        LocaleListAdapter localeListAdapter = screen.localeAdapter;
        // If the adapter was never assigned, this throws UninitializedPropertyAccessException and
        // the selection is not applied; the following throw null is never reached.
        if (localeListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localeAdapter");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(locale, "it");
        localeListAdapter.selectedLocale = locale;
        // Rebinds every row, so both the newly selected and the previously selected rows reflect
        // selectedLocale.
        localeListAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
