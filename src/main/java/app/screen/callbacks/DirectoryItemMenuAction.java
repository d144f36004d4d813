/*
 * Two-argument callback for a directory list item. It receives the tapped view and its video, then
 * opens VideoDialogs' more-options dialog with details, delete and play actions bound to that
 * screen and video, plus a do-nothing action in the last slot.
 */
package app.screen.callbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import android.view.View;

import app.helpers.VideoDialogs;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.DirectoryScreen;

public final class DirectoryItemMenuAction extends Lambda implements Function2 {
    public final DirectoryScreen screen;

    public DirectoryItemMenuAction(DirectoryScreen screen) {
        super(2);
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object viewArg, Object videoArg) {
        // The casts throw ClassCastException if the caller passes anything other than a View and a
        // ModelVideo.
        View view = (View) viewArg;
        ModelVideo video = (ModelVideo) videoArg;
        // A null argument fails here with an exception, before any dialog is built.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(video, "video");
        DirectoryScreen dirScreen = screen;
        VideoDialogs.showMoreOptions(dirScreen, video, new DirectoryDetailsAction(dirScreen, video), new DirectoryDeleteAction(dirScreen, video), new DirectoryPlayAction(dirScreen, video), NoOpUnitAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
