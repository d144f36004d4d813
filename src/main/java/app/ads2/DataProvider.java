/*
 * Provider that builds a new SdkEnvironment on every get call, pairing the context from the
 * injected ContextModule with the SDK version from the global ServiceRegistry.
 */
package app.ads2;

import android.content.Context;

import core.ServiceRegistry;

public final class DataProvider implements Provider {
    public final ScopedProvider contextProvider;

    public DataProvider(ContextModule contextModule) {
        this.contextProvider = contextModule;
    }

    @Override
    public final Object get() {
        Context context = ((ContextModule) this.contextProvider).provideContext();
        return new SdkEnvironment(context, ServiceRegistry.INSTANCE.sdkVersionProvider.getVersion());
    }
}
