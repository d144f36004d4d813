/*
 * Callback contract for code that writes its entries into a supplied HashMap.
 */
package app.ads2;

import java.util.HashMap;

public interface MapFiller {
    abstract void fill(HashMap booleanSink);
}
