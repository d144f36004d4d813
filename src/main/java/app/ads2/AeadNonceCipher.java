/*
 * Contract for a keyed cipher that processes data with a nonce and associated data.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public interface AeadNonceCipher {
    byte[] generateKey() throws GeneralSecurityException;

    int getKeySize();

    byte[] process(byte[] secretKey, byte[] nonce, byte[] data, byte[] associatedData)
            throws GeneralSecurityException;
}
