package app.text;

/**
 * Splits text into chunks for the natural sort of folder names: each chunk is one maximal run of
 * digits or of non-digits.
 */
public final class TextChunks {
    private TextChunks() {
    }

    /**
     * ASCII digits only. Other Unicode digits count as non-digits.
     */
    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    /**
     * The run that starts at index, within the first length characters of s.
     */
    public static String getChunk(String s, int length, int index) {
        // index must be below length and s.length(), or charAt throws. The chunk is never empty.
        boolean digits = isDigit(s.charAt(index));
        int end = index + 1;
        while (end < length && isDigit(s.charAt(end)) == digits) {
            end++;
        }
        // E.g. s = "ab12c", length 5, index 2 gives "12".
        return s.substring(index, end);
    }
}
