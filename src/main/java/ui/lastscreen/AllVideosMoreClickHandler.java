/*
 * Kotlin two-argument callback for the more button in the all-videos list. Given the clicked view
 * and its video, it opens the VideoDialogs options dialog. It binds details, delete and
 * open-player actions to this fragment and video, and passes the shared NoOpLambda for the
 * remaining callback.
 */
package ui.lastscreen;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.helpers.VideoDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

public final class AllVideosMoreClickHandler extends Lambda implements Function2 {
    public final AllVideosFragment fragment;

    public AllVideosMoreClickHandler(AllVideosFragment allVideosFragment) {
        // The 2 passed to Lambda is the callback's arity.
        super(2);
        this.fragment = allVideosFragment;
    }

    @Override
    public final Object invoke(Object viewObject, Object videoObject) {
        View view = (View) viewObject;
        ModelVideo video = (ModelVideo) videoObject;
        // The casts run first, so an argument of the wrong type throws ClassCastException. A null
        // argument fails these checks before any dialog is built.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(video, "video");
        // requireActivity() throws IllegalStateException if the fragment is no longer attached
        // when the click arrives.
        VideoDialogs.showMoreOptions(fragment.requireActivity(), video, new ShowVideoDetailsAction(fragment, video), new DeleteFromAllVideosAction(fragment, video), new OpenPlayerFromAllVideosAction(fragment, video), NoOpLambda.instance);
        return Unit.INSTANCE;
    }
}
