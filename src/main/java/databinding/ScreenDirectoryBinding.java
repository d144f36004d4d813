/*
 * Holds a folder screen's views: the root, a back icon, the video list and the title.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a folder's screen (layout screen_directory).
 */
public final class ScreenDirectoryBinding {
    public final RelativeLayout rootView;
    public final ImageView ivGoBacl;
    public final RecyclerView rvVideoItem;
    public final TextView tvTitle;

    /**
     * Stores the four views passed in, in the field order, without any lookup or null check.
     */
    public ScreenDirectoryBinding(RelativeLayout rootView, ImageView ivGoBacl, RecyclerView rvVideoItem, TextView tvTitle) {
        this.rootView = rootView;
        this.ivGoBacl = ivGoBacl;
        this.rvVideoItem = rvVideoItem;
        this.tvTitle = tvTitle;
    }
}
