/*
 * Handles a tap on a row's more icon by calling the adapter's onMoreClick function with the icon
 * view and the video bound to that row. The callback receives the exact view that was tapped along
 * with the video.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

public final class VideoMoreClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final VideoAdapter.VideoViewHolder holder;
    public final ModelVideo video;

    public VideoMoreClickListener(VideoAdapter adapter, VideoAdapter.VideoViewHolder holder, ModelVideo modelVideo) {
        this.adapter = adapter;
        this.holder = holder;
        this.video = modelVideo;
    }

    @Override
    public final void onClick(View view) {
        VideoAdapter adapter = this.adapter;
        // Each stored field is checked for null before use, so a missing value fails here and not
        // inside the callback.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        VideoAdapter.VideoViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$1");
        ModelVideo video = this.video;
        Intrinsics.checkNotNullParameter(video, "$modelVideo");
        ImageView more = holder.more;
        adapter.onMoreClick.invoke(more, video);
    }
}
