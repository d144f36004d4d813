/*
 * Shows a popup with delete, info and share rows, anchored to the clicked view. It first dismisses
 * any popup still showing from VideoDialogs' shared static field, then inflates the layout and
 * checks that all three rows exist. A new PopupWindow is then stored back into that field. Each
 * row gets a listener holding an action built for this screen. The popup is shifted upward by 15
 * dp, or by 230 dp when the anchor lies in the lower half of the window.
 */
package app.screen.callbacks;

import androidx.viewbinding.ViewBindings;
import kotlin.math.MathKt;
import utils.DensityUtil;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import app.helpers.VideoDeleteClickListener;
import app.helpers.VideoDialogs;
import app.helpers.VideoInfoClickListener;
import app.helpers.SharePopupClickListener;
import app.helpers.WindowAlphaResetListener;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.SimplePlayerScreenbakup;

public final class SimplePlayerMoreOptionsClickListener implements View.OnClickListener {
    public final SimplePlayerScreenbakup playerScreen;

    public SimplePlayerMoreOptionsClickListener(SimplePlayerScreenbakup playerScreen) {
        this.playerScreen = playerScreen;
    }

    @Override
    public final void onClick(View view) {
        SimplePlayerScreenbakup screen = playerScreen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        // Raises the controller timeout to 999999 ms so the player controls stay up long after the
        // tap. SpeedChangeAction is one place that sets it back to 5000 ms.
        screen.getBinding().playerView.setControllerShowTimeoutMs(999999);
        ModelVideo video = screen.getVideo();
        // Throws if the clicked view is null, because the popup is anchored to that view and its
        // screen position is read below.
        Intrinsics.checkNotNullExpressionValue(view, "it");
        SimplePlayerDetailsAction detailsAction = new SimplePlayerDetailsAction(screen);
        SimplePlayerDeleteAction deleteAction = new SimplePlayerDeleteAction(screen);
        SimplePlayerSkipPipAction skipPipAction = new SimplePlayerSkipPipAction(screen);
        PopupWindow popupWindow = VideoDialogs.popupWindow;
        // The static slot is shared, so a popup still showing is dismissed before the slot is
        // overwritten. This click therefore never leaves the old popup on screen underneath the
        // new one.
        if (popupWindow != null && popupWindow.isShowing()) {
            PopupWindow openPopup = VideoDialogs.popupWindow;
            if (openPopup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                throw null;
            }
            openPopup.dismiss();
        }
        // Inflated with a null parent and attachToRoot set to false, so the root's own layout
        // params are not applied. The PopupWindow below sets the size to wrap content instead.
        View popupView = screen.getLayoutInflater().inflate(R.layout.popup_video_more_option, null, false);
        int missingId = R.id.llDelete;
        // Each required row is looked up in turn, with missingId tracking the current ID, so a missing row
        // is reported by name below.
        LinearLayout deleteRow = (LinearLayout) ViewBindings.findChildViewById(popupView, R.id.llDelete);
        if (deleteRow != null) {
            missingId = R.id.llInfo;
            LinearLayout infoRow = (LinearLayout) ViewBindings.findChildViewById(popupView, R.id.llInfo);
            if (infoRow != null) {
                missingId = R.id.llShare;
                LinearLayout shareRow = (LinearLayout) ViewBindings.findChildViewById(popupView, R.id.llShare);
                if (shareRow != null) {
                    // The popup layout's root must be a RelativeLayout; any other root type throws
                    // ClassCastException here.
                    RelativeLayout popupRoot = (RelativeLayout) popupView;
                    (VideoDialogs.popupWindow = new PopupWindow(popupRoot, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)).setOutsideTouchable(true);
                    PopupWindow newPopup = VideoDialogs.popupWindow;
                    if (newPopup == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                        throw null;
                    }
                    // With the popup both outside-touchable and focusable, a tap outside it or the
                    // back key dismisses it.
                    newPopup.setFocusable(true);
                    // The delete row receives deleteAction, which is the action that actually starts
                    // the delete.
                    deleteRow.setOnClickListener(new VideoDeleteClickListener(screen, deleteAction, video));
                    WindowManager.LayoutParams attributes = screen.getWindow().getAttributes();
                    Intrinsics.checkNotNullExpressionValue(attributes, "window.attributes");
                    // Window alpha is forced to 1.0 before the popup shows, so the activity is
                    // drawn fully opaque behind it. The change only takes effect once written back
                    // by the next line.
                    attributes.alpha = 1.0f;
                    screen.getWindow().setAttributes(attributes);
                    PopupWindow dismissPopup = VideoDialogs.popupWindow;
                    if (dismissPopup == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                        throw null;
                    }
                    dismissPopup.setOnDismissListener(new WindowAlphaResetListener(screen));
                    infoRow.setOnClickListener(new VideoInfoClickListener(detailsAction));
                    // Sharing receives skipPipAction, so leaving for the share target does not trigger
                    // picture-in-picture.
                    shareRow.setOnClickListener(new SharePopupClickListener(screen, skipPipAction, video));
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    float anchorX = location[0];
                    float anchorY = location[1];
                    // shift the popup further up when the anchor is in the lower half of the screen
                    float offsetDp = anchorY > ((float) (screen.getWindow().getDecorView().getHeight() / 2)) ? 230 : 15;
                    // The value is negated so the offset moves the popup upward from its usual
                    // drop-down position below the anchor.
                    float offsetY = -DensityUtil.dpToPx(screen, offsetDp);
                    PopupWindow anchoredPopup = VideoDialogs.popupWindow;
                    if (anchoredPopup != null) {
                        // The anchor's rounded screen x is reused as the horizontal offset, and
                        // the negative dp-derived value is the vertical offset.
                        anchoredPopup.showAsDropDown(view, MathKt.roundToInt(anchorX), MathKt.roundToInt(offsetY), 8388629);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                        throw null;
                    }
                }
            }
        }
        // Reached only when a row lookup returned null. missingId then holds that row's ID; for
        // example, it is R.id.llShare when only the share row is absent.
        String resourceName = popupView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
