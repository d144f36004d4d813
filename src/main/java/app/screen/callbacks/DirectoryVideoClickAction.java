/*
 * Opens the player screen for a video tapped in a folder listing. Any player screen still open is
 * closed before the new one is launched. The intent carries the video, a folder flag and the
 * folder name, so the player starts in folder context.
 */
package app.screen.callbacks;

import kotlin.Unit;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Intent;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.DirectoryScreen;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class DirectoryVideoClickAction extends Lambda implements Function1 {
    public final DirectoryScreen screen;

    public DirectoryVideoClickAction(DirectoryScreen directoryScreen) {
        super(1);
        screen = directoryScreen;
    }

    @Override
    public final Object invoke(Object video) {
        ModelVideo selectedVideo = (ModelVideo) video;
        Intrinsics.checkNotNullParameter(selectedVideo, "it");
        // SimplePlayerScreenbakup.instance is read as the currently open player; when it is null,
        // nothing is closed.
        Activity activity = SimplePlayerScreenbakup.instance;
        if (activity != null) {
            // Closing the old player first keeps a single player screen, so the new intent does
            // not stack on an earlier one.
            activity.finish();
        }
        Intent intent = new Intent(screen, SimplePlayerScreenbakup.class);
        // The video travels as JSON text (Gson), together with the folder name, so the
        // player can page within this folder.
        intent.putExtra("videoItem", new Gson().toJson(selectedVideo));
        intent.putExtra("isFromFolder", true);
        // The name comes from the directory screen as it is when tapped; the player receives it
        // together with isFromFolder set to true.
        intent.putExtra("folderName", screen.folderName);
        screen.startActivity(intent);
        return Unit.INSTANCE;
    }
}
