/*
 * Holds a zero DEFAULT_FLAGS constant and a wrapper around Paint.hasGlyph, which exists only from
 * API 23.
 */
package app.graphics;

import android.graphics.Paint;

public final class PaintCompat {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new ThreadLocal<>();
    }

    public static final class PlatformApi23 {

        public static boolean hasGlyph(Paint paint, String string) {
            return paint.hasGlyph(string);
        }
    }
}
