/*
 * Returns the settings object held by the module on each get(). A null value fails in checkNotNull
 * instead of being handed on.
 */
package app.ads2;

public final class ValueSupplier implements ValueFactory {
    public final SettingsModule source;

    public ValueSupplier(SettingsModule source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        AdSettings settings = (AdSettings) this.source.settings;
        util.Checks.checkNotNull(settings);
        return settings;
    }
}
