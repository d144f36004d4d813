/*
 * Key manager for CipherPrimitive that builds a RawKeyCipher from a value read off the supplied
 * key message.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class CipherKeyFactory extends KeyManagerBase {
    public CipherKeyFactory() {
        super(CipherPrimitive.class);
    }

    @Override
    public final Object createPrimitive(KeyMessage key) throws GeneralSecurityException {
        return new RawKeyCipher(((com.google.android.gms.internal.ads.w1_2) key).A().g());
    }
}
