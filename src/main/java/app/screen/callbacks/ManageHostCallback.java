package app.screen.callbacks;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens.ManageScreen;

/**
 * Runs once to mark the manage host as injected and trigger its listener.
 */
public final class ManageHostCallback implements e.b_2 {
    public final ManageHostActivity owner;

    public ManageHostCallback(ManageHostActivity manageHostActivity) {
        owner = manageHostActivity;
    }

    @Override
    public final void a() {
        ManageHostActivity owner = this.owner;

        // Setting the flag before the call prevents it from running twice, even if the call
        // throws.
        if (!owner.injected) {
            owner.injected = true;
            OnActionListener listener = (OnActionListener) owner.c();
            ManageScreen screen = (ManageScreen) owner;
            listener.onAction();
        }
    }
}
