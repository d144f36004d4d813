/*
 * Inflates the video list screen and looks up its tab strip, search icon, permission banner with
 * its allow text, and the pager, once, in the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

/** View binding of screen_video_list: the tab strip, search, the permission banner and the pager. */
public final class VideoListBinding {
    public final View root;
    public final RecyclerView rvTabs;
    public final ImageView ivSearch;
    public final LinearLayout llPermission;
    public final TextView tvAllow;
    public final ViewPager viewPager;

    /**
     * Each lookup searches the inflated tree, so a view id missing from the layout leaves that
     * field null.
     */
    private VideoListBinding(View root) {
        this.root = root;
        rvTabs = root.findViewById(R.id.rvTabs);
        ivSearch = root.findViewById(R.id.ivSearch);
        llPermission = root.findViewById(R.id.llPermission);
        tvAllow = root.findViewById(R.id.tvAllow);
        viewPager = root.findViewById(R.id.viewPager);
    }

    public static VideoListBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's own layout attributes are not applied until the
        // view is given layout params, as setContentView does.
        return new VideoListBinding(inflater.inflate(R.layout.screen_video_list, null, false));
    }
}
