package app.screen.callbacks;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.viewmodel.ViewModelVideos;

/**
 * Delete-completion action for the player, removing the video from the list and then closing the
 * player.
 */
public final class SimplePlayerDeleteAction extends re.i_2 implements qe.a_2 {
    public final SimplePlayerScreenbakup playerScreen;

    public SimplePlayerDeleteAction(SimplePlayerScreenbakup playerScreen) {
        super(0);
        this.playerScreen = playerScreen;
    }

    @Override
    public final Object a() {
        ((ViewModelVideos) playerScreen.viewModel.getValue()).removeVideoList(playerScreen.getVideo());
        // Runs after the removal, so the list is updated before the screen that showed the video
        // goes away.
        playerScreen.finish();
        return fe.k_2.a;
    }
}
