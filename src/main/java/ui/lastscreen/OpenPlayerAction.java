/*
 * Opens the player screen for a chosen video. Any player activity still reachable through the
 * screen's static instance is finished first. A new one then starts with the video serialized as
 * JSON under the "videoItem" extra.
 */
package ui.lastscreen;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

public final class OpenPlayerAction extends Lambda implements Function1 {
    public final LastScreenFragment fragment;

    public OpenPlayerAction(LastScreenFragment lastScreenFragment) {
        super(1);
        this.fragment = lastScreenFragment;
    }

    @Override
    public final Object invoke(Object videoObject) {
        ModelVideo video = (ModelVideo) videoObject;
        Intrinsics.checkNotNullParameter(video, "it");
        // close a player screen that is still open
        Activity playerActivity = SimplePlayerScreenbakup.instance;
        if (playerActivity != null) {
            // finish() only asks that activity to close, and the static reference is not cleared
            // here.
            playerActivity.finish();
        }
        Intent intent = new Intent(this.fragment.requireActivity(), SimplePlayerScreenbakup.class);
        // A default-configured Gson serializes the video, so the player has to parse this extra
        // with compatible settings.
        intent.putExtra("videoItem", new Gson().toJson(video));
        // Started through the fragment, which must still be attached, as requireActivity() above
        // already demands.
        this.fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
