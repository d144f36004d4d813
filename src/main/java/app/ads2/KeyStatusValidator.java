/*
 * Accepts exactly the status codes 0, 1, 2 and 1000; every other int, negatives included, is
 * rejected.
 */
package app.ads2;

public final class KeyStatusValidator implements EnumValueVerifier {

  public static final KeyStatusValidator INSTANCE = new KeyStatusValidator();

  @Override
  public final boolean isValidStatus(int status) {
    switch (status) {
      case 0:
      case 1:
      case 2:
      case 1000:
        return true;
      default:
        return false;
    }
  }
}
