/*
 * Builder for a ProcessorComponent. The two setters store optional client and network configs.
 * build requires the storage, listener and reporting modules, then creates the component with
 * fresh common and support modules.
 */
package app.ads2;

import common.CommonModule;
import inject.Checks;
import modules.SupportModule;

public final class ProcessorBuilder implements ComponentBuilder {

    public final AppComponent application;
    public ClientConfig config;
    public NetworkConfig network;
    public StorageModule storage;
    public ListenerModule fallback;
    public ReportingModule eventSink;

    public ProcessorBuilder(AppComponent application) {
        this.application = application;
    }

    /**
     * Returns this so that calls can be chained.
     */
    @Override
    public ComponentBuilder setConfig(ClientConfig config) {
        this.config = config;
        return this;
    }

    @Override
    public ComponentBuilder setNetwork(NetworkConfig network) {
        this.network = network;
        return this;
    }

    @Override
    public ProcessorComponent build() {
        // This class has no setters for these three fields, so they must be assigned directly
        // before build. Config and network are not checked here and may reach the component as
        // null.
        Checks.checkBuilderRequirement(StorageModule.class, this.storage);
        Checks.checkBuilderRequirement(ListenerModule.class, this.fallback);
        Checks.checkBuilderRequirement(ReportingModule.class, this.eventSink);
        return new ProcessorComponent(this.application, new CommonModule(), new SupportModule(), this.storage, this.fallback, this.eventSink, this.config, this.network);
    }
}
