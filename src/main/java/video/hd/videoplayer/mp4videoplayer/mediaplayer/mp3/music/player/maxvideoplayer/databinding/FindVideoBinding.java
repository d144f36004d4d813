/*
 * Gives the search screen its views as fields: inflate builds find_video with no parent, the
 * private constructor looks each view up once by id under the RelativeLayout root, and getRoot
 * returns that root for setContentView.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

/** View binding of find_video (the search screen). */
public final class FindVideoBinding {
    private final RelativeLayout rootView;
    public final ImageView ivGoBacl;
    public final EditText etSearch;
    public final RecyclerView rvVideoItem;

    private FindVideoBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        ivGoBacl = rootView.findViewById(R.id.iv_go_bacl);
        etSearch = rootView.findViewById(R.id.etSearch);
        rvVideoItem = rootView.findViewById(R.id.rvVideoItem);
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the returned root is detached until the caller attaches it, for
     * example through setContentView.
     */
    public static FindVideoBinding inflate(LayoutInflater inflater) {
        return new FindVideoBinding((RelativeLayout) inflater.inflate(R.layout.find_video, null, false));
    }
}
