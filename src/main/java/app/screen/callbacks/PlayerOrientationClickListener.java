/*
 * Click listener that toggles the player screen between portrait and landscape, choosing by the
 * orientation the screen last requested rather than the current physical one.
 */
package app.screen.callbacks;

import android.content.pm.ActivityInfo;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class PlayerOrientationClickListener implements View.OnClickListener {
    public final SimplePlayerScreenbakup screen;

    public PlayerOrientationClickListener(SimplePlayerScreenbakup screen) {
        this.screen = screen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SimplePlayerScreenbakup screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        // Portrait and sensor portrait both count as portrait and switch to landscape; any other
        // value, unspecified included, switches to portrait and first brings the system bars back.
        if (screen.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && screen.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
            screen.setSystemBarsHidden(false);
            screen.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            screen.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
