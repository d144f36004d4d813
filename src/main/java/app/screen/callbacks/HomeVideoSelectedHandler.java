/*
 * One-argument callback that opens the player screen for a video picked on the home screen. It
 * follows the same steps as the find-video play handler: finish any player held in the static
 * instance field, then start a new one with the video as JSON.
 */
package app.screen.callbacks;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.gson.Gson;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.HomeScreen;

public final class HomeVideoSelectedHandler extends Lambda implements Function1 {
    public final HomeScreen screen;

    public HomeVideoSelectedHandler(HomeScreen homeScreen) {
        super(1);
        this.screen = homeScreen;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        ModelVideo video = (ModelVideo) value;
        // A null video throws here, before any open player is finished.
        Intrinsics.checkNotNullParameter(video, "it");
        Activity activity = SimplePlayerScreenbakup.instance;
        if (activity != null) {
            activity.finish();
        }
        HomeScreen homeScreen = this.screen;
        Intent intent = new Intent(homeScreen, SimplePlayerScreenbakup.class);
        // Same "videoItem" JSON extra as the find-video handler, so both entry points feed the
        // player one format.
        intent.putExtra("videoItem", new Gson().toJson(video));
        homeScreen.startActivity(intent);
        return Unit.INSTANCE;
    }
}
