package app.helpers;

import a5.q_2;
import a5.v0_2;

import android.view.View;
import android.widget.PopupWindow;

import app.gesture.ItemHolder;

import qa.ImmutableList;

import re.Intrinsics;
import re.ObjectRef;

import y6.TrackSelectionOverride;
import y6.TrackSelectionParameters;

/**
 * Selects the first entry of the list held in tracks.element, then closes the shared popup.
 */
public final class AudioTrackClickListener implements View.OnClickListener {
    public final q_2 player;

    public final ObjectRef tracks;

    public AudioTrackClickListener(q_2 player, ObjectRef tracks) {
        this.player = player;
        this.tracks = tracks;
    }

    @Override
    public final void onClick(View view) {
        q_2 player = this.player;
        ObjectRef tracks = this.tracks;
        Intrinsics.checkNotNullParameter("$simpleExoPlayer", player);
        Intrinsics.checkNotNullParameter("$tracks", tracks);
        v0_2 playerImpl = (v0_2) player;
        TrackSelectionParameters parameters = playerImpl.getTrackSelectionParameters();
        Intrinsics.checkNotNullExpressionValue("simpleExoPlayer.getTrackSelectionParameters()", parameters);
        // Builds on the current parameters so other settings survive. An empty list fails at
        // get(0). The override selects index 0 within that entry's track group.
        playerImpl.setTrackSelectionParameters(parameters.buildUpon().e(new TrackSelectionOverride(((ItemHolder)((ImmutableList)tracks.element).get(0)).item.v, ImmutableList.of(0))).f(((ItemHolder)((ImmutableList)tracks.element).get(0)).item.v.w).build());
        PopupWindow popupWindow = VideoDialogs.popupWindow;
        if (popupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
        }

        popupWindow.dismiss();
    }
}
