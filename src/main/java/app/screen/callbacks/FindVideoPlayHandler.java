/*
 * One-argument callback that opens the player screen for a video picked on the find-video screen.
 * It first finishes any player activity held in the player screen's static instance field, then
 * starts a new player activity with the video serialized to JSON.
 */
package app.screen.callbacks;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.gson.Gson;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.FindVideoScreen;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class FindVideoPlayHandler extends Lambda implements Function1 {
    public final FindVideoScreen screen;

    public FindVideoPlayHandler(FindVideoScreen findVideoScreen) {
        super(1);
        this.screen = findVideoScreen;
    }

    @Override
    public final Object invoke(Object value) {
        ModelVideo video = (ModelVideo) value;
        // A null video throws here, before any existing player is closed.
        Intrinsics.checkNotNullParameter(video, "it");
        Activity activity = SimplePlayerScreenbakup.instance;
        // The earlier player is finished rather than left open beneath the new one.
        if (activity != null) {
            activity.finish();
        }
        FindVideoScreen findVideoScreen = this.screen;
        Intent intent = new Intent(findVideoScreen, SimplePlayerScreenbakup.class);
        // The video goes as a JSON string under the "videoItem" extra, so the receiving screen
        // must read that key and parse it back into a ModelVideo.
        intent.putExtra("videoItem", new Gson().toJson(video));
        findVideoScreen.startActivity(intent);
        return Unit.INSTANCE;
    }
}
