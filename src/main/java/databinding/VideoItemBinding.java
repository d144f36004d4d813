/*
 * Inflates one video row, whose root is a material card, and keeps that card.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

/** View binding of rv_video_item, the video row. */
public final class VideoItemBinding {
    public final MaterialCardView root;

    private VideoItemBinding(MaterialCardView root) {
        this.root = root;
    }

    public static VideoItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The cast assumes the row layout's root is a MaterialCardView. Inflating without
        // attaching leaves adding the row to the list's adapter.
        return new VideoItemBinding((MaterialCardView) inflater.inflate(R.layout.rv_video_item, parent, false));
    }
}
