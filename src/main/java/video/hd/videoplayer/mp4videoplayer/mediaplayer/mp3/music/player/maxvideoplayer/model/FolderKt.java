/*
 * Sorts a folder list in place, using the comparator that Folder supplies for the given sortOrder.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class FolderKt {
    public static final void sortSafely(ArrayList<Folder> folders, int sortOrder) {
        Intrinsics.checkNotNullParameter(folders, "<this>");
        Comparator comparator = Folder.Companion.getComparator(sortOrder);
        Intrinsics.checkNotNullParameter(comparator, "comparator");

        try {
            // Lists with zero or one item are left as they are; a null list has already thrown at
            // the parameter check above.
            if (folders.size() > 1) {
                Collections.sort(folders, comparator);
            }
        } catch (Exception e) {
            // a failed sort leaves the list as it was
        }
    }
}
