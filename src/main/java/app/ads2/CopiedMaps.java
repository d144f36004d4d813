/*
 * Snapshots a builder's two maps into new HashMaps at construction, so later changes to the
 * builder's maps do not show here. Keys and values themselves are shared, not copied.
 */
package app.ads2;

import java.util.HashMap;

public final class CopiedMaps {
    public final HashMap byName;
    public final HashMap byType;

    public CopiedMaps(CopiedMapsBuilder builder) {
        this.byName = new HashMap<>(builder.byName);
        this.byType = new HashMap<>(builder.byType);
    }
}
