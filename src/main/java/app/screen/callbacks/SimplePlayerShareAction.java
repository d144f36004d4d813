package app.screen.callbacks;

import app.helpers.VideoQuery;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

/**
 * Despite its name, this action deletes the current video and then runs SimplePlayerDeleteAction
 * as the follow-up.
 */
public final class SimplePlayerShareAction extends re.i_2 implements qe.a_2 {
    public final SimplePlayerScreenbakup playerScreen;

    public SimplePlayerShareAction(SimplePlayerScreenbakup playerScreen) {
        super(0);
        this.playerScreen = playerScreen;
    }

    @Override
    public final Object a() {
        ModelVideo v = playerScreen.getVideo();
        VideoQuery.deleteVideo(playerScreen, new SimplePlayerDeleteAction(playerScreen), v);
        return fe.k_2.a;
    }
}
