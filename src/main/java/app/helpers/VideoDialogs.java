/*
 * Builds and shows the video dialogs and shares a video file. buildTrackInfos collects supported,
 * non-forced audio tracks from the player's track groups, and getTrackLabel combines that list
 * with the player's selection parameters to name the current audio choice. The three dialog
 * methods inflate a layout, look up every required child view before showing anything, size the
 * window to full width with a transparent background, and wire click listeners. showMoreOptions
 * reaches showDeleteDialog through DeleteOptionClickListener, and the static popupWindow is shared
 * state read by SharePopupClickListener.
 */
package app.helpers;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;
import com.google.common.collect.ImmutableList;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import app.gesture.ItemHolder;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

import kotlin.text.StringsKt;

import utils.DensityUtil;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

public final class VideoDialogs {
    public static final ImmutableList buildTrackInfos(Activity activity, Tracks tracks) {
        // Each entry is built from the Tracks object, the group index, the track index and the
        // track's display name; getTrackLabel later reads these back from each holder.
        ImmutableList.Builder trackInfos = new ImmutableList.Builder<>();
        List groups = tracks.getGroups();
        Intrinsics.checkNotNullExpressionValue(groups, "tracks.groups");
        int size = groups.size();
        // Group indexes count every group, including skipped ones, so an audio group that follows
        // a video group records index 1.
        for (int groupIndex = 0; groupIndex < size; groupIndex++) {
            Tracks.Group trackGroup = (Tracks.Group) groups.get(groupIndex);
            // only groups of track type 1 are listed
            if (trackGroup.getType() == C.TRACK_TYPE_AUDIO) {
                int trackCount = trackGroup.length;
                for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
                    // Tracks that are not supported, and tracks whose format carries the forced
                    // selection flag, are left out.
                    if (trackGroup.isTrackSupported(trackIndex)) {
                        Format format = trackGroup.getTrackFormat(trackIndex);
                        Intrinsics.checkNotNullExpressionValue(format, "trackGroup.getTrackFormat(trackIndex)");
                        if ((format.selectionFlags & C.SELECTION_FLAG_FORCED) == 0) {
                            // A new DefaultTrackNameProvider is created for each track, and the
                            // name it builds comes from the track format.
                            String trackName = new DefaultTrackNameProvider(activity.getResources()).getTrackName(format);
                            Intrinsics.checkNotNullExpressionValue(trackName, "trackNameProvider.getTrackName(trackFormat)");
                            // Entries come out in group order, then in track order, and the
                            // immutable list is returned even when it is empty.
                            trackInfos.add(new ItemHolder(tracks, groupIndex, trackIndex, trackName));
                        }
                    }
                }
            }
        }
        ImmutableList built = trackInfos.build();
        Intrinsics.checkNotNullExpressionValue(built, "trackInfos.build()");
        return built;
    }

    /**
     * Returns the none label when no audio track is listed. Otherwise, if no listed group has an
     * override and skipAuto is false, it returns the auto label; in all other cases it returns the
     * name of the first listed track that is selected, falling back to the none label when no
     * listed track is.
     */
    public static final String getTrackLabel(Activity activity, ExoPlayer player, boolean skipAuto) {
        Tracks tracks = player.getCurrentTracks();
        Intrinsics.checkNotNullExpressionValue(tracks, "simpleExoPlayer.getCurrentTracks()");
        ImmutableList trackInfos = buildTrackInfos(activity, tracks);
        // The overrides map in these parameters is keyed by media track group and tells whether an
        // explicit override exists for a group.
        TrackSelectionParameters parameters = player.getTrackSelectionParameters();
        Intrinsics.checkNotNullExpressionValue(parameters, "checkNotNull<Player>(sim\u2026.trackSelectionParameters");
        String label = activity.getString(R.string.exo_track_selection_none);
        Intrinsics.checkNotNullExpressionValue(label, "getString(com.google.and\u2026exo_track_selection_none)");
        if (!trackInfos.isEmpty()) {
            int size = trackInfos.size();
            boolean hasOverride = false;
            for (int i = 0; i < size; i++) {
                // Each holder's item supplies the media track group, so a group with several
                // listed tracks is checked once per track; the loop stops at the first group found
                // among the override keys.
                TrackGroup mediaTrackGroup = ((ItemHolder) trackInfos.get(i)).item.getMediaTrackGroup();
                Intrinsics.checkNotNullExpressionValue(mediaTrackGroup, "tracks.get(i).trackGroup.getMediaTrackGroup()");
                if (parameters.overrides.containsKey(mediaTrackGroup)) {
                    hasOverride = true;
                    break;
                }
            }
            // Example: two listed audio tracks, no overrides and skipAuto false give the auto
            // label; with skipAuto true, the name of whichever listed track is selected is
            // returned instead.
            if (hasOverride || skipAuto) {
                for (int index = 0; index < size; index++) {
                    ItemHolder itemHolder = (ItemHolder) trackInfos.get(index);
                    // isTrackSelected is asked with each holder's position; the first hit wins, so
                    // when several tracks are selected, the earliest listed one is named.
                    if (itemHolder.item.isTrackSelected(itemHolder.position)) {
                        String trackName = itemHolder.label;
                        Intrinsics.checkNotNullExpressionValue(trackName, "track.trackName");
                        return trackName;
                    }
                }
            } else {
                label = activity.getString(R.string.exo_track_selection_auto);
                Intrinsics.checkNotNullExpressionValue(label, "getString(com.google.and\u2026exo_track_selection_auto)");
            }
        }
        return label;
    }

    /**
     * Builds a cancelable confirmation dialog; onConfirm goes only to the delete button's
     * listener, together with the dialog.
     */
    public static final void showDeleteDialog(Activity activity, Function0 onConfirm, ModelVideo modelVideo) {
        Dialog dialog = new Dialog(activity);
        View root = activity.getLayoutInflater().inflate(R.layout.dialog_video_kadho, null, false);
        // Both child views are looked up before the dialog is configured, cancel first; a missing
        // one throws a NullPointerException naming its resource, so nothing is shown for a layout
        // that lacks them.
        TextView cancelView = (TextView) ViewBindings.findChildViewById(root, R.id.txtCancel);
        if (cancelView != null) {
            TextView deleteView = (TextView) ViewBindings.findChildViewById(root, R.id.txtDelete);
            if (deleteView != null) {
                // The cast requires the root of the inflated layout to be a RelativeLayout.
                dialog.setContentView((RelativeLayout) root);
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                if (window != null) {
                    // The window is stretched to full width and sized to the content's height; the
                    // transparent window background leaves only the layout's own drawing visible.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                Window backgroundWindow = dialog.getWindow();
                if (backgroundWindow != null) {
                    backgroundWindow.setBackgroundDrawableResource(android.R.color.transparent);
                }
                // Listeners are attached before show, so taps are handled from the moment the
                // dialog appears.
                deleteView.setOnClickListener(new DeleteConfirmClickListener(onConfirm, dialog));
                cancelView.setOnClickListener(new DialogCancelClickListener(dialog));
                dialog.show();
                return;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.txtDelete)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.txtCancel)));
    }

    /**
     * Shows a video's title, file size, resolution, path, modified date and duration; a null
     * activity or video fails the checks at once.
     */
    public static final void showDetailsDialog(FragmentActivity activity, ModelVideo video) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(video, "modelVideo");
        Dialog dialog = new Dialog(activity);
        View root = activity.getLayoutInflater().inflate(R.layout.dialog_video_mahiti, null, false);
        // Six text views are required and are checked in this nested order, from duration to
        // title; the first missing one ends the call with a NullPointerException naming it, before
        // the dialog is touched.
        TextView durationView = (TextView) ViewBindings.findChildViewById(root, R.id.tvVideoDuration);
        if (durationView != null) {
            TextView dateView = (TextView) ViewBindings.findChildViewById(root, R.id.txtDateAdded);
            if (dateView != null) {
                TextView resolutionView = (TextView) ViewBindings.findChildViewById(root, R.id.txtResolution);
                if (resolutionView != null) {
                    TextView locationView = (TextView) ViewBindings.findChildViewById(root, R.id.txtVideoLocation);
                    if (locationView != null) {
                        TextView sizeView = (TextView) ViewBindings.findChildViewById(root, R.id.txtVideoSize);
                        if (sizeView != null) {
                            TextView titleView = (TextView) ViewBindings.findChildViewById(root, R.id.txtVideoTitle);
                            if (titleView != null) {
                                dialog.setContentView((RelativeLayout) root);
                                dialog.setCancelable(true);
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                }
                                Window backgroundWindow = dialog.getWindow();
                                if (backgroundWindow != null) {
                                    backgroundWindow.setBackgroundDrawableResource(android.R.color.transparent);
                                }
                                int width = 0;
                                int height = 0;
                                // The file is probed only when the stored resolution is empty or
                                // starts with "0", such as "0*0"; extractMetadata can return null,
                                // which Integer.valueOf rejects with an exception that the catches
                                // absorb, leaving 0.
                                if (video.getResolution().length() == 0 || StringsKt.startsWith(video.getResolution(), "0", false)) {
                                    // a failed height lookup keeps the width already read
                                    try {
                                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                        // setDataSource throws for a path it cannot open, and both
                                        // dimensions then stay 0.
                                        retriever.setDataSource(video.getPath());
                                        Number widthValue = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                                        Intrinsics.checkNotNullExpressionValue(widthValue, "valueOf(retriever.extrac\u2026ETADATA_KEY_VIDEO_WIDTH))");
                                        width = widthValue.intValue();
                                        try {
                                            Number heightValue = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                                            Intrinsics.checkNotNullExpressionValue(heightValue, "valueOf(retriever.extrac\u2026TADATA_KEY_VIDEO_HEIGHT))");
                                            height = heightValue.intValue();
                                            retriever.release();
                                        } catch (Exception unused) {
                                        }
                                    } catch (Exception unused) {
                                    }
                                }
                                titleView.setText(video.getTitle());
                                // File.length, and lastModified below, both give 0 for a file that
                                // does not exist, and those 0 values are still formatted and
                                // shown.
                                sizeView.setText(DensityUtil.formatFileSize(new File(video.getPath()).length(), activity));
                                String resolutionText;
                                // The value read from the file is shown when the stored
                                // resolution is empty or starts with "0", as it was probed.
                                if (!(video.getResolution().length() == 0 || StringsKt.startsWith(video.getResolution(), "0", false))) {
                                    resolutionText = video.getResolution();
                                } else {
                                    // Probed values are joined with spaces, as in "1920 * 1080",
                                    // and failure of both lookups shows "0 * 0", while a stored
                                    // value such as "1920*1080" is shown unchanged.
                                    resolutionText = width + " * " + height;
                                }
                                resolutionView.setText(resolutionText);
                                locationView.setText(video.getPath());
                                // The pattern gives the day, the short month name, a 12-hour time
                                // and an AM/PM marker, with no year.
                                dateView.setText(DensityUtil.formatDate("dd MMM hh:mm a", new File(video.getPath()).lastModified()));
                                durationView.setText(DensityUtil.formatDuration(video.getDuration()));
                                dialog.show();
                                return;
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.txtVideoTitle)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.txtVideoSize)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.txtVideoLocation)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.txtResolution)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.txtDateAdded)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvVideoDuration)));
    }

    /**
     * Shows the per-video option menu; each option's listener is given this dialog along with its
     * callback.
     */
    public static void showMoreOptions(FragmentActivity activity, ModelVideo modelVideo, Function0 onDetails, Function0 onDelete, Function0 onPlay, Function0 onRemoveRecent) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(modelVideo, "modelVideo");
        Dialog dialog = new Dialog(activity);
        View root = activity.getLayoutInflater().inflate(R.layout.dialog_video_more_option, null, false);
        // Seven views are checked in order, from the close button to the title; a missing one
        // throws a NullPointerException naming it, and the dialog is never shown.
        ImageView closeView = (ImageView) ViewBindings.findChildViewById(root, R.id.imgClose);
        if (closeView != null) {
            LinearLayout deleteOption = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llDelete);
            if (deleteOption != null) {
                LinearLayout detailsOption = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llDetails);
                if (detailsOption != null) {
                    LinearLayout playOption = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llPlay);
                    if (playOption != null) {
                        LinearLayout removeRecentOption = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llRemoveRecent);
                        if (removeRecentOption != null) {
                            LinearLayout shareOption = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llShare);
                            if (shareOption != null) {
                                TextView titleView = (TextView) ViewBindings.findChildViewById(root, R.id.txtTitle);
                                if (titleView != null) {
                                    // Window sizing and background are set the same way as in the
                                    // other dialogs here.
                                    dialog.setContentView((RelativeLayout) root);
                                    dialog.setCancelable(true);
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    }
                                    Window backgroundWindow = dialog.getWindow();
                                    if (backgroundWindow != null) {
                                        backgroundWindow.setBackgroundDrawableResource(android.R.color.transparent);
                                    }
                                    titleView.setText(modelVideo.getTitle());
                                    // Play runs onPlay if it is non-null and then dismisses the
                                    // menu; Delete opens showDeleteDialog with onDelete and
                                    // dismisses the menu; Close only dismisses. onRemoveRecent and
                                    // onDetails go to their own listener types together with the
                                    // dialog.
                                    playOption.setOnClickListener(new PlayOptionClickListener(onPlay, dialog));
                                    deleteOption.setOnClickListener(new DeleteOptionClickListener(activity, dialog, onDelete, modelVideo));
                                    closeView.setOnClickListener(new CloseDialogClickListener(dialog));
                                    removeRecentOption.setOnClickListener(new DialogConfirmClickListener(onRemoveRecent, dialog));
                                    detailsOption.setOnClickListener(new DetailsOptionClickListener(onDetails, dialog));
                                    // Share gets null in the callback position, alongside the
                                    // activity, the dialog and the video.
                                    shareOption.setOnClickListener(new ShareOptionClickListener(activity, dialog, null, modelVideo));
                                    dialog.show();
                                    return;
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.txtTitle)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.llShare)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.llRemoveRecent)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.llPlay)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.llDetails)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.llDelete)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.imgClose)));
    }

    /**
     * Sends the video's file as a content URI through a chooser, with a fixed subject and text.
     * The authority is the package name plus ".provider", so a FileProvider with that authority
     * whose paths cover the file must be declared; otherwise getUriForFile throws
     * IllegalArgumentException, which reaches the caller.
     */
    public static final void shareVideo(Activity activity, ModelVideo modelVideo) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("video/*");
        intent.putExtra("android.intent.extra.SUBJECT", "Video");
        String authority = activity.getPackageName() + ".provider";
        File file = new File(modelVideo.getPath());
        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity, authority, file));
        intent.putExtra("android.intent.extra.TEXT", "Enjoy the Video");
        // createChooser shows the app picker every time rather than using a remembered default,
        // and "Share:" is its title.
        activity.startActivity(Intent.createChooser(intent, "Share:"));
    }

    /**
     * Shared popup reference; SharePopupClickListener dismisses it after sharing and requires it
     * to be set by then.
     */
    public static PopupWindow popupWindow;
}
