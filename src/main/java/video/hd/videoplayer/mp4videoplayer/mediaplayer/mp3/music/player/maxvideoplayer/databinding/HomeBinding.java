/*
 * Gives the home screen typed access to the views of screen_home. inflate builds the layout
 * without a parent and passes its LinearLayout root to the private constructor, which looks up
 * each view once by id and keeps it in a final field. getRoot returns that root for
 * setContentView. The fields never change after construction, so one binding always belongs to one
 * inflated layout.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

/** View binding of screen_home. */
public final class HomeBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvRecentVideos;
    public final LinearLayout llRecentVideos;
    public final TextView tvSeeAll;
    public final MaterialCardView cardVideoPlayer;
    public final MaterialCardView cardSetting;
    public final TextView tvTitle;
    public final TextView tvTitle1;
    public final TextView tvDescMain;
    public final TextView tvManage;
    public final TextView tvLastPlaylist;

    private HomeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Each lookup searches only below this root, so an id that is missing from screen_home
        // leaves its field null.
        rvRecentVideos = rootView.findViewById(R.id.rvRecentVideos);
        llRecentVideos = rootView.findViewById(R.id.llRecentVideos);
        tvSeeAll = rootView.findViewById(R.id.tvSeeAll);
        cardVideoPlayer = rootView.findViewById(R.id.cardVideoPlayer);
        cardSetting = rootView.findViewById(R.id.cardSetting);
        tvTitle = rootView.findViewById(R.id.tvTitle);
        tvTitle1 = rootView.findViewById(R.id.tvTitle1);
        tvDescMain = rootView.findViewById(R.id.tvDescMain);
        tvManage = rootView.findViewById(R.id.tvManage);
        tvLastPlaylist = rootView.findViewById(R.id.tvLastPlaylist);
    }

    public View getRoot() {
        return rootView;
    }

    public static HomeBinding inflate(LayoutInflater inflater) {
        // The cast holds only while the top element of screen_home is a LinearLayout; if that
        // element becomes another layout type, this line throws a ClassCastException.
        return new HomeBinding((LinearLayout) inflater.inflate(R.layout.screen_home, null, false));
    }
}
