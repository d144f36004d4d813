package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

/**
 * Diff rules for videos: identity by path, contents by full equality.
 */
public final class VideoDiffCallback extends DiffUtil.ItemCallback {
   @Override
   public final boolean areContentsTheSame(Object modelVideo, Object modelVideo2) {
      // Contents check; rows rebind when any field differs.
      return Intrinsics.areEqual((ModelVideo) modelVideo, (ModelVideo) modelVideo2);
   }
   @Override
   public final boolean areItemsTheSame(Object modelVideo, Object modelVideo2) {
      ModelVideo modelVideo3 = (ModelVideo) modelVideo;
      ModelVideo modelVideo4 = (ModelVideo) modelVideo2;
      // Identity check: same path means same row, even if other fields changed.
      return Intrinsics.areEqual(modelVideo3.getPath(), modelVideo4.getPath());
   }
}
