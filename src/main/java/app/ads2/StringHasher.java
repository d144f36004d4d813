/*
 * Provides two text utilities. One splits a string into word tokens, with CJK, kana and hangul
 * letters split out one per token; the other computes a 32-bit hash of a string's UTF-8 bytes.
 * splitWords walks the string by code point, so a surrogate pair stays within one token. hash32
 * mixes four-byte blocks, then the one to three leftover bytes, then applies a final mix.
 */
package app.ads2;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public final class StringHasher {
    /**
     * Returns null for null input and an empty array for an empty string. A token is a run of
     * letters, digits, non-spacing marks (type 6) or combining spacing marks (type 8), plus UTF-16
     * unit 39 when keepApostrophes is set. Anything else separates tokens and is dropped; for
     * example "ab,c d" gives ["ab", "c", "d"].
     */
    public static String[] splitWords(String text, boolean keepApostrophes) {
        if (text == null) {
            return null;
        }
        ArrayList words = new ArrayList();
        char[] chars = text.toCharArray();
        int index = 0;
        // inWord is 1 while a token is open from wordStart and 0 otherwise; it is an int flag
        // compared against 0 and 1.
        int inWord = 0;
        int wordStart = 0;
        while (true) {
            // A token still open when the text ends is flushed here, or it would be lost.
            if (index >= text.length()) {
                if (inWord != 0) {
                    words.add(new String(chars, wordStart, index - wordStart));
                }
                return (String[]) words.toArray(new String[words.size()]);
            }
            int codePoint = Character.codePointAt(chars, index);
            int charCount = Character.charCount(codePoint);
            // CJK, kana and hangul characters each become a token of their own
            ideographCheck:
            {
                if (!Character.isLetter(codePoint)) {
                    break ideographCheck;
                }
                Character.UnicodeBlock block = Character.UnicodeBlock.of(codePoint);
                // Besides the listed Unicode blocks, letters with code points 65382 to 65437 and
                // 65441 to 65500 also qualify. Such a letter is cut out even inside a Latin run,
                // so "a中b" splits into ["a", "中", "b"].
                if (!block.equals(Character.UnicodeBlock.BOPOMOFO)
                    && !block.equals(Character.UnicodeBlock.BOPOMOFO_EXTENDED)
                    && !block.equals(Character.UnicodeBlock.CJK_COMPATIBILITY)
                    && !block.equals(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS)
                    && !block.equals(
                        Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT
                    )
                    && !block.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS)
                    && !block.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A)
                    && !block.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B)
                    && !block.equals(
                        Character.UnicodeBlock.ENCLOSED_CJK_LETTERS_AND_MONTHS
                    )
                    && !block.equals(Character.UnicodeBlock.HANGUL_JAMO)
                    && !block.equals(Character.UnicodeBlock.HANGUL_SYLLABLES)
                    && !block.equals(Character.UnicodeBlock.HIRAGANA)
                    && !block.equals(Character.UnicodeBlock.KATAKANA)
                    && !block.equals(Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS)
                    && ((codePoint < 65382) || (codePoint > 65437)) && ((codePoint < 65441)
                    || (codePoint > 65500))
                ) {
                    break ideographCheck;
                }
                // Any open token is closed before the single character is emitted, so a preceding
                // run and the character never merge.
                if (inWord != 0) {
                    words.add(new String(chars, wordStart, index - wordStart));
                    inWord = 0;
                }
                words.add(new String(chars, index, charCount));
                index += charCount;
                continue;
            }
            if (Character.isLetterOrDigit(codePoint)
                || (Character.getType(codePoint) == 6)
                || (Character.getType(codePoint) == 8)
            ) {
                // The start is recorded only on entering a token, so later characters extend the
                // open token instead of restarting it.
                if (1 != inWord) {
                    wordStart = index;
                }
                inWord = 1;
            } else if (keepApostrophes
                && (Character.charCount(codePoint) == 1)
                && (Character.toChars(codePoint)[0] == 39)
            ) {
                // Only a code point that fits one UTF-16 unit and equals 39 is kept, and it joins
                // tokens exactly like a letter, leading or trailing included.
                if (1 != inWord) {
                    wordStart = index;
                }
                inWord = 1;
            } else if (inWord != 0) {
                words.add(new String(chars, wordStart, index - wordStart));
                inWord = 0;
            }
            index += charCount;
        }
    }

    // 32-bit MurmurHash3 with seed 0 over the UTF-8 bytes
    public static int hash32(String text) {
        byte[] bytes;
        try {
            // The platform default charset is used only if UTF-8 is reported unsupported. A null
            // text throws NullPointerException here.
            bytes = text.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            bytes = text.getBytes();
        }
        int length = bytes.length;
        // Rounding down to a multiple of four marks where the full blocks end; a 7-byte input
        // gives blockEnd 4 and remainder 3.
        int blockEnd = length & -4;
        int hash = 0;
        int tail = 0;
        for (int offset = 0; offset < blockEnd; offset += 4) {
            // Bytes are assembled little-endian. The top byte needs no 0xff mask because the cast
            // to int drops the sign-extended bits above bit 31.
            int block = (int) ((((long) bytes[offset]) & 0xff) | ((((long) bytes[offset + 1]) & 0xff) << 8) | ((((long) bytes[offset + 2]) & 0xff) << 16) | (((long) bytes[offset + 3]) << 24));
            int mixed = Integer.rotateLeft(block * -862048943, 15) * 461845907;
            mixed = Integer.rotateLeft(hash ^ mixed, 13) * 5 - 430675100;
            hash = mixed;
        }
        // Only the one to three bytes left after the blocks are handled here. They are mixed like
        // a block but without the rotate-and-add step, and a length divisible by four skips this
        // part entirely.
        int remainder = length & 3;
        if (remainder != 1) {
            if (remainder != 2) {
                if (remainder == 3) {
                    tail ^= (bytes[blockEnd + 2] & 0xff) << 16;
                    tail ^= (bytes[blockEnd + 1] & 0xff) << 8;
                    int lastThree = tail ^ (bytes[blockEnd] & 0xff);
                    int mixedThree = Integer.rotateLeft(lastThree * -862048943, 15) * 461845907;
                    hash ^= mixedThree;
                }
            } else {
                tail ^= (bytes[blockEnd + 1] & 0xff) << 8;
                int lastTwo = tail ^ (bytes[blockEnd] & 0xff);
                int mixedTwo = Integer.rotateLeft(lastTwo * -862048943, 15) * 461845907;
                hash ^= mixedTwo;
            }
        } else {
            int lastOne = tail ^ (bytes[blockEnd] & 0xff);
            int mixedOne = Integer.rotateLeft(lastOne * -862048943, 15) * 461845907;
            hash ^= mixedOne;
        }
        // The byte length, not the char count, is folded in before the final avalanche. An empty
        // string reaches this point with hash 0 and returns 0, as each final step maps 0 to 0.
        hash ^= length;
        int firstMix = (hash ^ (hash >>> 16)) * -2048144789;
        int secondMix = (firstMix ^ (firstMix >>> 13)) * -1028477387;
        return secondMix ^ (secondMix >>> 16);
    }
}
