/*
 * Abstract base for key managers bound to one key class. Subclasses supply validateKey, createKey
 * and checkKey, and may override getKeyFormats, which by default returns an empty immutable map.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Map;

public abstract class KeyManager {

    public final Class keyClass;

    public KeyManager(final Class keyClass) {
        this.keyClass = keyClass;
    }

    public abstract Key validateKey(final Key key) throws GeneralSecurityException;

    public abstract Key createKey(final KeyFormat keyFormat);

    public Map getKeyFormats() throws GeneralSecurityException {
        return Collections.emptyMap();
    }

    public abstract void checkKey(final Key key) throws GeneralSecurityException;
}
