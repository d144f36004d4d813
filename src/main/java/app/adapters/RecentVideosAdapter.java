/*
 * Shows recently played videos as cards that each hold a thumbnail and a duration. The list is
 * kept in an AsyncListDiffer built with VideoDiffCallback, so the item count and each bind read
 * the differ's current list. Each bound card gets a new RecentVideoClickListener that passes its
 * video to the onVideoClick function given at construction. Cards are inflated from
 * rv_recent_videos_item and checked for their icon and duration views before a RecentViewHolder is
 * made.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import utils.DensityUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

import app.screen.callbacks.HomeVideoSelectedHandler;


import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

public final class RecentVideosAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final Function1<ModelVideo, Unit> onVideoClick;
    /**
     * Holds the current list; lists submitted to it are compared with the previous one and the
     * resulting changes are reported to this adapter.
     */
    public final androidx.recyclerview.widget.AsyncListDiffer<ModelVideo> differ;

    public RecentVideosAdapter(Activity activity, HomeVideoSelectedHandler onVideoClick) {
        super();
        // The activity must not be null, because it inflates the cards and provides the
        // application context used for image loading.
        Intrinsics.checkNotNullParameter(activity, "context");
        this.activity = activity;
        this.onVideoClick = onVideoClick;
        VideoDiffCallback diffCallback = new VideoDiffCallback();
        differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, diffCallback);
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecentViewHolder holder = (RecentViewHolder) viewHolder;
        Object item = differ.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "asyncListDiffer.currentList[position]");
        // The card's thumbnail is decoded from the video file at the model's path, resized to 200
        // by 200 pixels.
        ModelVideo video = (ModelVideo) item;

        // The request loads against the application context.
        Glide.with(activity.getApplicationContext())
                .load(video.getPath())
                .override(200, 200)
                .into(holder.thumbnail);

        // formatDuration turns the model's duration into the text shown on the card.
        String duration = DensityUtil.formatDuration(video.getDuration());
        holder.duration.setText(duration);
        // A new listener is made on every bind, so a recycled card reports the video now at this
        // position.
        RecentVideoClickListener clickListener = new RecentVideoClickListener(this, holder, video);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = activity.getLayoutInflater().inflate(
                R.layout.rv_recent_videos_item,
                parent,
                false
        );

        // missingId always holds the id of the view about to be checked, so the exception names
        // the icon first and the duration view second.
        int missingId = R.id.ivIcon;
        ImageView iconView = ViewBindings.findChildViewById(itemView, R.id.ivIcon);
        if (iconView != null) {
            missingId = R.id.tvVideoDuration;
            if ((TextView) ViewBindings.findChildViewById(itemView, R.id.tvVideoDuration) != null) {
                // The layout root is cast to a MaterialCardView, and the holder finds its child
                // views inside it.
                MaterialCardView root = (MaterialCardView) itemView;
                Intrinsics.checkNotNullExpressionValue(root, "view.root");
                return new RecentViewHolder(root);
            }
        }

        String message = "Missing required view with ID: ".concat(
                itemView.getResources().getResourceName(missingId)
        );
        // Reached only when the icon or the duration view is absent from the inflated layout.
        throw new NullPointerException(message);
    }

    /**
     * Caches the thumbnail and duration views of one card, so that binding does not repeat the
     * view lookups.
     */
    public final class RecentViewHolder extends RecyclerView.ViewHolder {

        public final ImageView thumbnail;
        public final TextView duration;

        public RecentViewHolder(MaterialCardView view) {
            super(view);
            View thumbnailView = view.findViewById(R.id.ivIcon);
            Intrinsics.checkNotNullExpressionValue(thumbnailView, "itemView.findViewById(R.id.ivIcon)");
            thumbnail = (ImageView) thumbnailView;
            View durationView = view.findViewById(R.id.tvVideoDuration);
            Intrinsics.checkNotNullExpressionValue(durationView, "itemView.findViewById(R.id.tvVideoDuration)");
            duration = (TextView) durationView;
        }
    }
}
