/*
 * Inflates the recent tab layout and holds its root, together with the toolbar binding and the
 * video list looked up from that root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

/** View binding of fragment_last_screen, the Recent tab. */
public final class LastScreenBinding {
    public final View root;
    public final ToolbarBinding toolbar;
    public final RecyclerView rvVideoItem;

    private LastScreenBinding(View root) {
        this.root = root;
        this.toolbar = ToolbarBinding.bind(root.findViewById(R.id.toolbar));
        this.rvVideoItem = root.findViewById(R.id.rvVideoItem);
    }

    public static LastScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating unattached, so the same call serves both
        // cases. When attachToParent is true, the parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_last_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LastScreenBinding(root);
    }
}
