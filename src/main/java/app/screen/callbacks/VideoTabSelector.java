/*
 * Tab-selection callback for the video list screen that moves the view pager to the chosen tab's
 * index.
 */
package app.screen.callbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.enums.VideosTabEnum;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.VideoListScreen;

public final class VideoTabSelector extends Lambda implements Function2 {
    public final VideoListScreen screen;

    public VideoTabSelector(VideoListScreen screen) {
        super(2);
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object index, Object selectedTab) {
        // The index arrives boxed and is unboxed through Number. The tab enum is only
        // null-checked, and the page is chosen purely by index.
        int tabIndex = ((Number) index).intValue();
        Intrinsics.checkNotNullParameter((VideosTabEnum) selectedTab, "selectedTab");
        screen.getBinding().viewPager.setCurrentItem(tabIndex);
        return Unit.INSTANCE;
    }
}
