/*
 * Handles a tap on a row's more-options button in LastScreenFragment. It checks that the view and
 * the video are not null, then opens the more-options dialog for that video. The dialog gets four
 * actions, each built from the same fragment and video: details, delete confirmation, opening the
 * player, and removing the video through removeVideoFromLast.
 */
package ui.lastscreen;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import app.helpers.VideoDialogs;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

/**
 * Two-argument click handler for a row's more-options button. The 2 passed to super matches the
 * argument count of invoke().
 */
public final class RecentVideosMoreClickHandler extends Lambda implements Function2 {

    public final LastScreenFragment fragment;

    public RecentVideosMoreClickHandler(LastScreenFragment lastScreenFragment) {
        super(2);
        this.fragment = lastScreenFragment;
    }

    @Override
    public final Object invoke(Object viewObject, Object videoObject) {
        View view = (View) viewObject;
        ModelVideo video = (ModelVideo) videoObject;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(video, "video");

        // The actions are passed by position, so their order must match showMoreOptions'
        // parameters; swapping two would tie a menu entry to the wrong action.
        VideoDialogs.showMoreOptions(
            fragment.requireActivity(),
            video,
            new ShowRecentVideoDetailsAction(fragment, video),
            new ConfirmDeleteAction(fragment, video),
            new OpenPlayerFromTabAction(fragment, video),
            new RemoveLastVideoAction(fragment, video)
        );
        return Unit.INSTANCE;
    }
}
