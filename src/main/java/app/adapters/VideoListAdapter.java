/*
 * Lists videos as cards showing the title, file size, duration, last-modified date and a
 * thumbnail. A tap on the card and a tap on the more icon go to two separate callbacks. Items are
 * held in an AsyncListDiffer, which computes list changes off the main thread with
 * VideoDiffCallback and then notifies this adapter. getItemCount and onBindViewHolder both read
 * the differ's current list, so they agree on its size.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

import databinding.VideoItemBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import java.io.File;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import utils.DensityUtil;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

public final class VideoListAdapter extends RecyclerView.Adapter {
   public final Activity activity;
   /**
    * VideoItemClickListener calls this with the tapped card's video.
    */
   public final Function1<ModelVideo, Unit> onVideoClick;
   /**
    * VideoListMoreClickListener calls this with the more icon view and the row's video.
    */
   public final Function2<View, ModelVideo, Unit> onMoreClick;
   public final AsyncListDiffer<ModelVideo> differ;
   /**
    * The casts are unchecked, so callbacks of the wrong type only fail when they are invoked.
    */
   public VideoListAdapter(Activity activity, Function1 onVideoClick, Function2 onMoreClick) {
      Intrinsics.checkNotNullParameter(activity, "context");
      this.activity = activity;
      this.onVideoClick = (Function1<ModelVideo, Unit>) onVideoClick;
      this.onMoreClick = (Function2<View, ModelVideo, Unit>) onMoreClick;
      VideoDiffCallback diffCallback = new VideoDiffCallback();
      // The differ is bound to this adapter, so its updates dispatch insert, remove and change
      // notifications here rather than needing notifyDataSetChanged.
      this.differ = new AsyncListDiffer<>(this, diffCallback);
   }
   @Override
   public final int getItemCount() {
      return this.differ.getCurrentList().size();
   }
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
      Object item = this.differ.getCurrentList().get(position);
      Intrinsics.checkNotNullExpressionValue(item, "asyncListDiffer.currentList[position]");
      ModelVideo modelVideo = (ModelVideo) item;
      videoViewHolder.titleView.setText(modelVideo.getTitle());
      String path = modelVideo.getPath();
      // Size and date are read from the file on disk at each bind, not from the model; if the file
      // is missing, length() and lastModified() both return 0, and that 0 is what gets formatted.
      videoViewHolder.sizeView.setText(DensityUtil.formatFileSize(new File(path).length(), this.activity));
      videoViewHolder.durationView.setText(DensityUtil.formatDuration(modelVideo.getDuration()));
      // The date uses a day/month/year pattern and goes into folderView, which was looked up by
      // tvFolderName.
      videoViewHolder.folderView.setText(DensityUtil.formatDate("dd/MM/yyyy", new File(path).lastModified()));

      Context applicationContext = this.activity.getApplicationContext();
      // Glide loads an image for the local path into the thumbnail at 200 by 200 pixels; using the
      // application context means the request is not tied to the activity's lifecycle.
      Glide.with(applicationContext).load(path)
            .override(200, 200).into(videoViewHolder.thumbnailView);

      // Both listeners are replaced on each bind so that a recycled holder reports the video it
      // now shows.
      viewHolder.itemView.setOnClickListener(new VideoItemClickListener(this, videoViewHolder, modelVideo));
      videoViewHolder.moreButton.setOnClickListener(new VideoListMoreClickListener(this, videoViewHolder, modelVideo));
   }
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      Intrinsics.checkNotNullParameter(viewGroup, "parent");
      LayoutInflater layoutInflater = this.activity.getLayoutInflater();
      // The binding's root card becomes the holder's itemView, and the holder then finds its
      // children by id itself.
      VideoItemBinding binding = VideoItemBinding.inflate(layoutInflater, viewGroup);
      MaterialCardView root = binding.root;
      Intrinsics.checkNotNullExpressionValue(root, "view.root");
      return new VideoViewHolder(root);
   }
   /**
    * Caches the six child views of one video card; if an id is missing, the not-null checks make
    * the constructor throw NullPointerException.
    */
   public final class VideoViewHolder extends RecyclerView.ViewHolder {
      public final ImageView thumbnailView;
      public final ImageView moreButton;
      public final TextView titleView;
      public final TextView sizeView;
      public final TextView durationView;
      public final TextView folderView;
      public VideoViewHolder(MaterialCardView materialCardView) {
         super(materialCardView);
         View titleFound = materialCardView.findViewById(R.id.tvTitle);
         Intrinsics.checkNotNullExpressionValue(titleFound, "itemView.findViewById(R.id.tvTitle)");
         this.titleView = (TextView) titleFound;
         View sizeFound = materialCardView.findViewById(R.id.tvSize);
         Intrinsics.checkNotNullExpressionValue(sizeFound, "itemView.findViewById(R.id.tvSize)");
         this.sizeView = (TextView) sizeFound;
         View durationFound = materialCardView.findViewById(R.id.tvVideoDuration);
         Intrinsics.checkNotNullExpressionValue(durationFound, "itemView.findViewById(R.id.tvVideoDuration)");
         this.durationView = (TextView) durationFound;
         View folderFound = materialCardView.findViewById(R.id.tvFolderName);
         Intrinsics.checkNotNullExpressionValue(folderFound, "itemView.findViewById(R.id.tvFolderName)");
         this.folderView = (TextView) folderFound;
         View thumbnailFound = materialCardView.findViewById(R.id.ivIcon);
         Intrinsics.checkNotNullExpressionValue(thumbnailFound, "itemView.findViewById(R.id.ivIcon)");
         this.thumbnailView = (ImageView) thumbnailFound;
         View moreFound = materialCardView.findViewById(R.id.ivMore);
         Intrinsics.checkNotNullExpressionValue(moreFound, "itemView.findViewById(R.id.ivMore)");
         this.moreButton = (ImageView) moreFound;
      }
   }
}
