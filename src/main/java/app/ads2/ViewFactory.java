/*
 * Provider that assembles a new ViewBundle from ten sources on each get call. It resolves the ads
 * component, image loader, key builder and adapter registry through their providers. It reads the
 * theme, holder, context, adapter, delay scheduler and root view directly from module objects,
 * which it stores as providers but casts back to their concrete module types.
 */
package app.ads2;

import android.view.ViewGroup;

public final class ViewFactory implements Provider {
    public final ValueProvider appComponent;
    public final ValueProvider themeProvider;
    public final ValueProvider holder;
    public final ValueProvider contextHolder;
    public final ValueProvider adapterHolder;
    public final ValueProvider wrapperProvider;
    public final ValueProvider viewHolder;
    public final ValueProvider imageProvider;
    public final ValueProvider keyBuilderProvider;
    public final ValueProvider registryProvider;

    /**
     * Several parameters are typed as modules but stored as ValueProvider, and get casts them
     * back. wrapperModule must therefore be a WrapperModule even though its parameter type does
     * not require it.
     */
    public ViewFactory(InstanceProvider componentProvider, ThemeModule themeModule, HolderModule holderModule, ContextModule contextModule, AdapterModule adapterModule, ValueProvider wrapperModule, ViewModule viewModule, ValueProvider imageLoaderProvider, ValueProvider keyBuilderProvider, ValueProvider registryProvider) {
        this.appComponent = componentProvider;
        this.themeProvider = themeModule;
        this.holder = holderModule;
        this.contextHolder = contextModule;
        this.adapterHolder = adapterModule;
        this.wrapperProvider = wrapperModule;
        this.viewHolder = viewModule;
        this.imageProvider = imageLoaderProvider;
        this.keyBuilderProvider = keyBuilderProvider;
        this.registryProvider = registryProvider;
    }

    @Override // app.ads2.Provider
    public final ViewBundle get() {
        AdsComponent component = (AdsComponent) this.appComponent.get();
        ThemeSpec theme = ((ThemeModule) this.themeProvider).theme();
        HolderState holderState = ((HolderModule) this.holder).holderState;
        ContextState contextState = ((ContextModule) this.contextHolder).contextState;
        AdapterState adapterState = ((AdapterModule) this.adapterHolder).adapterState;
        // The delay scheduler comes from the wrapped object inside the wrapper module, not from
        // the component.
        DelayScheduler delayScheduler = ((WrapperModule) this.wrapperProvider).wrapped.delayScheduler;
        ViewGroup viewGroup = (ViewGroup) ((ViewModule) this.viewHolder).viewSource.rootView;
        ImageLoader imageLoader = (ImageLoader) this.imageProvider.get();
        KeyBuilder keyBuilder = (KeyBuilder) this.keyBuilderProvider.get();
        AdapterRegistry registry = (AdapterRegistry) this.registryProvider.get();
        return new ViewBundle(component, theme, holderState, contextState, adapterState, delayScheduler, viewGroup, imageLoader, keyBuilder, registry);
    }
}
