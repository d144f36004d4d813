/*
 * Handles a tap on one folder row by passing the folder bound to that row to the adapter's
 * onFolderClick function. The adapter, holder and folder are fixed when onBindViewHolder creates
 * the listener, so a rebound row gets a new listener rather than an updated one.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.Folder;

public final class FolderClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final FolderAdapter.FolderViewHolder holder;
    public final Folder folder;

    public FolderClickListener(FolderAdapter adapter, FolderAdapter.FolderViewHolder holder, Folder folder) {
        this.adapter = adapter;
        this.holder = holder;
        this.folder = folder;
    }

    @Override
    public final void onClick(View view) {
        FolderAdapter adapter = this.adapter;
        // Each stored field is checked for null before use, so a missing value fails here and not
        // inside the callback.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$1");
        Folder folder = this.folder;
        Intrinsics.checkNotNullParameter(folder, "$folder");
        holder.getAdapterPosition();
        adapter.onFolderClick.invoke(folder);
    }
}
