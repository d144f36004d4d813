/*
 * Shared stateless predicate that accepts a Map.Entry only when its key is not null.
 */
package app.ads2;

import java.util.Map;

public final class NonNullKeyFilter implements ObjectPredicate {
  public static final NonNullKeyFilter INSTANCE = new NonNullKeyFilter();

  @Override
  public final boolean apply(Object input) {
    // Any input that is not a Map.Entry throws ClassCastException.
    return ((Map.Entry) input).getKey() != null;
  }
}
