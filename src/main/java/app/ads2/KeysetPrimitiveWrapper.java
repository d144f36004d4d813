/*
 * Stateless singleton that wraps a whole primitive group as one GroupedPrimitive, with
 * CryptoPrimitive as both its input and output type.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

public final class KeysetPrimitiveWrapper implements PrimitiveWrapping {

    public static final KeysetPrimitiveWrapper INSTANCE = new KeysetPrimitiveWrapper();

    @Override
    public final Class getInputClass() {
        return CryptoPrimitive.class;
    }

    @Override
    public final Class getOutputClass() {
        return CryptoPrimitive.class;
    }

    @Override
    public final Object wrap(PrimitiveGroup group) throws GeneralSecurityException {
        // A group without a primary is rejected before any entries are checked.
        if ((PrimitiveEntry) group.primary == null) {
            throw new GeneralSecurityException("no primary in primitive set");
        }
        // Walks every entry list across all keys before wrapping, so a null entry makes wrap
        // itself fail.
        Iterator it = ((ConcurrentMap) group.entries).values().iterator();
        while (it.hasNext()) {
            for (PrimitiveEntry entry : (List<PrimitiveEntry>) it.next()) {
                // fails on null entries
                entry.getClass();
            }
        }
        return new GroupedPrimitive(group);
    }
}
