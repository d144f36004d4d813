/*
 * Immutable value holding an AES-GCM-SIV key size in bytes and a variant, compared by value.
 */
package app.ads2;

import java.util.Arrays;

public final class AesGcmSivParameters extends BasePlaceholderView {

  public final int keySize;
  public final AesGcmSivVariant variant;

  public AesGcmSivParameters(int keySize, AesGcmSivVariant variant) {
    this.keySize = keySize;
    this.variant = variant;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof AesGcmSivParameters)) {
      return false;
    }
    AesGcmSivParameters that = (AesGcmSivParameters) o;
    // The variant is compared by reference, so two parameter objects match only when they hold the
    // same variant instance.
    return that.keySize == keySize && that.variant == variant;
  }

  @Override
  public final int hashCode() {
    // Boxes both fields into an array, so equal parameters hash equally.
    return Arrays.hashCode(new Object[] {keySize, variant});
  }

  @Override
  public final String toString() {
    return "AesGcmSiv Parameters (variant: "
        + variant
        + ", "
        + keySize
        + "-byte key)";
  }
}
