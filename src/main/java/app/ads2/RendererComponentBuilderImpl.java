/*
 * Builder for a RendererComponent. The setters store optional client and network configs. build
 * checks four required modules, then passes them on together with fresh common and support
 * modules.
 */
package app.ads2;

import common.CommonModule;
import inject.Checks;
import modules.SupportModule;

public final class RendererComponentBuilderImpl implements RendererComponentBuilder {

    public final AppComponent application;
    public LoggingModule logger;
    public EventSinkModule eventSink;
    public ClientConfig clientConfig;
    public NetworkConfig networkConfig;
    public StorageModule storage;
    public ListenerModule listener;

    public RendererComponentBuilderImpl(AppComponent application) {
        this.application = application;
    }

    /**
     * Returns this so that calls can be chained.
     */
    @Override
    public RendererComponentBuilder setConfig(ClientConfig clientConfig) {
        this.clientConfig = clientConfig;
        return this;
    }

    @Override
    public RendererComponentBuilder setNetwork(NetworkConfig netConfig) {
        this.networkConfig = netConfig;
        return this;
    }

    @Override
    public RendererComponent build() {
        // Storage, listener, event sink and logging modules are public fields without setters here
        // and must be assigned before build. They are checked in that order, so storage is
        // reported first when several are missing. The client and network configs are not checked.
        Checks.checkBuilderRequirement(StorageModule.class, this.storage);
        Checks.checkBuilderRequirement(ListenerModule.class, this.listener);
        Checks.checkBuilderRequirement(EventSinkModule.class, this.eventSink);
        Checks.checkBuilderRequirement(LoggingModule.class, this.logger);
        return new RendererComponent(this.application, this.logger, this.eventSink, new CommonModule(), new SupportModule(), this.storage, this.listener, this.clientConfig, this.networkConfig);
    }
}
