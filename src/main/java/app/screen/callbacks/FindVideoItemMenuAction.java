/*
 * Handles a tap on a video item's menu in the search screen by opening the more-options dialog for
 * that video. The details, delete and open-in-player callbacks are each bound to the same screen
 * and video.
 */
package app.screen.callbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import android.view.View;

import app.helpers.VideoDialogs;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.FindVideoScreen;

public final class FindVideoItemMenuAction extends Lambda implements Function2 {
    public final FindVideoScreen screen;

    public FindVideoItemMenuAction(FindVideoScreen screen) {
        super(2);
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object viewArg, Object videoArg) {
        // Arguments arrive untyped from the two-argument interface. A wrong type fails at these
        // casts, and a null fails the checks below.
        View view = (View) viewArg;
        ModelVideo video = (ModelVideo) videoArg;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(video, "video");
        FindVideoScreen screen = this.screen;
        // EmptyAction fills the fourth callback slot, so whatever the dialog wires to it does
        // nothing.
        VideoDialogs.showMoreOptions(screen, video, new FindVideoDetailsAction(screen, video), new FindVideoDeleteAction(screen, video), new OpenPlayerAction(screen, video), EmptyAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
