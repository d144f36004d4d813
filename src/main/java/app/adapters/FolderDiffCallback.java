/*
 * Tells the folder list's differ how to compare an old list with a new one: two entries are the
 * same item only when the Folder objects are equal, and their contents are unchanged when their
 * titles match. The track count is not compared in areContentsTheSame.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.Folder;

public final class FolderDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(
                (Folder) oldItem,
                (Folder) newItem
        );
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Folder oldFolder = (Folder) oldItem;
        Folder newFolder = (Folder) newItem;
        return Intrinsics.areEqual(
                oldFolder.getTitle(),
                newFolder.getTitle()
        );
    }
}
