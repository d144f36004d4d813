package app.screen.callbacks;

import android.widget.LinearLayout;

import core.UnitValue;
import functions.Function0;
import app.helpers.ViewVisibilityUtils;
import internal.Intrinsics;
import internal.LambdaBase;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.VideoListScreen;

/**
 * Permission callback that shows the permission banner on the video list screen.
 */
public final class VideoListShowPermissionAction extends LambdaBase implements Function0 {
    public final VideoListScreen screen;

    public VideoListShowPermissionAction(VideoListScreen videoListScreen) {
        super(0);
        this.screen = videoListScreen;
    }

    @Override // functions.Function0
    public final Object invoke() {
        LinearLayout linearLayout = this.screen.getScreenBinding().llPermission;
        Intrinsics.checkNotNullExpressionValue("screenBinding.llPermission", linearLayout);
        ViewVisibilityUtils.show(linearLayout);
        return UnitValue.INSTANCE;
    }
}
