/*
 * Holds two final PairValue references. equals, hashCode and toString each depend on both values
 * in order, so a pair (a, b) differs from (b, a) unless a equals b.
 */
package app.ads2;

/** Pair of values; printed as a single value when both are equal. */
public final class ValuePair {
  public final PairValue first;
  public final PairValue second;

  public ValuePair(PairValue first, PairValue second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    ValuePair other = (ValuePair) obj;
    return first.equals(other.first) && second.equals(other.second);
  }

  @Override
  public final int hashCode() {
    // Order matters: with hashes 1 and 2, the pair (1, 2) gives 31*1+2 = 33, while (2, 1) gives
    // 31*2+1 = 63.
    return 31 * first.hashCode() + second.hashCode();
  }

  @Override
  public final String toString() {
    // First A and second B print as "[A, B]"; two equal values A print as "[A]".
    return "[" + first.toString() + (first.equals(second) ? "" : ", ".concat(second.toString())) + "]";
  }
}
