/*
 * Defers opening the details dialog for one video on one directory screen until the action is
 * invoked. Both are captured at construction, so the dialog shows the video chosen then.
 */
package app.screen.callbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.DirectoryScreen;

import app.helpers.VideoDialogs;

public final class DirectoryDetailsAction extends Lambda implements Function0 {
    public final DirectoryScreen screen;
    public final ModelVideo video;

    public DirectoryDetailsAction(DirectoryScreen directoryScreen, ModelVideo modelVideo) {
        super(0);
        screen = directoryScreen;
        video = modelVideo;
    }

    @Override
    public final Object invoke() {
        // VideoDialogs builds and shows the dialog, using the screen as its host.
        VideoDialogs.showDetailsDialog(screen, video);
        // Function0 must return an Object, so Unit stands for "no result".
        return Unit.INSTANCE;
    }
}
