/*
 * Base for factories that turn a key message into a primitive object, recording the primitive
 * class given to the constructor next to the fixed CryptoPrimitive base class.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public abstract class KeyPrimitiveFactory {

    public final Class primitiveClass;

    public final Class baseClass;

    public KeyPrimitiveFactory(Class cls) {
        this.primitiveClass = cls;
        this.baseClass = CryptoPrimitive.class;
    }

    public abstract Object getPrimitive(keyproto.KeyMessage key) throws GeneralSecurityException;
}
