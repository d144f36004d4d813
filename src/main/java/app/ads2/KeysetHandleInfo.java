/*
 * A value object for a keyset's annotations, entry list and optional primary key id, with
 * value-based equality and a formatted toString.
 */
package app.ads2;

import java.util.Arrays;
import java.util.List;

public final class KeysetHandleInfo {
    public final KeysetAnnotations annotations;
    public final List entries;
    public final Integer primaryKeyId;

    public KeysetHandleInfo(KeysetAnnotations annotations, List entries, Integer primaryKeyId) {
        this.annotations = annotations;
        this.entries = entries;
        this.primaryKeyId = primaryKeyId;
    }

    @Override
    public final boolean equals(Object obj) {
        Integer num;
        if (!(obj instanceof KeysetHandleInfo)) {
            return false;
        }
        KeysetHandleInfo other = (KeysetHandleInfo) obj;
        // annotations and entries must be non-null because their equals is called. primaryKeyId
        // may be null: two nulls are equal, and a non-null id is compared with equals.
        return this.annotations.equals(other.annotations) && this.entries.equals(other.entries) && ((num = this.primaryKeyId) == other.primaryKeyId || (num != null && num.equals(other.primaryKeyId)));
    }

    @Override
    public final int hashCode() {
        // The hash leaves out primaryKeyId. Objects that are equal still hash alike, because their
        // annotations and entries match.
        return Arrays.hashCode(new Object[]{this.annotations, this.entries});
    }

    @Override
    public final String toString() {
        return String.format("(annotations=%s, entries=%s, primaryKeyId=%s)", this.annotations, this.entries, this.primaryKeyId);
    }
}
