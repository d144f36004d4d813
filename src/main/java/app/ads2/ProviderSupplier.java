/*
 * Each get() calls provide() on the stored module and wraps the value with ResultWrapper.wrap. The
 * cast back to ComponentModule holds because the constructor accepts only that type.
 */
package app.ads2;

public final class ProviderSupplier implements ValueFactory {
    public final ValueSource supplier;

    public ProviderSupplier(ComponentModule module) {
        this.supplier = module;
    }

    @Override
    public final Object get() {
        return ResultWrapper.wrap(((ComponentModule) this.supplier).provide());
    }
}
