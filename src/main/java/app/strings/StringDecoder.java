package app.strings;

/**
 * The app hides some of its own strings behind numeric keys; their table is not part of these
 * sources. This version decodes nothing: it gives each key's digits as text, so distinct keys stay
 * distinct and a value written and read under the same key still meets.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    /**
     * Any long works, negatives included: -42 gives "-42" and 7 gives "7".
     */
    public static String decodeString(long key) {
        return Long.toString(key);
    }
}
