/*
 * Inflates the intro screen and looks up its next, previous and skip buttons and its three page
 * dots from the root.
 */
package gg;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

/**
 * View binding of screen_intro: the intro's buttons and page dots.
 */
public final class IntroBinding {
    public final View root;
    public final TextView next;
    public final TextView previous;
    public final TextView skip;
    public final ImageView dot1;
    public final ImageView dot2;
    public final ImageView dot3;

    /**
     * The views are found once here. A later change to the layout ids must be matched in these
     * lookups, or the fields come back null.
     */
    private IntroBinding(View root) {
        this.root = root;
        this.next = root.findViewById(R.id.next);
        this.previous = root.findViewById(R.id.previous);
        this.skip = root.findViewById(R.id.skip);
        this.dot1 = root.findViewById(R.id.dot1);
        this.dot2 = root.findViewById(R.id.dot2);
        this.dot3 = root.findViewById(R.id.dot3);
    }

    public static IntroBinding inflate(LayoutInflater inflater) {
        // There is no parent, so the root is returned unattached for the screen to set as its
        // content.
        return new IntroBinding(inflater.inflate(R.layout.screen_intro, null, false));
    }
}
