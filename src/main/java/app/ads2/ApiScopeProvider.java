/*
 * Provider that builds a new ApiScope on every get call.
 */
package app.ads2;

public final class ApiScopeProvider implements Provider {
    @Override
    public final Object get() {
        return new adsbase.ApiScope();
    }
}
