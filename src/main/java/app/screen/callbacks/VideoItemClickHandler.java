package app.screen.callbacks;

import android.view.View;

import app.helpers.VideoDialogs;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.FindVideoScreen;

public final class VideoItemClickHandler extends re.i_2 implements qe.p_2 {
    public final FindVideoScreen screen;

    public VideoItemClickHandler(FindVideoScreen screen) {
        super(2);
        this.screen = screen;
    }

    @Override
    public final Object f(Object viewArg, Object videoArg) {
        View view = (View) viewArg;
        ModelVideo video = (ModelVideo) videoArg;
        re.h.f("view", view);
        re.h.f("video", video);
        FindVideoScreen screen = this.screen;
        VideoDialogs.showMoreOptions(screen, video, new FindVideoDeleteAction(screen, video), new FindVideoPlayAction(screen, video), new OpenPlayerAction(screen, video), EmptyAction.INSTANCE);
        return fe.k_2.a;
    }
}
