package app.helpers;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.common.collect.ImmutableList;

import android.view.View;
import android.widget.PopupWindow;

import app.gesture.ItemHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Selects the track of the row: the entry held in tracks.element, then closes the shared popup.
 */
public final class AudioTrackClickListener implements View.OnClickListener {
    public final ExoPlayer player;

    public final Ref.ObjectRef tracks;

    public AudioTrackClickListener(ExoPlayer player, Ref.ObjectRef tracks) {
        this.player = player;
        this.tracks = tracks;
    }

    @Override
    public final void onClick(View view) {
        ExoPlayer player = this.player;
        Ref.ObjectRef tracks = this.tracks;
        Intrinsics.checkNotNullParameter(player, "$simpleExoPlayer");
        Intrinsics.checkNotNullParameter(tracks, "$tracks");
        TrackSelectionParameters parameters = player.getTrackSelectionParameters();
        Intrinsics.checkNotNullExpressionValue(parameters, "simpleExoPlayer.getTrackSelectionParameters()");
        // Builds on the current parameters so other settings survive. Each row holds a list with
        // its own entry; the override selects that entry's track within its group.
        ItemHolder entry = (ItemHolder) ((ImmutableList) tracks.element).get(0);
        player.setTrackSelectionParameters(parameters.buildUpon().setOverrideForType(new TrackSelectionOverride(entry.item.getMediaTrackGroup(), ImmutableList.of(entry.position))).setTrackTypeDisabled(entry.item.getMediaTrackGroup().type, false).build());
        PopupWindow popupWindow = VideoDialogs.popupWindow;
        if (popupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
        }

        popupWindow.dismiss();
    }
}
