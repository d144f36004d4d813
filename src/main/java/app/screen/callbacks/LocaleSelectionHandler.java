package app.screen.callbacks;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.enums.LocaleEnum;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.LocaleScreen;

import app.adapters.LocaleListAdapter;

/**
 * Marks the emitted locale as selected in the adapter and redraws the list.
 */
public final class LocaleSelectionHandler extends re.i_2 implements qe.l {
    public final LocaleScreen screen;

    public LocaleSelectionHandler(LocaleScreen localeScreen) {
        super(1);
        screen = localeScreen;
    }

    @Override
    public final Object b(Object p) {
        LocaleEnum localePref = (LocaleEnum) p;
        LocaleListAdapter localeListAdapter = screen.localeAdapter;
        // The adapter must already be set before any locale is emitted; otherwise this throws.
        if (localeListAdapter == null) {
            re.h.k("localeAdapter");
            throw null;
        }
        re.h.e("it", localePref);
        localeListAdapter.selectedLocale = localePref;
        // Called after the assignment so the redraw shows the new selection.
        localeListAdapter.c();
        return fe.k_2.a;
    }
}
