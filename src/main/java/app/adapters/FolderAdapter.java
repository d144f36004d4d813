/*
 * Shows a list of Folder items in a RecyclerView, each row giving the folder's title and its track
 * count followed by " videos". The list lives in an AsyncListDiffer built with FolderDiffCallback,
 * so getItemCount and onBindViewHolder both read the differ's current list, and new lists are
 * handed to the differ rather than stored here. Each bound row gets a fresh FolderClickListener
 * that passes the row's folder to the onFolderClick function given at construction. Rows are
 * inflated from rv_folder_item and checked for three child views before a FolderViewHolder is
 * made.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ui.lastscreen.FolderClickHandler;

import kotlin.Unit;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.Folder;

public final class FolderAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    /**
     * The FolderClickHandler passed to the constructor is stored here as a function that takes a
     * Folder and returns Unit.
     */
    public final Function1<Folder, Unit> onFolderClick;
    public final androidx.recyclerview.widget.AsyncListDiffer<Folder> differ;

    public FolderAdapter(Activity activity, FolderClickHandler onFolderClick) {
        this.activity = activity;
        this.onFolderClick = onFolderClick;
        FolderDiffCallback diffCallback = new FolderDiffCallback();
        // The differ is given this adapter as its target, so each list submitted to it is compared
        // against the previous one and the resulting item changes are reported to this adapter.
        differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, diffCallback);
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FolderViewHolder holder = (FolderViewHolder) viewHolder;
        Object item = differ.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "asyncListDiffer.currentList[position]");
        Folder folder = (Folder) item;
        String title = folder.getTitle();
        holder.title.setText(title);
        // For example, a track count of 12 is shown as "12 videos".
        String countText = (folder.getTrackCount()) + " videos";
        holder.count.setText(countText);
        // A new listener is made on every bind, so a recycled row reports the folder now at this
        // position and not the one it showed before.
        FolderClickListener clickListener = new FolderClickListener(this, holder, folder);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = activity.getLayoutInflater().inflate(
                R.layout.rv_folder_item,
                parent,
                false
        );

        // missingId always holds the id of the view about to be checked, so a failed lookup names
        // that view: the icon first, then the title, then the total count.
        int missingId = R.id.ivIcon;
        if ((ImageView) ViewBindings.findChildViewById(itemView, R.id.ivIcon) != null) {
            missingId = R.id.tvTitle;
            if ((TextView) ViewBindings.findChildViewById(itemView, R.id.tvTitle) != null) {
                missingId = R.id.tvTotalCount;
                if ((TextView) ViewBindings.findChildViewById(itemView, R.id.tvTotalCount) != null) {
                    // The layout root is cast to a MaterialCardView, and the holder then finds the
                    // title and count views inside it.
                    MaterialCardView root = (MaterialCardView) itemView;
                    Intrinsics.checkNotNullExpressionValue(root, "view.root");
                    return new FolderViewHolder(root);
                }
            }
        }

        String message = "Missing required view with ID: ".concat(
                (itemView.getResources().getResourceName(missingId))
        );
        // Reached only when one of the three child views is absent from the inflated layout.
        throw new NullPointerException(message);
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView count;

        public FolderViewHolder(MaterialCardView view) {
            super(view);
            View titleView = view.findViewById(R.id.tvTitle);
            Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.id.tvTitle)");
            title = (TextView) titleView;
            View countView = view.findViewById(R.id.tvTotalCount);
            Intrinsics.checkNotNullExpressionValue(countView, "itemView.findViewById(R.id.tvTotalCount)");
            count = (TextView) countView;
        }
    }
}
