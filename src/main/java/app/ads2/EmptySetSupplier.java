/*
 * Supplies the immutable empty Set from Collections.emptySet, after a non-null check.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

public final class EmptySetSupplier implements Provider {
    @Override
    public final Object get() {
        Set result = Collections.emptySet();
        app.inject.NullChecks.requireNonNull(result);
        return result;
    }
}
