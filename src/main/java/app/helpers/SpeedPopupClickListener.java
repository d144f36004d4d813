/*
 * Opens the playback speed popup when its view is clicked. It closes any popup already showing
 * through the shared VideoDialogs.popupWindow field, inflates the speed layout, stores a new
 * PopupWindow in that same field, wires each row to a listener that passes a fixed speed to
 * onSpeedSelect, and shows it beside the anchor view. Because the row listeners dismiss whatever
 * VideoDialogs.popupWindow holds when clicked, a speed row closes this popup only while no other
 * popup has replaced it in that field.
 */
package app.helpers;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.screen.callbacks.SpeedChangeAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import utils.DensityUtil;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class SpeedPopupClickListener implements View.OnClickListener {
    public final Activity activity;
    /**
     * View the popup is positioned against; its on-screen location is read afresh at each click.
     */
    public final View anchor;
    public final Function1 onSpeedSelect;

    /**
     * The screen and SpeedChangeAction are stored under the wider types Activity and Function1;
     * the Speed*ClickListener rows pass speeds to onSpeedSelect as Float values.
     */
    public SpeedPopupClickListener(SimplePlayerScreenbakup activity, View anchor, SpeedChangeAction onSpeedSelect) {
        this.activity = activity;
        this.anchor = anchor;
        this.onSpeedSelect = onSpeedSelect;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        View anchor = this.anchor;
        Function1 onSpeedSelect = this.onSpeedSelect;
        Intrinsics.checkNotNullParameter(activity, "$this_moreOptionPopupShow");
        Intrinsics.checkNotNullParameter(anchor, "$view");
        Intrinsics.checkNotNullParameter(onSpeedSelect, "$onSpeedSelect");
        // Whatever popup is currently held and showing, of any kind, is closed before the speed
        // popup replaces it; before the first popup there is none.
        PopupWindow popupWindow = VideoDialogs.popupWindow;
        boolean isShowing = true;
        // isShowing is false both when no popup has been stored yet and when the stored one is
        // already closed; only a showing popup is dismissed.
        if (popupWindow == null || !popupWindow.isShowing()) {
            isShowing = false;
        }

        if (isShowing) {
            popupWindow = VideoDialogs.popupWindow;
            if (popupWindow == null) {
                Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
            }

            popupWindow.dismiss();
        }

        // Inflated with no parent; the root must be a RelativeLayout, as it is cast to one below.
        View root = activity.getLayoutInflater().inflate(R.layout.popup_speed_control, null, false);
        // missingId always holds the id of the lookup about to run, so when any lookup returns
        // null the chain falls out to the throw at the end with that id. Example: ll_fast found
        // but ll_medium_fast missing leaves missingId at R.id.ll_medium_fast, which the error
        // message names.
        int missingId = R.id.ll_fast;
        LinearLayout llFast = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_fast);
        if (llFast != null) {
            missingId = R.id.ll_medium_fast;
            LinearLayout llMediumFast = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_medium_fast);
            if (llMediumFast != null) {
                missingId = R.id.ll_medium_slow;
                LinearLayout llMediumSlow = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_medium_slow);
                if (llMediumSlow != null) {
                    missingId = R.id.ll_normal;
                    LinearLayout llNormal = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_normal);
                    if (llNormal != null) {
                        missingId = R.id.ll_slow;
                        LinearLayout llSlow = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_slow);
                        if (llSlow != null) {
                            missingId = R.id.ll_very_fast;
                            LinearLayout llVeryFast = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_very_fast);
                            if (llVeryFast != null) {
                                missingId = R.id.ll_very_slow;
                                LinearLayout llVerySlow = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_very_slow);
                                if (llVerySlow != null) {
                                    missingId = R.id.txt_very_slow;
                                    // txt_very_slow is only required to exist; it is not kept or
                                    // used after this check.
                                    if ((TextView) ViewBindings.findChildViewById(root, R.id.txt_very_slow) != null) {
                                        RelativeLayout layout = (RelativeLayout) root;
                                        // Replaces the shared popup field before the row listeners
                                        // are attached, so they dismiss this popup when clicked.
                                        VideoDialogs.popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        PopupWindow popup = VideoDialogs.popupWindow;
                                        // PopupWindow applies touch and focus flags the next time
                                        // it is shown, so both are set before showAsDropDown
                                        // below.
                                        popup.setOutsideTouchable(true);
                                        popup = VideoDialogs.popupWindow;
                                        if (popup == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                                        }

                                        popup.setFocusable(true);
                                        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                                        Intrinsics.checkNotNullExpressionValue(attributes, "window.attributes");
                                        // The window stays fully opaque while the popup is open,
                                        // and the dismiss listener below sets it to 1.0 again when
                                        // it closes.
                                        attributes.alpha = 1.0F;
                                        activity.getWindow().setAttributes(attributes);
                                        popup = VideoDialogs.popupWindow;
                                        if (popup == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                                        }

                                        popup.setOnDismissListener(new SpeedPopupDismissListener(activity));
                                        // Row-to-speed mapping: very slow 0.25, medium slow 0.5,
                                        // slow 0.75, normal 1.0, fast 1.25, medium fast 1.5, very
                                        // fast 2.0; medium slow is slower than slow, and medium
                                        // fast is faster than fast.
                                        llVerySlow.setOnClickListener(new Speed025ClickListener(onSpeedSelect));
                                        llMediumSlow.setOnClickListener(new Speed05ClickListener(onSpeedSelect));
                                        llSlow.setOnClickListener(new Speed075ClickListener(onSpeedSelect));
                                        // The normal and very-fast rows use SpeedClickListener
                                        // rather than a per-speed class.
                                        llNormal.setOnClickListener(new SpeedClickListener(1.0F, onSpeedSelect));
                                        llFast.setOnClickListener(new Speed125ClickListener(onSpeedSelect));
                                        llMediumFast.setOnClickListener(new Speed15ClickListener(onSpeedSelect));
                                        llVeryFast.setOnClickListener(new SpeedClickListener(2.0F, onSpeedSelect));
                                        int[] location = new int[2];
                                        anchor.getLocationOnScreen(location);
                                        float x = location[0];
                                        int y = location[1];
                                        // Open the popup above the anchor when it sits in the lower half of the screen
                                        float yOffset = -DensityUtil.dpToPx(activity,
                                                (float) y > activity.getWindow().getDecorView().getHeight() / 2 ? 390 : 15);
                                        // Worked example: with a decor view 2000 px tall, half is
                                        // 1000 (integer division); an anchor at y 1200 takes the
                                        // 390 dp offset, one at y 400 takes 15 dp, each negated.
                                        PopupWindow dropDownPopup = VideoDialogs.popupWindow;
                                        if (dropDownPopup == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                                        }

                                        // x, the anchor's on-screen x, is passed as the horizontal
                                        // offset from the anchor itself, and yOffset as the
                                        // vertical one; both are rounded to int.
                                        dropDownPopup.showAsDropDown(anchor, MathKt.roundToInt(x), MathKt.roundToInt(yOffset), 8388629);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup above returned null; getResourceName turns missingId into its
        // full resource name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
