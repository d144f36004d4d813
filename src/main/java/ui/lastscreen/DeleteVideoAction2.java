package ui.lastscreen;

import app.helpers.VideoQuery;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

public final class DeleteVideoAction2 extends re.i_2 implements qe.a_2 {

    public final AllVideosFragment fragment;

    public final ModelVideo video;

    public DeleteVideoAction2(AllVideosFragment allVideosFragment, ModelVideo modelVideo) {
        super(0);
        this.fragment = allVideosFragment;
        this.video = modelVideo;
    }

    @Override
    public final Object a() {
        AllVideosFragment allVideosFragment = this.fragment;
        // Removing the list entry is left to VideoQuery.deleteVideo, which receives the follow-up
        // action, so when or whether the row disappears is decided there.
        VideoQuery.deleteVideo(allVideosFragment.a0(), new RemoveVideoListAction(allVideosFragment, this.video), this.video);
        return fe.k_2.a;
    }
}
