/*
 * A bottom sheet that shows a native ad from its host activity and offers two actions. Both
 * actions dismiss the sheet first. One calls AdManager.rateApp; the other overwrites the
 * configured app-open ad id and then finishes every activity in the task.
 */
package app.launch;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ads.AdHostActivity;
import app.ads.AdManager;
import app.ads.AppOpenAdManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

public class ThankYouBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.ad_thank_you_bottom_sheet, viewGroup, false);
    }

    /**
     * The host must be an AdHostActivity, or the cast here throws ClassCastException when the view
     * is created.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ((AdHostActivity) requireActivity()).showNativeAdInto(view.findViewById(R.id.native_ad_container));

        // Both clickable views share this fragment's onClick and are told apart there by view id.
        view.findViewById(R.id.tvShare).setOnClickListener(this);
        view.findViewById(R.id.tvQuit).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // The id is read before dismiss(), so the choice is fixed whatever dismissal does.
        int id = view.getId();

        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            boolean hideable = bottomSheetDialog.getBehavior().isHideable();
        }
        // Runs for both actions, before any action is taken.
        dismiss();

        if (id == R.id.tvShare) {
            AdManager.rateApp((AdHostActivity) requireActivity());
        } else if (id == R.id.tvQuit) {

            // If AppOpenAdManager.instance is null, getClass() throws. The catch then skips the
            // assignment, and the quit path still goes on.
            try {
                AppOpenAdManager.instance.getClass();
                AdManager.config.adMob.appOpenId = "";
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Finishes this activity and all activities below it in the task. If that throws, the
            // process is ended with System.exit(0).
            try {
                requireActivity().finishAffinity();
            } catch (Exception e) {
                e.printStackTrace();
                System.exit(0);
            }
        }
    }
}
