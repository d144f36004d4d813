/*
 * No-argument callback that hides the video list screen's permission prompt layout;
 * VideoListPermissionClickListener passes it to the permission result handler as the first of two
 * actions, paired with the show action.
 */
package app.screen.callbacks;

import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.helpers.ViewVisibilityUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.VideoListScreen;

public final class VideoListHidePermissionAction extends Lambda implements Function0 {
    public final VideoListScreen screen;

    public VideoListHidePermissionAction(VideoListScreen videoListScreen) {
        super(0);
        this.screen = videoListScreen;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The binding is read from the screen when this runs, so the current layout is hidden.
        LinearLayout linearLayout = this.screen.getBinding().llPermission;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "screenBinding.llPermission");
        ViewVisibilityUtils.hide(linearLayout);
        return Unit.INSTANCE;
    }
}
