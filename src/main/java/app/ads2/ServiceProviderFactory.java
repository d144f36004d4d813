/*
 * Stateless singleton that reports AeadPrimitive.class as both its service class and its message
 * class. It wraps each HandlerConfig it receives in a new KeysetAead.
 */
package app.ads2;

public final class ServiceProviderFactory implements KeyTypeProvider {
    public static final ServiceProviderFactory INSTANCE;
    
    static {
        INSTANCE = new ServiceProviderFactory();
    }
    
    @Override
    public final Class getServiceClass() {
        return AeadPrimitive.class;
    }
    
    @Override
    public final Class getMessageClass() {
        return AeadPrimitive.class;
    }
    
    @Override
    public final Object createHandler(final HandlerConfig handlerConfig) {
        return new KeysetAead(handlerConfig);
    }
}
