/*
 * Immutable left, top, right and bottom inset values that compare by value and convert to and from
 * the platform Insets type. of returns the shared NONE instance for all-zero input; since equals
 * compares fields, callers need not rely on that identity. Conversions use
 * android.graphics.Insets, which exists only from API 29.
 */
package app.graphics;

import android.graphics.Insets;

public final class InsetsCompat {
    public static final InsetsCompat NONE;

    static {
        NONE = new InsetsCompat(0, 0, 0, 0);
    }

    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    public InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static InsetsCompat of(int left, int top, int right,
                                  int bottom) {
        // All four edges must be zero to reuse NONE; any non-zero edge creates a new instance.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return NONE;
        }
        return new InsetsCompat(left, top, right, bottom);
    }

    public static InsetsCompat fromPlatform(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toPlatform() {
        return PlatformApi29.of(left, top, right, bottom);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InsetsCompat insets = (InsetsCompat) o;
        return bottom == insets.bottom
                && left == insets.left
                && right == insets.right
                && top == insets.top;
    }

    @Override
    public final int hashCode() {
        // Example: for (1, 2, 3, 4) the result goes 1, 33, 1026, then 31810, matching equals,
        // which compares the same four fields.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public final String toString() {
        return "Insets{" +
                "left=" + left +
                ", top=" + top +
                ", right=" + right +
                ", bottom=" + bottom +
                '}';
    }

    /**
     * Isolates the API 29 Insets.of call so it runs only when toPlatform is called.
     */
    public static final class PlatformApi29 {

        public static Insets of(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }
}
