package app.screen.callbacks;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

/**
 * Toggles playback: b() when the player reports playing, otherwise g().
 */
public final class PlayerToggleAction extends re.i_2 implements qe.a_2 {
    public final SimplePlayerScreenbakup playerScreen;

    public PlayerToggleAction(SimplePlayerScreenbakup simplePlayerScreenbakup) {
        super(0);
        playerScreen = simplePlayerScreenbakup;
    }

    @Override
    public final Object a() {
        SimplePlayerScreenbakup playerScreen2 = playerScreen;
        // The state is read once before acting, so a single tap never both pauses and resumes.
        boolean isPlaying = ((a5.e_2) playerScreen2.getPlayer()).E();
        a5.e_2 player = (a5.e_2) playerScreen2.getPlayer();
        if (isPlaying) {
            player.b();
        } else {
            player.g();
        }
        return fe.k_2.a;
    }

}
