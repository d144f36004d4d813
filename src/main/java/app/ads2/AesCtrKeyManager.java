/*
 * Manages AES-CTR keys under the Tink AesCtrKey type URL and reports version 2. It parses keys
 * from raw bytes with the default parse registry and hands format-based creation to an
 * AesCtrKeyFactory bound to this manager. Before a key is used, validateKey runs Validators'
 * version and key-size checks and then a range check on the IV size.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class AesCtrKeyManager extends KeyManagerBase {
    public AesCtrKeyManager() {
        super(com.google.android.gms.internal.ads.k1_2.class, new PrimitiveFactory(0, StreamCipher.class));
    }

    @Override
    public final int getVersion() {
        return 2;
    }

    @Override
    public final ProtoMessage parseKey(ByteData data) {
        return com.google.android.gms.internal.ads.k1_2.A(data, ParseRegistry.DEFAULT);
    }

    @Override
    public final String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.AesCtrKey";
    }

    @Override
    public final KeyFormatFactory keyFactory() {
        return new AesCtrKeyFactory(this);
    }

    @Override
    public final void validateKey(ProtoMessage message) throws GeneralSecurityException {
        com.google.android.gms.internal.ads.k1_2 key = (com.google.android.gms.internal.ads.k1_2) message;
        Validators.checkVersion(key.w());
        Validators.checkKeySize(key.D().m());
        final com.google.android.gms.internal.ads.m1_2 params = key.B();
        // The five comparisons accept sizes 12 through 16 inclusive, so 11 or 17 throws "invalid
        // IV size"; the two Validators checks above may throw first.
        if (params.w() != 12 && params.w() != 13 && params.w() != 14 && params.w() != 15 && params.w() != 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
    }
}
