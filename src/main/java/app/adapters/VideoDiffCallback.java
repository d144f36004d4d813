package app.adapters;

import runtime.Intrinsics;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

/**
 * Videos are the same item when equal, and their contents unchanged when the paths match.
 */
public final class VideoDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(
                (ModelVideo) oldItem,
                (ModelVideo) newItem
        );
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        ModelVideo oldVideo = (ModelVideo) oldItem;
        ModelVideo newVideo = (ModelVideo) newItem;
        // Only the path is compared, so a change in duration or title alone does not rebind the
        // row.
        return Intrinsics.areEqual(
                oldVideo.getPath(),
                newVideo.getPath()
        );
    }
}
