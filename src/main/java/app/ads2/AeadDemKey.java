/*
 * Builds the DEM key data for one key template by branching on its type URL against
 * AES_GCM_TYPE_URL, AES_CTR_HMAC_AEAD_TYPE_URL or AES_SIV_TYPE_URL. Each branch parses the
 * template's serialized format, asks KeyRegistry for a new key from the same template, and records
 * the key size. Any other type URL throws.
 */
package app.ads2;

import com.google.android.gms.internal.ads.i1_2;
import com.google.android.gms.internal.ads.j1_2;
import com.google.android.gms.internal.ads.m2_2;
import com.google.android.gms.internal.ads.q1_2;
import com.google.android.gms.internal.ads.r1_2;
import com.google.android.gms.internal.ads.u1_2;
import com.google.android.gms.internal.ads.v1_2;
import java.security.GeneralSecurityException;

public final class AeadDemKey implements DemKeyHelper {
  public final String keyType;
  /**
   * Set only by the AES-GCM branch; the other two branches leave it null.
   */
  public final q1_2 aesGcmKeyFormat;
  public u1_2 aesSivKeyFormat;
  /** Total size of this key. */
  public final int keySize;

  /**
   * Only the CTR-HMAC branch sets this and ivSize; for other types they stay null and 0.
   */
  public i1_2 aesCtrKeyFormat;
  public int ivSize;

  public AeadDemKey(m2_2 keyTemplate) throws GeneralSecurityException {
    this.keyType = keyTemplate.B();
    if (keyType.equals(AeadKeyTypes.AES_GCM_TYPE_URL)) {
      // A parse failure is rethrown as GeneralSecurityException with the parse error kept as its
      // cause.
      try {
        r1_2 format =
            r1_2.z(keyTemplate.A(), ExtensionSet.DEFAULT);
        this.aesGcmKeyFormat = (q1_2) KeyRegistry.newKey(keyTemplate);
        this.keySize = format.w();
      } catch (ProtoParseException e) {
        throw new GeneralSecurityException("invalid KeyFormat protobuf, expected AesGcmKeyFormat", e);
      }
    } else if (keyType.equals(AeadKeyTypes.AES_CTR_HMAC_AEAD_TYPE_URL)) {
      try {
        j1_2 format =
            j1_2.y(keyTemplate.A(), ExtensionSet.DEFAULT);
        aesCtrKeyFormat = (i1_2) KeyRegistry.newKey(keyTemplate);
        aesGcmKeyFormat = null;
        ivSize = format.z().w();
        // keySize is ivSize plus the value read from format.A().w(); for example 16 and 32 give
        // 48.
        keySize = ivSize + format.A().w();
      } catch (ProtoParseException e) {
        throw new GeneralSecurityException(
            "invalid KeyFormat protobuf, expected AesCtrHmacAeadKeyFormat", e);
      }
    } else if (keyType.equals(DeterministicAeadKeyTypes.AES_SIV_TYPE_URL)) {
      try {
        v1_2 format =
            v1_2.z(keyTemplate.A(), ExtensionSet.DEFAULT);
        this.aesGcmKeyFormat = null;
        this.aesSivKeyFormat = (u1_2) KeyRegistry.newKey(keyTemplate);
        this.keySize = format.w();
      } catch (ProtoParseException e) {
        throw new GeneralSecurityException("invalid KeyFormat protobuf, expected AesCtrHmacAeadKeyFormat", e);
      }
    } else {
      // Unrecognized type URLs stop here, so a constructed instance always holds one of the three
      // supported types.
      throw new GeneralSecurityException("unsupported AEAD DEM key type: " + keyType);
    }
  }
}
