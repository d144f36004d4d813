/*
 * A provider that chooses between an override result and a default result, based on whether the
 * resolved slot config has response data.
 */
package app.ads2;

public final class ConditionalSupplier implements Provider {
    public final ValueProvider adSupplier;
    public final ValueProvider inputSupplier;
    public final ValueProvider fallbackSupplier;

    public ConditionalSupplier(ResponseProvider responseProvider, OverrideResultProvider overrideProvider, DefaultResultProvider defaultProvider) {
        this.adSupplier = responseProvider;
        this.inputSupplier = overrideProvider;
        this.fallbackSupplier = defaultProvider;
    }

    @Override
    public final Object create() {
        // All three suppliers are called on every create, though only one result is returned. Null
        // response data selects the default; anything else selects the override.
        AdSlotConfig adResponse = ((ResponseProvider) this.adSupplier).resolve();
        OverrideResult inputState = ((OverrideResultProvider) this.inputSupplier).create();
        DefaultResult fallbackState = ((DefaultResultProvider) this.fallbackSupplier).create();
        return adResponse.getResponseData() == null ? fallbackState : inputState;
    }
}
