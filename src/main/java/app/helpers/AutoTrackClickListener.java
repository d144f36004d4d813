/*
 * Returns audio to automatic selection: it drops every audio override from the player's current
 * track selection parameters, re-enables the audio track type, applies the result, then closes the
 * popup held in VideoDialogs.popupWindow.
 */
package app.helpers;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class AutoTrackClickListener implements View.OnClickListener {
    public final ExoPlayer player;
    public AutoTrackClickListener(ExoPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        ExoPlayer player = this.player;
        Intrinsics.checkNotNullParameter(player, "$simpleExoPlayer");
        TrackSelectionParameters parameters = player.getTrackSelectionParameters();
        Intrinsics.checkNotNullExpressionValue(parameters, "simpleExoPlayer.getTrackSelectionParameters()");
        // Only audio entries change here; overrides and disabled flags for other track types are
        // carried over unchanged from the parameters just read.
        player.setTrackSelectionParameters(parameters.buildUpon().clearOverridesOfType(C.TRACK_TYPE_AUDIO).setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false).build());
        PopupWindow popupWindow = VideoDialogs.popupWindow;
        if (popupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
        }

        popupWindow.dismiss();
    }
}
