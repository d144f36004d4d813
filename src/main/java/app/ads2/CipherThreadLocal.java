/*
 * Gives each thread its own AES/CTR/NOPADDING Cipher from ProviderWrapper.RANDOM_INSTANCE. On
 * first access a GeneralSecurityException becomes an IllegalStateException.
 */
package app.ads2;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            return (Cipher) ProviderWrapper.RANDOM_INSTANCE.deriveKey("AES/CTR/NOPADDING");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
