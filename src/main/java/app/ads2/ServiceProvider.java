/*
 * Provider that builds a new RemoteRenderer on every get call. It uses the context and renderer
 * settings from two scoped providers and the ad config from an AdConfigModule. The config provider
 * is stored as a ScopedProvider but cast back to AdConfigModule to call provideConfig.
 */
package app.ads2;

import android.content.Context;

public final class ServiceProvider implements Provider {
    public final ScopedProvider contextProvider;
    public final ScopedProvider settingsProvider;
    public final ScopedProvider configProvider;

    public ServiceProvider(ScopedProvider contextProvider, InstanceFactory settingsFactory, AdConfigModule configModule) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsFactory;
        this.configProvider = configModule;
    }

    @Override
    public final Object get() {
        final Context context = (Context) this.contextProvider.get();
        final RendererSettings settings = (RendererSettings) this.settingsProvider.get();
        AdConfig config = ((AdConfigModule) this.configProvider).provideConfig();
        return new RemoteRenderer(context, settings, config);
    }
}
