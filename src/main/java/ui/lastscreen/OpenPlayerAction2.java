package ui.lastscreen;

import android.app.Activity;
import android.content.Intent;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

/**
 * Opens the player from the all-videos menu. It follows the same steps as PlayVideoHandler and
 * OpenPlayerFromTabAction, and differs only in taking the video at construction.
 */
public final class OpenPlayerAction2 extends re.i_2 implements qe.a_2 {
    public final AllVideosFragment fragment;

    public final ModelVideo video;

    public OpenPlayerAction2(AllVideosFragment allVideosFragment, ModelVideo video) {
        super(0);
        this.fragment = allVideosFragment;
        this.video = video;
    }

    @Override
    public final Object a() {
        // Close a player that is still open before starting a new one
        Activity activity = SimplePlayerScreenbakup.instance;
        if (activity != null) {
            activity.finish();
        }
        AllVideosFragment allVideosFragment = this.fragment;
        Intent intent = new Intent(allVideosFragment.a0(), SimplePlayerScreenbakup.class);
        // The key must match the other launchers so the player reads the video the same way
        // whichever screen starts it.
        intent.putExtra("videoItem", new ed.h().g(this.video));
        allVideosFragment.h0(intent);
        return fe.k_2.a;
    }
}
