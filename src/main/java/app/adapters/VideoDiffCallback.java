/*
 * Tells a video list's differ how to compare old and new entries: two videos are the same item
 * when their paths are equal, and their contents are unchanged only when the ModelVideo objects
 * are equal. A video at the same path with changed data therefore counts as changed, not as
 * removed and added.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

public final class VideoDiffCallback extends DiffUtil.ItemCallback {
   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      return Intrinsics.areEqual((ModelVideo) oldItem, (ModelVideo) newItem);
   }
   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      ModelVideo oldVideo = (ModelVideo) oldItem;
      ModelVideo newVideo = (ModelVideo) newItem;
      return Intrinsics.areEqual(oldVideo.getPath(), newVideo.getPath());
   }
}
