/*
 * Keeps the volume panel on screen for another second when it is already visible; a hidden panel
 * stays hidden.
 */
package app.screen.callbacks;

import android.view.View;
import android.widget.RelativeLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.helpers.ViewVisibilityUtils;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class VolumeVisibilityAction extends Lambda implements Function0 {
    public final SimplePlayerScreenbakup screen;

    public VolumeVisibilityAction(SimplePlayerScreenbakup screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        SimplePlayerScreenbakup screen = this.screen;
        View volumeControl = screen.getBinding().rlVolumeControl;
        Intrinsics.checkNotNullExpressionValue(volumeControl, "binding.rlVolumeControl");
        // Only the VISIBLE state counts. INVISIBLE or GONE panels are left alone, so this never
        // brings the panel up by itself.
        if (volumeControl.getVisibility() == View.VISIBLE) {
            RelativeLayout volumeLayout = screen.getBinding().rlVolumeControl;
            Intrinsics.checkNotNullExpressionValue(volumeLayout, "binding.rlVolumeControl");
            // showViewFor is given 1000 ms for the panel, fetched again from the binding.
            ViewVisibilityUtils.showViewFor(volumeLayout, 1000L);
        }
        return Unit.INSTANCE;
    }
}
