/*
 * Handles a tap on a video row by passing the video bound to that row to the adapter's
 * onVideoClick function. The adapter, holder and video are fixed when onBindViewHolder creates the
 * listener, so rebinding a row replaces the listener rather than changing it.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

public final class VideoClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final VideoAdapter.VideoViewHolder holder;
    public final ModelVideo video;

    public VideoClickListener(VideoAdapter adapter, VideoAdapter.VideoViewHolder holder, ModelVideo modelVideo) {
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
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$1");
        ModelVideo video = this.video;
        Intrinsics.checkNotNullParameter(video, "$modelVideo");
        holder.getAdapterPosition();
        adapter.onVideoClick.invoke(video);
    }
}
