package app.screen.callbacks;

import app.helpers.VideoDialogs;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

/**
 * Zero-argument action that opens the details dialog for the video currently loaded in the player
 * screen.
 */
public final class SimplePlayerUpdateAction extends re.i_2 implements qe.a_2 {
    public final SimplePlayerScreenbakup playerScreen;

    public SimplePlayerUpdateAction(SimplePlayerScreenbakup playerScreen) {
        super(0);
        this.playerScreen = playerScreen;
    }

    @Override
    public final Object a() {
        VideoDialogs.showDetailsDialog(playerScreen, playerScreen.getVideo());
        // Returns the shared unit value, so callers get no result.
        return fe.k_2.a;
    }
}
