/*
 * Registered as a KeyTypeProvider, it reports KeyPrimitive as both its input and its output type,
 * so the wrapped result stands in for the same primitive type it consumes.
 */
package app.ads2;

import java.util.logging.Logger;

/** Singleton that creates a {@link WrappedKeyPrimitive} from a {@link KeyPrimitiveSet}. */
public final class KeyTypeFactory implements KeyTypeProvider {

  public static final KeyTypeFactory INSTANCE;

  static {
    Logger.getLogger(KeyTypeFactory.class.getName());
    INSTANCE = new KeyTypeFactory();
  }

  @Override
  public final Class getInputType() {
    return KeyPrimitive.class;
  }

  @Override
  public final Class getOutputType() {
    return KeyPrimitive.class;
  }

  @Override
  public final Object createFrom(KeyPrimitiveSet key) {
    // A new wrapper is built on every call and no instance state is kept, so the shared INSTANCE
    // can serve every caller.
    return new WrappedKeyPrimitive(key);
  }
}
