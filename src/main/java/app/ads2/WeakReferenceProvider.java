/*
 * Returns the module's WeakReference object itself, not its referent, after checking that the
 * module holds one.
 */
package app.ads2;

import java.lang.ref.WeakReference;

import checks.Checks;

public final class WeakReferenceProvider implements Provider {
    public final ReferenceModule module;

    public WeakReferenceProvider(ReferenceModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        WeakReference reference = this.module.reference;
        Checks.checkNotNull(reference);
        return reference;
    }
}
