/*
 * Holds one track group, chosen from tracks by the position argument, with a label; the position
 * field stores the separate index argument.
 */
package app.gesture;

import com.google.android.exoplayer2.Tracks;

public final class ItemHolder {
    public final Tracks.Group item;
    public final int position;
    public final String label;

    public ItemHolder(Tracks tracks, int position, int index, String label) {
        this.item = tracks.getGroups().get(position);
        this.position = index;
        this.label = label;
    }
}
