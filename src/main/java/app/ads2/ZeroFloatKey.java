package app.ads2;

public final class ZeroFloatKey {
    // Every instance holds the same constant value, so any two instances are equal.
    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (another == null || ZeroFloatKey.class != another.getClass()) {
            return false;
        }
        return 0 == Float.compare(0.0F, 0.0F);
    }

    @Override
    public final int hashCode() {
        // The hash is a constant, which matches equals treating every instance as equal.
        return Float.floatToIntBits(0.0F) + 16337;
    }
}
