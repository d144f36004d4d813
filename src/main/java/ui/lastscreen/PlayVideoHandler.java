package ui.lastscreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.Intent;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

/**
 * One-argument handler that opens the player for a tapped video in the all-videos list. It repeats
 * the steps of OpenPlayerFromAllVideosAction, so the two must be kept in step.
 */
public final class PlayVideoHandler extends Lambda implements Function1 {

    public final AllVideosFragment fragment;

    public PlayVideoHandler(AllVideosFragment allVideosFragment) {
        super(1);
        this.fragment = allVideosFragment;
    }

    @Override
    public final Object invoke(Object videoObject) {
        ModelVideo video = (ModelVideo) videoObject;
        Intrinsics.checkNotNullParameter(video, "it");
        // Close a player that is still open before starting a new one
        Activity activity = SimplePlayerScreenbakup.instance;
        if (activity != null) {
            activity.finish();
        }
        Intent intent = new Intent(fragment.requireActivity(), SimplePlayerScreenbakup.class);
        // Same "videoItem" key as the other player launchers. The video is encoded when the intent
        // is built, so later changes to the object do not reach the player.
        intent.putExtra("videoItem", new Gson().toJson(video));
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
