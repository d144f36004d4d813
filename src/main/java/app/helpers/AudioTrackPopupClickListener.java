package app.helpers;

import a5.PlayerControl;
import a5.PlayerImpl;
import a5.Tracks;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ag.ViewFinder;

import b9.DensityUtil;
import b9.PixelConverter;

import app.screen.callbacks.BooleanIgnoreAction;

import qe.AudioSelectCallback;
import qa.TrackSelectionMap;
import re.Intrinsics;
import re.ObjectRef;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

/**
 * Builds and shows the audio track popup under the anchor view, replacing whatever popup
 * VideoDialogs currently holds; every row must exist in the inflated layout or the click throws.
 */
public final class AudioTrackPopupClickListener implements View.OnClickListener {
    public final Activity activity;
    public final View anchorView;
    public final PlayerControl player;
    public final AudioSelectCallback onAudioSelect;


    public AudioTrackPopupClickListener(SimplePlayerScreenbakup activity, View anchorView, PlayerControl player) {
        this.activity = activity;
        this.anchorView = anchorView;
        this.player = player;
        this.onAudioSelect = BooleanIgnoreAction.INSTANCE;
    }

    @Override
    public void onClick(View v) {
        Activity m = activity;

        // Any popup still showing is closed first, because VideoDialogs.popupWindow is overwritten
        // below and a replaced window could no longer be dismissed.
        VideoDialogs.popupWindow.dismiss();
        if (VideoDialogs.popupWindow != null && VideoDialogs.popupWindow.isShowing()) {
            VideoDialogs.popupWindow.dismiss();
        }

        View root = m.getLayoutInflater().inflate(R.layout.popup_audio_binding, null, false);//reference to audio popup layout
        // missingId always names the next view to look up, so the exception at the end reports the
        // first view the layout lacks.
        int missingId = R.id.imgAuto;
        ImageView imgAuto = (ImageView) ViewFinder.findView(root, R.id.imgAuto);
        if (imgAuto != null) {
            missingId = R.id.imgCheckStereo;
            ImageView imgCheckStereo = (ImageView) ViewFinder.findView(root, R.id.imgCheckStereo);
            if (imgCheckStereo != null) {
                missingId = R.id.llAuto;
                LinearLayout llAuto = (LinearLayout) ViewFinder.findView(root, R.id.llAuto);
                if (llAuto != null) {
                    missingId = R.id.llStereo;
                    LinearLayout llStereo = (LinearLayout) ViewFinder.findView(root, R.id.llStereo);
                    if (llStereo != null) {
                        missingId = R.id.txtAuto;
                        TextView txtAuto = (TextView) ViewFinder.findView(root, R.id.txtAuto);
                        if (txtAuto != null) {
                            missingId = R.id.txtStereo;
                            TextView txtStereo = (TextView) ViewFinder.findView(root, R.id.txtStereo);
                            if (txtStereo != null) {
                                RelativeLayout popupAudioBinding = (RelativeLayout) root;
                                // -2 is WRAP_CONTENT for both width and height, so the popup sizes
                                // itself to its rows.
                                VideoDialogs.popupWindow = new PopupWindow(popupAudioBinding, -2, -2);
                                VideoDialogs.popupWindow.setOutsideTouchable(true);
                                VideoDialogs.popupWindow.setFocusable(true);
                                WindowManager.LayoutParams attributes = m.getWindow().getAttributes();
                                Intrinsics.checkNotNullExpressionValue("window.attributes", attributes);
                                // Alpha is forced back to fully opaque, in case an earlier popup
                                // dimmed the window and closed without restoring it.
                                attributes.alpha = 1.0F;
                                m.getWindow().setAttributes(attributes);

                                PopupWindow popup = VideoDialogs.popupWindow;
                                if (popup == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                                }
                                popup.setOnDismissListener(new PopupDismissListener(m));
                                txtAuto.setText(m.getString(R.string.exo_track_selection_auto));
                                String currentTrackLabel = VideoDialogs.getTrackLabel(m, player, false);
                                // When the current label is "none" no rows are filled in or wired
                                // and the popup is never shown; the click simply returns.
                                if (!Intrinsics.areEqual(currentTrackLabel, m.getString(R.string.exo_track_selection_none))) {
                                    // The check mark goes on "Auto" when the player reports
                                    // automatic selection, otherwise on the row holding the
                                    // current track.
                                    if (Intrinsics.areEqual(currentTrackLabel, m.getString(R.string.exo_track_selection_auto))) {
                                        Handler handler = ViewVisibilityUtils.handler;
                                        imgAuto.setVisibility(View.VISIBLE);
                                        imgCheckStereo.setVisibility(View.INVISIBLE);
                                    } else {
                                        Handler handler = ViewVisibilityUtils.handler;
                                        imgAuto.setVisibility(View.INVISIBLE);
                                        imgCheckStereo.setVisibility(View.VISIBLE);
                                    }

                                    txtStereo.setText(VideoDialogs.getTrackLabel(m, player, true));
                                    Tracks tracks = ((PlayerImpl) player).getCurrentTracks();
                                    Intrinsics.checkNotNullExpressionValue("simpleExoPlayer.getCurrentTracks()", tracks);
                                    TrackSelectionMap audioTracks = VideoDialogs.buildTrackInfos(m, tracks);
                                    // The map is wrapped in an ObjectRef so the click listener
                                    // reads whatever the reference holds when it is clicked.
                                    ObjectRef<TrackSelectionMap> audioTrackToSelect = new ObjectRef<>();
                                    audioTrackToSelect.element = audioTracks;
                                    llStereo.setOnClickListener(new AudioTrackClickListener(player, audioTrackToSelect));
                                    llAuto.setOnClickListener(new AutoTrackClickListener(player));
                                    int[] locations = new int[2];
                                    anchorView.getLocationOnScreen(locations);
                                    float dx = (float) locations[0];
                                    float dy = (float) locations[1];
                                    // Anchors in the lower half of the screen open the popup further upwards
                                    int heightE = 15;
                                    // Only the vertical screen position is compared with half the
                                    // decor view height; the horizontal position plays no part.
                                    if (dy > (float) (activity.getWindow().getDecorView().getHeight() / 2)) {
                                        heightE = 200;
                                    }
                                    // The offset is negative, so the popup moves up from the
                                    // anchor: 15 dp near the top of the screen, 200 dp in the
                                    // lower half.
                                    float margin = -DensityUtil.dpToPx(m, heightE);
                                    popup = VideoDialogs.popupWindow;
                                    if (popup == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                                    }

                                    // 8388629 is Gravity.END | Gravity.CENTER_VERTICAL.
                                    popup.showAsDropDown(anchorView, PixelConverter.toPx(dx), PixelConverter.toPx(margin), 8388629);
                                }


                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name makes the broken layout easy
        // to identify.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }
}
