/*
 * Shows a plain list of videos with no diffing: each row gives the title, the file size, the
 * duration, the file's last-modified date and a thumbnail. The file size and date are read from
 * the file system on every bind. A tap on the row calls onVideoClick with the video. A tap on the
 * row's more icon calls onMoreClick with that icon view and the video. Rows are inflated through
 * VideoItemBinding and wrapped in a VideoViewHolder.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import utils.DensityUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.helpers.ViewVisibilityUtils;

import app.screen.callbacks.FindVideoPlayHandler;
import app.screen.callbacks.FindVideoItemMenuAction;

import databinding.VideoItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

public final class VideoAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    /**
     * The list can be replaced because the field is not final, and getItemCount reads it directly;
     * the adapter sends no change notification of its own when this happens.
     */
    public List<ModelVideo> videos;
    /**
     * Receives the tapped row's video; it is wired up through VideoClickListener.
     */
    public final Function1<ModelVideo, Unit> onVideoClick;
    /**
     * Receives the more icon view and the video; it is wired up through VideoMoreClickListener.
     */
    public final Function2<View, ModelVideo, Unit> onMoreClick;

    public VideoAdapter(
            Activity activity,
            ArrayList<ModelVideo> videos,
            FindVideoPlayHandler onVideoClick,
            FindVideoItemMenuAction onMoreClick
    ) {
        super();

        Intrinsics.checkNotNullParameter(activity, "context");

        this.activity = activity;
        this.videos = videos;
        this.onVideoClick = onVideoClick;
        this.onMoreClick = onMoreClick;
    }

    @Override
    public final int getItemCount() {
        return videos.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VideoViewHolder holder = (VideoViewHolder) viewHolder;
        ModelVideo video = videos.get(position);
        Intrinsics.checkNotNullParameter(video, "modelVideo");
        View more = holder.more;
        ViewVisibilityUtils.show(more);
        holder.title.setText(video.getTitle());
        // File.length returns 0 for a file that does not exist, so a missing video is shown with a
        // size of zero instead of throwing.
        long length = new File(video.getPath()).length();

        /* Bind up the items with XML views */

        String size = DensityUtil.formatFileSize(length, activity);
        holder.size.setText(size);

        // formatDuration turns the model's duration into the text shown in the row.
        String duration = DensityUtil.formatDuration(video.getDuration());
        holder.duration.setText(duration);

        // File.lastModified returns 0 for a missing file, and that 0 is passed on as the timestamp
        // that gets formatted.
        String date = DensityUtil.formatDate(
                "dd/MM/yyyy",
                new File(video.getPath()).lastModified()
        );
        // The formatted date is written into the view held as folderName.
        holder.folderName.setText(date);

        Glide.with(activity.getApplicationContext())
                .load(video.getPath())
                .override(200, 200)
                .into(holder.icon);

        // New listeners are made on every bind, so both taps report the video now at this
        // position.
        VideoClickListener clickListener = new VideoClickListener(this, holder, video);
        holder.itemView.setOnClickListener(clickListener);
        more.setOnClickListener(new VideoMoreClickListener(this, holder, video));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row's view tree comes from the generated binding, and its root card is handed to the
        // holder.
        MaterialCardView root = VideoItemBinding.inflate(
                activity.getLayoutInflater(),
                parent
        ).root;

        Intrinsics.checkNotNullExpressionValue(root, "view.root");

        return new VideoViewHolder(root);
    }

    /**
     * Caches a row's four text views and two image views, so that each bind reuses them instead of
     * searching the card again.
     */
    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView size;
        public final TextView duration;
        public final TextView folderName;
        public final ImageView icon;
        public final ImageView more;

        public VideoViewHolder(MaterialCardView view) {
            super(view);
            View titleView = view.findViewById(R.id.tvTitle);
            Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.id.tvTitle)");
            title = (TextView) titleView;
            View sizeView = view.findViewById(R.id.tvSize);
            Intrinsics.checkNotNullExpressionValue(sizeView, "itemView.findViewById(R.id.tvSize)");
            size = (TextView) sizeView;
            View durationView = view.findViewById(R.id.tvVideoDuration);
            Intrinsics.checkNotNullExpressionValue(durationView, "itemView.findViewById(R.id.tvVideoDuration)");
            duration = (TextView) durationView;
            View folderNameView = view.findViewById(R.id.tvFolderName);
            Intrinsics.checkNotNullExpressionValue(folderNameView, "itemView.findViewById(R.id.tvFolderName)");
            folderName = (TextView) folderNameView;
            View iconView = view.findViewById(R.id.ivIcon);
            Intrinsics.checkNotNullExpressionValue(iconView, "itemView.findViewById(R.id.ivIcon)");
            icon = (ImageView) iconView;
            View moreView = view.findViewById(R.id.ivMore);
            Intrinsics.checkNotNullExpressionValue(moreView, "itemView.findViewById(R.id.ivMore)");
            more = (ImageView) moreView;
        }
    }
}
