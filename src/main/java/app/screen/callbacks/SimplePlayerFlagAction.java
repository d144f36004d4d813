package app.screen.callbacks;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

/**
 * Sets skipPipOnLeave so that leaving the player for sharing does not enter picture-in-picture.
 */
public final class SimplePlayerFlagAction extends re.i_2 implements qe.a_2 {
    public final SimplePlayerScreenbakup playerScreen;

    public SimplePlayerFlagAction(SimplePlayerScreenbakup playerScreen) {
        super(0);
        this.playerScreen = playerScreen;
    }

    @Override
    public final Object a() {
        playerScreen.skipPipOnLeave = true;
        return fe.k_2.a;
    }
}
