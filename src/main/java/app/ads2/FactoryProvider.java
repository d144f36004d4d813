/*
 * Provider whose output depends on kind. Kind 0 casts the source to ProviderAdapter and wraps the
 * client info it returns; any other kind ignores the source and wraps the default listener
 * executor after a null check.
 */
package app.ads2;

public final class FactoryProvider implements Provider {
    public final BaseProvider source;
    public final int kind;

    public FactoryProvider(Provider delegate, int kind) {
        this.kind = kind;
        this.source = delegate;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                adsclient.ClientInfo clientInfo = ((ProviderAdapter) source).get();
                return new ClientInfoBinding(clientInfo);
            default:
                ListenerExecutor executor = ListenerExecutors.DEFAULT;
                adsutil.Guards.checkNotNull(executor);
                return new ExecutorBinding(executor);
        }
    }
}
