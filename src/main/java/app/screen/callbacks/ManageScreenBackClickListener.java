package app.screen.callbacks;

import android.view.View;

import d.f_2;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.ManageScreen;

/**
 * Back button handler that behaves exactly like the system back press.
 */
public final class ManageScreenBackClickListener implements View.OnClickListener {
    public final ManageScreen screen;

    public ManageScreenBackClickListener(ManageScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        f_2 activity = screen;
        // Fails fast if the captured screen is null.
        re.h.f("this$0", activity);
        activity.onBackPressed();
    }
}
