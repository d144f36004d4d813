package app.helpers;

import a5.q_2;
import a5.v0_2;

import android.view.View;
import android.widget.PopupWindow;

import re.Intrinsics;

import y6.TrackSelectionParameters;

/**
 * Rebuilds track selection from the current parameters, so settings it does not touch are kept.
 * Then it closes the shared popup.
 */
public final class AutoTrackClickListener implements View.OnClickListener {
    public final q_2 player;
    public AutoTrackClickListener(q_2 player) {
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        q_2 player = this.player;
        Intrinsics.checkNotNullParameter("$simpleExoPlayer", player);
        v0_2 playerImpl = (v0_2) player;
        TrackSelectionParameters parameters = playerImpl.getTrackSelectionParameters();
        Intrinsics.checkNotNullExpressionValue("simpleExoPlayer.getTrackSelectionParameters()", parameters);
        playerImpl.setTrackSelectionParameters(parameters.buildUpon().b(1).f(1).build());
        // A null popupWindow fails here rather than being skipped.
        PopupWindow popupWindow = VideoDialogs.popupWindow;
        if (popupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
        }

        popupWindow.dismiss();
    }
}
