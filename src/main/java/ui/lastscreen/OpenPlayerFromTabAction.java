package ui.lastscreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.google.gson.Gson;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.Intent;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

/**
 * Action taking no arguments that opens the player for the video it was built with. The 0 passed
 * to super matches the argument count of invoke(), just as the one-argument handlers pass 1.
 */
public final class OpenPlayerFromTabAction extends Lambda implements Function0 {

    public final LastScreenFragment fragment;

    public final ModelVideo video;

    public OpenPlayerFromTabAction(LastScreenFragment lastScreenFragment, ModelVideo videoItem) {
        super(0);
        this.fragment = lastScreenFragment;
        this.video = videoItem;
    }

    @Override
    public final Object invoke() {
        // Close a player that is still open before starting a new one
        Activity activity = SimplePlayerScreenbakup.instance;
        if (activity != null) {
            activity.finish();
        }
        Intent intent = new Intent(fragment.requireActivity(), SimplePlayerScreenbakup.class);
        // The "videoItem" key is shared with PlayVideoHandler and OpenPlayerFromAllVideosAction, so renaming
        // it means changing all three and the player screen together.
        intent.putExtra("videoItem", new Gson().toJson(this.video));
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
