/*
 * Immutable pair of an integer tag and a value stored as Object.
 */
package app.ads2;

public final class TaggedValue {
    public final Object value;
    public final int tag;

    public TaggedValue(int tag, com.google.android.gms.internal.ads.c3_2 value) {
        this.value = value;
        this.tag = tag;
    }
}
