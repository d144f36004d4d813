/*
 * Click listener that opens VideoListScreen from the HomeScreen and passes selectedPage 2 as an
 * extra.
 */
package app.screen.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import app.ads.AdHostActivity;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.HomeScreen;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.VideoListScreen;

public final class HomeVideosClickListener implements View.OnClickListener {
    public final HomeScreen screen;

    public HomeVideosClickListener(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        AdHostActivity adHostActivity = screen;
        Intrinsics.checkNotNullParameter(adHostActivity, "this$0");
        Intent intent = new Intent(adHostActivity, VideoListScreen.class);
        // The page number travels as an int extra, so the receiver must read it with an int
        // getter. Reading it as another type returns that getter's default value.
        intent.putExtra("selectedPage", 2);
        adHostActivity.startActivity(intent);
    }
}
