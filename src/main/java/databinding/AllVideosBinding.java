/*
 * Inflates the all-videos tab layout and holds its root, together with the toolbar binding and the
 * video list found inside it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

/** View binding of fragment_all_videos, the All videos tab. */
public final class AllVideosBinding {
    public final View root;
    public final ToolbarBinding toolbar;
    public final RecyclerView rvVideoItem;

    private AllVideosBinding(View root) {
        this.root = root;
        this.toolbar = ToolbarBinding.bind(root.findViewById(R.id.toolbar));
        this.rvVideoItem = root.findViewById(R.id.rvVideoItem);
    }

    public static AllVideosBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the parent only shapes its layout params.
        // The root is added by hand only when attachToParent is true, and in that case the parent
        // must be non-null.
        View root = inflater.inflate(R.layout.fragment_all_videos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AllVideosBinding(root);
    }
}
