package app.gesture;

import a5.u3_2;

public final class ItemHolder {
    public final u3_2.a_2 item;
    public final int position;
    public final String label;

    /**
     * The item is looked up by position while the stored position field takes index, so the two
     * may differ.
     */
    public ItemHolder(u3_2 tracks, int position, int index, String label) {
        this.item = tracks.u.get(position);
        this.position = index;
        this.label = label;
    }
}
