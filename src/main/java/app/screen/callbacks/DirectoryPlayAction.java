/*
 * Zero-argument callback that starts SimplePlayerScreenbakup for one video from a DirectoryScreen.
 * The video is serialized to JSON with Gson and passed under the "videoItem" extra.
 */
package app.screen.callbacks;

import kotlin.Unit;
import com.google.gson.Gson;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.content.Intent;

import app.ads.AdHostActivity;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.DirectoryScreen;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class DirectoryPlayAction extends Lambda implements Function0 {
    public final DirectoryScreen screen;
    public final ModelVideo video;

    public DirectoryPlayAction(DirectoryScreen screen, ModelVideo video) {
        super(0);
        this.screen = screen;
        this.video = video;
    }

    @Override
    public final Object invoke() {
        // The player instance recorded in the static field, if there is one, is finished before
        // the new one starts. Launching from here therefore replaces a running player rather than
        // stacking another on top of it.
        SimplePlayerScreenbakup existingInstance = SimplePlayerScreenbakup.instance;
        if (existingInstance != null) {
            existingInstance.finish();
        }
        // The DirectoryScreen is used as an AdHostActivity, which serves as both the Intent's
        // context and the activity that launches it.
        AdHostActivity adHostActivity = screen;
        Intent intent = new Intent(adHostActivity, SimplePlayerScreenbakup.class);
        intent.putExtra("videoItem", new Gson().toJson(video));
        adHostActivity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
