package app.screen.callbacks;

import java.util.List;

import app.adapters.VideoAdapter;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.FindVideoScreen;

public final class UpdateVideoListTask implements Runnable {
    public final FindVideoScreen screen;
    public final List videos;

    public UpdateVideoListTask(FindVideoScreen screen, List videos) {
        this.screen = screen;
        this.videos = videos;
    }

    @Override
    public final void run() {
        FindVideoScreen screen = this.screen;
        re.h.f("this$0", screen);
        List videos = this.videos;
        re.h.f("$it", videos);
        // The screen and the adapter end up holding the same list reference.
        screen.videos = videos;
        VideoAdapter findVideosRvAdapter = screen.findVideosRvAdapter;
        if (findVideosRvAdapter == null) {
            // The adapter must be set up before results arrive. If it is not, this throws.
            re.h.k("findVideosRvAdapter");
            throw null;
        }
        findVideosRvAdapter.videos = videos;
        findVideosRvAdapter.c();
    }
}
