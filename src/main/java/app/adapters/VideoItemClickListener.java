/*
 * Forwards a tap on a video row to the adapter's onVideoClick callback, passing the video that was
 * bound to that row when this listener was created.
 */
package app.adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

public final class VideoItemClickListener implements View.OnClickListener {
   public final VideoListAdapter adapter;
   public final VideoListAdapter.VideoViewHolder viewHolder;
   public final ModelVideo modelVideo;
   public VideoItemClickListener(VideoListAdapter videoListAdapter, VideoListAdapter.VideoViewHolder videoViewHolder, ModelVideo modelVideo) {
      this.adapter = videoListAdapter;
      this.viewHolder = videoViewHolder;
      this.modelVideo = modelVideo;
   }
   @Override
   public final void onClick(View view) {
      VideoListAdapter adapter = this.adapter;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(this.viewHolder, "this$1");
      ModelVideo modelVideo = this.modelVideo;
      Intrinsics.checkNotNullParameter(modelVideo, "$modelVideo");
      this.viewHolder.getAdapterPosition();
      // The video is the one captured at bind time, not looked up by position, so a list update
      // after binding does not change which video is reported.
      adapter.onVideoClick.invoke(modelVideo);
   }
}
