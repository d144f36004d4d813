package app.screen.callbacks;

import app.adapters.VideoListAdapter;
import java.util.List;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.DirectoryScreen;

/**
 * Pushes a new video list into the directory adapter's differ.
 */
public final class DirectoryListUpdateAction extends re.i_2 implements qe.l {
    public final DirectoryScreen screen;

    public DirectoryListUpdateAction(DirectoryScreen screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public final Object b(Object list) {
        List<ModelVideo> videos = (List<ModelVideo>) list;
        re.h.f("it", videos);
        VideoListAdapter videoListAdapter = screen.adapter;
        if (videoListAdapter != null) {
            // The differ works out changes against the previous list, so the adapter does not need
            // a full reset.
            videoListAdapter.differ.b(videos);
            return fe.k_2.a;
        }
        // Reached only if the adapter was never set; this throws instead of dropping the update.
        re.h.k("videosRvAdapter");
        throw null;
    }
}
