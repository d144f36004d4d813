/*
 * Wraps a keyset as an AEAD primitive. The constructor contacts the monitoring registry only when
 * the keyset carries monitoring annotations, and encrypt fails when no primary entry is set.
 */
package app.ads2;

import java.security.GeneralSecurityException;

/** Encrypts with the keyset's primary entry and prefixes the result with that entry's output prefix. */
public final class KeysetAead implements AeadPrimitive {
  public final KeysetEntries keyset;

  public KeysetAead(KeysetEntries keyset) {
    this.keyset = keyset;
    if (keyset.hasMonitoringAnnotations()) {
      MonitoringClient monitoringClient = MonitoringClients.registry.newClient();
      monitoring.KeysetDescriptors.keysetInfo(keyset);
      monitoringClient.createLogger();
    }
  }

  @Override
  public final byte[] encrypt(final byte[] plaintext, final byte[] associatedData) {
    try {
      Object primary = keyset.primary;
      // A null primary raises GeneralSecurityException, which rethrow passes on unchecked even
      // though encrypt declares no exceptions.
      if ((KeysetEntry) primary == null) {
        throw new GeneralSecurityException("keyset without primary key");
      }
      // The result is the prefix bytes followed directly by the primitive's ciphertext.
      return bytes.ByteArrays.concat(
          ((KeysetEntry) primary).outputPrefix(),
          ((AeadPrimitive) ((KeysetEntry) primary).primitive).encrypt(plaintext, associatedData));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows checked exceptions such as GeneralSecurityException without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
