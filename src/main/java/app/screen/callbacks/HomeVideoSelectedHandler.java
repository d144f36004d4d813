package app.screen.callbacks;

import android.app.Activity;
import android.content.Intent;

import core.UnitValue;
import functions.AudioSelectCallback;
import internal.Intrinsics;
import internal.LambdaBase;
import json.JsonSerializer;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.HomeScreen;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

/**
 * When a video is picked on the home screen, this opens it in the player screen.
 */
public final class HomeVideoSelectedHandler extends LambdaBase implements AudioSelectCallback {
    public final HomeScreen screen;

    public HomeVideoSelectedHandler(HomeScreen homeScreen) {
        super(1);
        this.screen = homeScreen;
    }

    @Override // functions.AudioSelectCallback
    public final Object invoke(Object obj) {
        ModelVideo modelVideo = (ModelVideo) obj;
        Intrinsics.checkNotNullParameter("it", modelVideo);
        Activity activity = SimplePlayerScreenbakup.instance;
        // Only one player screen is kept open: an existing instance is finished before the new one
        // starts.
        if (activity != null) {
            activity.finish();
        }
        HomeScreen homeScreen = this.screen;
        Intent intent = new Intent(homeScreen, SimplePlayerScreenbakup.class);
        // The chosen video is passed as JSON under "videoItem", which the player screen reads from
        // the extras.
        intent.putExtra("videoItem", new JsonSerializer().toJson(modelVideo));
        homeScreen.startActivity(intent);
        return UnitValue.INSTANCE;
    }
}
