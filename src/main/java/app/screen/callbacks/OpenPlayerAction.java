/*
 * Opens the player for one video from the search screen. It first finishes any player activity
 * held in the player screen's static instance, then starts a new one with the video passed as
 * JSON.
 */
package app.screen.callbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.google.gson.Gson;
import android.app.Activity;
import android.content.Intent;

import app.ads.AdHostActivity;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.FindVideoScreen;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class OpenPlayerAction extends Lambda implements Function0 {
    public final FindVideoScreen screen;
    public final ModelVideo video;

    public OpenPlayerAction(FindVideoScreen screen, ModelVideo video) {
        super(0);
        this.screen = screen;
        this.video = video;
    }

    @Override
    public final Object invoke() {
        Activity instance = SimplePlayerScreenbakup.instance;
        // When no instance is stored, the finish step is skipped and only the new activity starts.
        if (instance != null) {
            instance.finish();
        }
        AdHostActivity screen;
        Intent intent = new Intent(screen = this.screen, SimplePlayerScreenbakup.class);
        // Gson turns the ModelVideo into a JSON string stored under the videoItem extra.
        intent.putExtra("videoItem", new Gson().toJson(video));
        screen.startActivity(intent);
        return Unit.INSTANCE;
    }
}
