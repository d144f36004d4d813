package app.screen.callbacks;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

/**
 * Zero-argument action that hands the screen to SimplePlayerScreenbakup.updateLockState.
 */
public final class PlayerReleaseAction extends re.i_2 implements qe.a_2 {
    public final SimplePlayerScreenbakup playerScreen;

    public PlayerReleaseAction(SimplePlayerScreenbakup simplePlayerScreenbakup) {
        super(0);
        playerScreen = simplePlayerScreenbakup;
    }

    @Override
    public final Object a() {
        SimplePlayerScreenbakup.updateLockState(playerScreen);
        return fe.k_2.a;
    }
}
