package app.screen.callbacks;

import java.util.List;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.FindVideoScreen;

public final class VideoListResultHandler extends re.i_2 implements qe.l {
    public final FindVideoScreen screen;

    public VideoListResultHandler(FindVideoScreen screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public final Object b(Object listArg) {
        List list = (List) listArg;
        re.h.f("it", list);
        FindVideoScreen screen = this.screen;
        // The list may arrive off the main thread, so the UI update is posted to the UI thread.
        screen.runOnUiThread(new UpdateVideoListTask(screen, list));
        return fe.k_2.a;
    }
}
