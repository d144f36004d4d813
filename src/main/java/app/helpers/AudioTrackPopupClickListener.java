/*
 * Handles a click by building and showing a popup that lists the player's audio tracks next to an
 * automatic-selection row. The popup lives in the shared static VideoDialogs.popupWindow, so any
 * popup already showing there is dismissed before the field is replaced. The layout is inflated,
 * every required child view is checked, and the current label and track list are fetched from
 * VideoDialogs. When that label equals the "none" string, no rows are filled and the popup is not
 * shown. Otherwise each track row and the auto row get listeners that change the player's
 * selection, and the popup opens beside the anchor view.
 */
package app.helpers;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Tracks;
import com.google.common.collect.ImmutableList;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.gesture.ItemHolder;

import app.screen.callbacks.BooleanIgnoreAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;
import utils.DensityUtil;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

/**
 * Click listener for the audio-track control; each click rebuilds the popup from the player's
 * current tracks.
 */
public final class AudioTrackPopupClickListener implements View.OnClickListener {
    public final Activity activity;
    public final View anchorView;
    public final ExoPlayer player;
    public final Function1 onAudioSelect;


    /**
     * The activity supplies the inflater, strings and window, the anchor positions the popup, and
     * the player provides and receives track selections; onAudioSelect is always set to
     * BooleanIgnoreAction.INSTANCE.
     */
    public AudioTrackPopupClickListener(SimplePlayerScreenbakup activity, View anchorView, ExoPlayer player) {
        this.activity = activity;
        this.anchorView = anchorView;
        this.player = player;
        this.onAudioSelect = BooleanIgnoreAction.INSTANCE;
    }

    @Override
    public void onClick(View v) {

        // Any popup still showing is closed first, because VideoDialogs.popupWindow is overwritten
        // below and a replaced window could no longer be dismissed; before the first popup there
        // is none.
        if (VideoDialogs.popupWindow != null && VideoDialogs.popupWindow.isShowing()) {
            VideoDialogs.popupWindow.dismiss();
        }

        // The view is inflated without a parent because it becomes the popup's content rather than
        // part of the activity layout.
        View root = activity.getLayoutInflater().inflate(R.layout.popup_audio_binding, null, false);//reference to audio popup layout
        // missingId is moved forward before each lookup, so a null result names the view that
        // failed; for example, a layout without llAuto throws "Missing required view with ID:
        // ...llAuto".
        int missingId = R.id.imgAuto;
        ImageView imgAuto = (ImageView) ViewBindings.findChildViewById(root, R.id.imgAuto);
        if (imgAuto != null) {
            missingId = R.id.imgCheckStereo;
            ImageView imgCheckStereo = (ImageView) ViewBindings.findChildViewById(root, R.id.imgCheckStereo);
            if (imgCheckStereo != null) {
                missingId = R.id.llAuto;
                LinearLayout llAuto = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llAuto);
                if (llAuto != null) {
                    missingId = R.id.llStereo;
                    LinearLayout llStereo = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llStereo);
                    if (llStereo != null) {
                        missingId = R.id.txtAuto;
                        TextView txtAuto = (TextView) ViewBindings.findChildViewById(root, R.id.txtAuto);
                        if (txtAuto != null) {
                            missingId = R.id.txtStereo;
                            TextView txtStereo = (TextView) ViewBindings.findChildViewById(root, R.id.txtStereo);
                            if (txtStereo != null) {
                                RelativeLayout popupAudioBinding = (RelativeLayout) root;
                                VideoDialogs.popupWindow = new PopupWindow(popupAudioBinding, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                // Outside touches are handed to the popup and focus lets it take
                                // key input, so it can close without a choice being made.
                                VideoDialogs.popupWindow.setOutsideTouchable(true);
                                VideoDialogs.popupWindow.setFocusable(true);
                                // The activity window is forced to full opacity (alpha 1.0) while
                                // the popup is up.
                                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                                Intrinsics.checkNotNullExpressionValue(attributes, "window.attributes");
                                attributes.alpha = 1.0F;
                                activity.getWindow().setAttributes(attributes);

                                PopupWindow popup = VideoDialogs.popupWindow;
                                if (popup == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                                }
                                popup.setOnDismissListener(new PopupDismissListener(activity));
                                txtAuto.setText(activity.getString(R.string.exo_track_selection_auto));
                                String currentTrackLabel = VideoDialogs.getTrackLabel(activity, player, false);
                                // With no audio track the method only prepares the popup and
                                // returns without showing it.
                                if (!Intrinsics.areEqual(currentTrackLabel, activity.getString(R.string.exo_track_selection_none))) {
                                    boolean auto = Intrinsics.areEqual(currentTrackLabel, activity.getString(R.string.exo_track_selection_auto));
                                    // The auto check mark is shown only when the label is exactly
                                    // the auto string.
                                    imgAuto.setVisibility(auto ? View.VISIBLE : View.INVISIBLE);
                                    Tracks tracks = player.getCurrentTracks();
                                    Intrinsics.checkNotNullExpressionValue(tracks, "simpleExoPlayer.getCurrentTracks()");
                                    ImmutableList audioTracks = VideoDialogs.buildTrackInfos(activity, tracks);
                                    // One row per audio track: the layout's row for the first, a
                                    // copy of it for each further one. Each row's Ref.ObjectRef holds
                                    // its own entry, which the click listener selects.
                                    ViewGroup rows = (ViewGroup) llStereo.getParent();
                                    for (int i = 0; i < audioTracks.size(); i++) {
                                        ItemHolder entry = (ItemHolder) audioTracks.get(i);
                                        // The first entry reuses the layout's own llStereo row.
                                        // Later rows are inflated with rows as parent for their
                                        // layout params but not attached, so that addView below
                                        // adds each one exactly once.
                                        View row = i == 0 ? llStereo : activity.getLayoutInflater().inflate(R.layout.popup_audio_row, rows, false);
                                        ((TextView) row.findViewById(R.id.txtStereo)).setText(entry.label);
                                        // A row is checked only when auto is off and its group
                                        // reports the track at entry.position as selected.
                                        row.findViewById(R.id.imgCheckStereo).setVisibility(!auto && entry.item.isTrackSelected(entry.position) ? View.VISIBLE : View.INVISIBLE);
                                        // A new holder is made on every pass, so each listener
                                        // keeps its own single-entry list instead of the last loop
                                        // value.
                                        Ref.ObjectRef<ImmutableList> audioTrackToSelect = new Ref.ObjectRef<>();
                                        audioTrackToSelect.element = ImmutableList.of(entry);
                                        row.setOnClickListener(new AudioTrackClickListener(player, audioTrackToSelect));
                                        if (i > 0) {
                                            rows.addView(row);
                                        }
                                    }
                                    llAuto.setOnClickListener(new AutoTrackClickListener(player));
                                    int[] locations = new int[2];
                                    // The anchor's absolute screen coordinates decide both the
                                    // horizontal offset and whether to lift the popup.
                                    anchorView.getLocationOnScreen(locations);
                                    float x = (float) locations[0];
                                    float y = (float) locations[1];
                                    // Anchors in the lower half of the screen open the popup further upwards
                                    int offsetDp = 15;
                                    // Half the decor height uses integer division. With a 1920 px
                                    // decor the cut is 960, so an anchor at y = 1200 gets the 200
                                    // dp lift, while one at y = 400 keeps 15 dp.
                                    if (y > (float) (activity.getWindow().getDecorView().getHeight() / 2)) {
                                        offsetDp = 200;
                                    }
                                    // The offset is negated so that it moves the popup up from its
                                    // drop-down position.
                                    float yOffset = -DensityUtil.dpToPx(activity, offsetDp);
                                    popup = VideoDialogs.popupWindow;
                                    if (popup == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                                    }

                                    // The x offset is the anchor's rounded screen x, and the y
                                    // offset is the rounded lift.
                                    popup.showAsDropDown(anchorView, MathKt.roundToInt(x), MathKt.roundToInt(yOffset), 8388629);
                                }


                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required child views was not found.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }
}
