/*
 * Forwards a tap on a row's more icon to the adapter's onMoreClick callback, passing that icon
 * view together with the video captured when the row was bound.
 */
package app.adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

public final class VideoListMoreClickListener implements View.OnClickListener {
   public final VideoListAdapter adapter;
   public final VideoListAdapter.VideoViewHolder viewHolder;
   public final ModelVideo modelVideo;
   public VideoListMoreClickListener(VideoListAdapter videoListAdapter, VideoListAdapter.VideoViewHolder videoViewHolder, ModelVideo modelVideo) {
      this.adapter = videoListAdapter;
      this.viewHolder = videoViewHolder;
      this.modelVideo = modelVideo;
   }
   @Override
   public final void onClick(View view) {
      VideoListAdapter videoListAdapter = this.adapter;
      Intrinsics.checkNotNullParameter(videoListAdapter, "this$0");
      VideoListAdapter.VideoViewHolder videoViewHolder = this.viewHolder;
      Intrinsics.checkNotNullParameter(videoViewHolder, "this$1");
      ModelVideo modelVideo = this.modelVideo;
      Intrinsics.checkNotNullParameter(modelVideo, "$modelVideo");
      // The icon comes from the holder rather than the view argument; because the listener is set
      // on that same icon, both refer to one view.
      videoListAdapter.onMoreClick.invoke(videoViewHolder.moreButton, modelVideo);
   }
}
