/*
 * A key manager for MacPrimitive. createKey casts the format message to f1 and wraps a CmacPrf
 * built from it in a PrfBackedMac, so a format of another type fails with ClassCastException.
 */
package app.ads2;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public final class CmacKeyFactory extends KeyManagerBase {
    public CmacKeyFactory() {
        super(MacPrimitive.class);
    }

    @Override
    public final Object createKey(ProtoMessage keyFormat) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException {
        com.google.android.gms.internal.ads.f1 key = (com.google.android.gms.internal.ads.f1) keyFormat;
        return new PrfBackedMac(new CmacPrf(key.B().g()), key.A().w());
    }
}
