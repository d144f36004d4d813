/*
 * ValueHolder sized by maxEntries whose value snapshot reads as a LinkedHashMap and wraps in a
 * MapProvider.
 */
package app.ads2;

import java.util.LinkedHashMap;

public final class LruMapCache extends ValueHolder {
    public LruMapCache(int maxEntries) {
        super(maxEntries);
    }

    public final MapProvider snapshot() {
        LinkedHashMap result = (LinkedHashMap) this.value;
        return new MapProvider(result);
    }
}
