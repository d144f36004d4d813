/*
 * Gives the player screen its views as fields: inflate builds screen_player without a parent, the
 * constructor finds each view once by id under the RelativeLayout root, and getRoot returns that
 * root. The root is also a public field, which the player screen passes straight to
 * setContentView.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

/**
 * View binding of screen_player (the player screen).
 */
public final class PlayerBinding {
    public final RelativeLayout root;
    public final StyledPlayerView playerView;
    /**
     * The overlay the player screen shows while it is locked: lock() makes it visible, and each
     * tap then flips it between VISIBLE and GONE in updateLockState.
     */
    public final LinearLayout llLock;
    public final RelativeLayout rlBrightControl;
    public final ProgressBar pbBrightness;
    public final TextView tvBrightness;
    public final RelativeLayout rlVolumeControl;
    public final ProgressBar pbVolume;
    public final TextView tvVolume;

    private PlayerBinding(RelativeLayout root) {
        this.root = root;
        playerView = root.findViewById(R.id.playerView);
        llLock = root.findViewById(R.id.llLock);
        rlBrightControl = root.findViewById(R.id.rlBrightControl);
        pbBrightness = root.findViewById(R.id.pbBrightness);
        tvBrightness = root.findViewById(R.id.tvBrightness);
        rlVolumeControl = root.findViewById(R.id.rlVolumeControl);
        pbVolume = root.findViewById(R.id.pbVolume);
        tvVolume = root.findViewById(R.id.tvVolume);
    }

    public static PlayerBinding inflate(LayoutInflater inflater) {
        return new PlayerBinding((RelativeLayout) inflater.inflate(R.layout.screen_player, null, false));
    }

    public View getRoot() {
        return root;
    }
}
