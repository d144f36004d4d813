package ui.lastscreen;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.helpers.VideoDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

/**
 * Handles a video item's options click, with the arguments (view, video), by opening the options
 * dialog.
 */
public final class AllVideosMoreClickHandler extends Lambda implements Function2 {
    public final AllVideosFragment fragment;

    public AllVideosMoreClickHandler(AllVideosFragment allVideosFragment) {
        super(2);
        this.fragment = allVideosFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        ModelVideo modelVideo = (ModelVideo) obj2;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(modelVideo, "video");
        AllVideosFragment fragment = this.fragment;
        // The four actions are handed over in a fixed order. All of them capture this fragment and
        // video, except the last, which does nothing.
        VideoDialogs.showMoreOptions(fragment.requireActivity(), modelVideo, new ShowVideoDetailsAction(fragment, modelVideo), new DeleteFromAllVideosAction(fragment, modelVideo), new OpenPlayerFromAllVideosAction(fragment, modelVideo), NoOpLambda.instance);
        return Unit.INSTANCE;
    }
}
