/*
 * Zero-argument action that opens SimplePlayerScreenbakup for one video. It first finishes the
 * player instance held in that screen's static field, if there is one. It then passes the video to
 * the new screen as a Gson JSON string under the "videoItem" extra.
 */
package ui.lastscreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.google.gson.Gson;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.Intent;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

public final class OpenPlayerFromAllVideosAction extends Lambda implements Function0 {
    public final AllVideosFragment fragment;

    public final ModelVideo video;

    public OpenPlayerFromAllVideosAction(AllVideosFragment allVideosFragment, ModelVideo video) {
        super(0);
        this.fragment = allVideosFragment;
        this.video = video;
    }

    @Override
    public final Object invoke() {
        // Close a player that is still open before starting a new one
        Activity activity = SimplePlayerScreenbakup.instance;
        if (activity != null) {
            activity.finish();
        }
        Intent intent = new Intent(fragment.requireActivity(), SimplePlayerScreenbakup.class);
        // The video travels as a String extra, so every ModelVideo field that Gson writes ends up
        // in the intent.
        intent.putExtra("videoItem", new Gson().toJson(this.video));
        // The new screen is started through the fragment, which must still be attached at this
        // point.
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
