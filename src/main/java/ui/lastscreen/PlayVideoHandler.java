package ui.lastscreen;

import android.app.Activity;
import android.content.Intent;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

/**
 * One-argument handler that opens the player for a tapped video in the all-videos list. It repeats
 * the steps of OpenPlayerAction2, so the two must be kept in step.
 */
public final class PlayVideoHandler extends re.i_2 implements qe.l {

    public final AllVideosFragment fragment;

    public PlayVideoHandler(AllVideosFragment allVideosFragment) {
        super(1);
        this.fragment = allVideosFragment;
    }

    @Override
    public final Object b(Object videoObject) {
        ModelVideo video = (ModelVideo) videoObject;
        re.h.f("it", video);
        // Close a player that is still open before starting a new one
        Activity activity = SimplePlayerScreenbakup.instance;
        if (activity != null) {
            activity.finish();
        }
        AllVideosFragment allVideosFragment = this.fragment;
        Intent intent = new Intent(allVideosFragment.a0(), SimplePlayerScreenbakup.class);
        // Same "videoItem" key as the other player launchers. The video is encoded when the intent
        // is built, so later changes to the object do not reach the player.
        intent.putExtra("videoItem", new ed.h().g(video));
        allVideosFragment.h0(intent);
        return fe.k_2.a;
    }
}
