package app.screen.callbacks;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.enums.VideosTabEnum;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.VideoListScreen;

public final class VideoTabSelector extends re.i_2 implements qe.p_2 {
    public final VideoListScreen screen;

    public VideoTabSelector(VideoListScreen screen) {
        super(2);
        this.screen = screen;
    }

    /**
     * The page is chosen by the index alone. The selected tab is only checked for null.
     */
    @Override
    public final Object f(Object index, Object selectedTab) {
        int tabIndex = ((Number) index).intValue();
        re.h.f("selectedTab", (VideosTabEnum) selectedTab);
        screen.getBinding().viewPager.setCurrentItem(tabIndex);
        return fe.k_2.a;
    }
}
