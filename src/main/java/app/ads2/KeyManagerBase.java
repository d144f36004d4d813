/*
 * Abstract base that records the primitive class a key manager produces and leaves key creation
 * from a message to subclasses.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public abstract class KeyManagerBase {

    public final Class keyClass;

    public KeyManagerBase(Class keyClass) {
        this.keyClass = keyClass;
    }

    public abstract Object createKey(ProtoMessage param) throws GeneralSecurityException;
}
