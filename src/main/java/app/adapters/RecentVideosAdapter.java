package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import utils.DensityUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

import views.ViewFinder;

import app.screen.callbacks.HomeVideoSelectedHandler;

import images.GlideRequestBuilder;
import images.GlideRequestManager;

import functions.Function1;

import lang.UnitValue;

import runtime.Intrinsics;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

/**
 * Recent videos are held in an AsyncListDiffer, so list updates are diffed in the background and
 * only changed rows rebind.
 */
public final class RecentVideosAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final Function1<ModelVideo, UnitValue> onVideoClick;
    public final androidx.recyclerview.widget.AsyncListDiffer<ModelVideo> differ;

    public RecentVideosAdapter(Activity activity, HomeVideoSelectedHandler onVideoClick) {
        super();
        Intrinsics.checkNotNullParameter("context", activity);
        this.activity = activity;
        this.onVideoClick = onVideoClick;
        VideoDiffCallback diffCallback = new VideoDiffCallback();
        differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, diffCallback);
    }

    @Override
    public final int getItemCount() {
        // This must read the differ's list, the same list onBindViewHolder indexes, or positions
        // could go out of range.
        return differ.mReadOnlyList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecentViewHolder holder = (RecentViewHolder) viewHolder;
        Object o = differ.mReadOnlyList.get(position);
        Intrinsics.checkNotNullExpressionValue("asyncListDiffer.currentList[position]", o);
        ModelVideo video = (ModelVideo) o;

        GlideRequestManager glideManager = Glide
                .with(activity.getApplicationContext());

        // The request is built from the manager's own Glide and context, and loads against the
        // application context.
        Context context = glideManager.context;
        Glide glide = glideManager.glide;
        new GlideRequestBuilder<>(glide, glideManager, Drawable.class, context)
                .load(video.getPath())
                .override(200, 200)
                .into(holder.thumbnail);

        String duration = DensityUtil.formatDuration(video.getDuration());
        holder.duration.setText(duration);
        // Rebinding replaces the listener, so a recycled row reports its current video.
        RecentVideoClickListener clickListener = new RecentVideoClickListener(this, holder, video);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        Intrinsics.checkNotNullParameter("parent", parent);
        View itemView = activity.getLayoutInflater().inflate(
                R.layout.rv_recent_videos_item,
                parent,
                false
        );

        // missingId moves forward with each check, so the error names the first required view not
        // found.
        int missingId = R.id.ivIcon;
        ImageView iconView = ViewFinder.findChildViewById(itemView, R.id.ivIcon);
        if (iconView != null) {
            missingId = R.id.tvVideoDuration;
            if ((TextView) ViewFinder.findChildViewById(itemView, R.id.tvVideoDuration) != null) {
                MaterialCardView root = (MaterialCardView) itemView;
                Intrinsics.checkNotNullExpressionValue("view.root", root);
                return new RecentViewHolder(root);
            }
        }

        String s = "Missing required view with ID: ".concat(
                itemView.getResources().getResourceName(missingId)
        );
        // Failing at inflate time shows the layout mismatch before any bind happens.
        throw new NullPointerException(s);
    }

    public final class RecentViewHolder extends RecyclerView.ViewHolder {

        public final ImageView thumbnail;
        public final TextView duration;

        public RecentViewHolder(MaterialCardView view) {
            super(view);
            View thumbnailView = view.findViewById(R.id.ivIcon);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.ivIcon)", thumbnailView);
            thumbnail = (ImageView) thumbnailView;
            View durationView = view.findViewById(R.id.tvVideoDuration);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.tvVideoDuration)", durationView);
            duration = (TextView) durationView;
        }
    }
}
