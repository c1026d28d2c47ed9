/*
 * Turns text, raw bytes or digit strings into base-900 codewords, following the PDF417 text, byte
 * and numeric compaction rules, and appends each codeword to a StringBuilder as one char.
 * encodeText maps each character to a sub-mode value from 0 to 29 using the lookup tables and the
 * case tests. It inserts latch and shift values whenever the sub-mode changes, then packs the
 * values in pairs. encodeBytes and encodeNumeric need no tables. The index arrays are filled by
 * the static block before any method can run.
 */
package app.barcode2;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class CompactionEncoder {

    // PDF417 text compaction: alphaTable is the mixed sub-mode, mixedTable the punctuation sub-mode;
    // each entry is a character code at its sub-mode value, 0 where the value is a latch or shift.
    public static final byte[] alphaTable = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 38, 13, 9, 44, 58,
            35, 45, 46, 36, 47, 43, 37, 42, 61, 94, 0, 32, 0, 0, 0};
    public static final byte[] mixedTable = new byte[]{59, 60, 62, 64, 91, 92, 93, 95, 96, 126, 33, 13, 9, 44, 58,
            10, 45, 46, 36, 47, 34, 124, 42, 40, 41, 63, 123, 125, 39, 0};
    public static final byte[] alphaIndex = new byte[128];
    public static final byte[] mixedIndex;

    public static final Charset LATIN1 = StandardCharsets.ISO_8859_1;

    static {
        // Build an index for fast lookups of the code values
        Arrays.fill(alphaIndex, (byte) -1);
        // Reverse lookup: alphaIndex[c] holds the position of character code c in alphaTable, or
        // -1. Zero entries, which are the latch and shift slots, are skipped, so code 0 stays -1.
        for (int i = 0; i < alphaTable.length; i++) {
            if (alphaTable[i] > 0) {
                alphaIndex[alphaTable[i]] = (byte) i;
            }
        }
        mixedIndex = new byte[128];
        Arrays.fill(mixedIndex, (byte) -1);
        // Same reverse lookup for mixedTable. encodeText reads mixedIndex[c] both to test whether
        // a character is punctuation and to get the value that follows a shift.
        for (int i = 0; i < mixedTable.length; i++) {
            if (mixedTable[i] > 0) {
                mixedIndex[mixedTable[i]] = (byte) i;
            }
        }
    }

    public static boolean isLowerAlpha(char c) {
        return c == ' ' || c >= 'a' && c <= 'z';
    }

    public static boolean isUpperAlpha(char c) {
        return c == ' ' || c >= 'A' && c <= 'Z';
    }

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    public static boolean hasAlphaIndex(char c) {
        // c must be below 128 because the index arrays have 128 slots; a larger code throws
        // ArrayIndexOutOfBoundsException.
        return alphaIndex[c] != -1;
    }

    // Returns the sub-mode in effect after the text has been encoded.
    public static int encodeText(CharSequence text, int offset, int length, StringBuilder result, int startMode) {
        // mode is 0 for upper, 1 for lower, 2 for mixed and 3 for punctuation. Each branch that
        // changes mode continues without advancing i, so the same character is encoded again in
        // the new mode. length must be at least one, because a character is read before i is
        // compared with length.
        int mode = startMode;
        StringBuilder tmp = new StringBuilder(length);
        int i = 0;

        while (true) {
            int c = text.charAt(offset + i);
            switch (mode) {
                case 0: // upper case
                    if (isUpperAlpha((char) c)) {
                        if (c == 32) {
                            tmp.append('\u001a');
                        } else {
                            tmp.append((char) (c - 65));
                        }
                    } else if (isLowerAlpha((char) c)) {
                        // A lower-case letter in upper mode emits 27 to latch to lower, and the
                        // letter itself is then emitted by the lower branch.
                        tmp.append('\u001b');
                        mode = 1;
                        continue;
                    } else if (hasAlphaIndex((char) c)) {
                        tmp.append('\u001c');
                        mode = 2;
                        continue;
                    } else {
                        // A character with no mixed entry gets 29, which shifts to punctuation for
                        // this one character only, so mode stays 0.
                        tmp.append('\u001d');
                        tmp.append((char) mixedIndex[c]);
                    }
                    break;
                case 1: // lower case
                    if (!isLowerAlpha((char) c)) {
                        if (isUpperAlpha((char) c)) {
                            // An upper-case letter in lower mode: 27 here is a one-character shift
                            // followed by the value c - 65 ('A' gives 0, 'Z' gives 25), and the
                            // mode stays lower.
                            tmp.append('\u001b');
                            tmp.append((char) (c - 65));
                        } else if (hasAlphaIndex((char) c)) {
                            tmp.append('\u001c');
                            mode = 2;
                            continue;
                        } else {
                            tmp.append('\u001d');
                            tmp.append((char) mixedIndex[c]);
                        }
                    } else if (c == 32) {
                        tmp.append('\u001a');
                    } else {
                        // Letters map from 0, so 'a' gives 0 and 'z' gives 25; space is 26 in both
                        // letter modes.
                        tmp.append((char) (c - 97));
                    }
                    break;
                case 2: // mixed
                    if (hasAlphaIndex((char) c)) {
                        tmp.append((char) alphaIndex[c]);
                    } else if (isUpperAlpha((char) c)) {
                        tmp.append('\u001c');
                        mode = 0;
                        continue;
                    } else if (isLowerAlpha((char) c)) {
                        tmp.append('\u001b');
                        mode = 1;
                        continue;
                    } else if (offset + i + 1 < length && mixedIndex[text.charAt(offset + i + 1)] != -1) {
                        mode = 3;
                        tmp.append('\u0019');
                        continue;
                    } else {
                        tmp.append('\u001d');
                        tmp.append((char) mixedIndex[c]);
                    }
                    break;
                default: // punctuation
                    // Any character without a punctuation value leaves through 29 to upper mode
                    // and is then encoded again there.
                    if (mixedIndex[c] != -1) {
                        tmp.append((char) mixedIndex[c]);
                    } else {
                        tmp.append('\u001d');
                        mode = 0;
                        continue;
                    }
                    break;
            }

            ++i;
            if (i >= length) {
                int next = 0;
                // Packs sub-mode values in pairs as first * 30 + second, so a codeword is at most
                // 29 * 30 + 29 = 899. Example: values 1, 2, 3 give 1 * 30 + 2 = 32, then the
                // unpaired 3 is padded with 29 to give 3 * 30 + 29 = 119.
                for (int x = 0, cl = tmp.length(); x < cl; x++) {
                    boolean odd = x % 2 != 0;
                    if (odd) {
                        next = next * 30 + tmp.charAt(x);
                        result.append((char) next);
                    } else {
                        next = tmp.charAt(x);
                    }
                }
                if (tmp.length() % 2 != 0) {
                    result.append((char) (next * 30 + 29));
                }
                return mode;
            }
        }
    }

    public static void encodeBytes(byte[] bytes, int offset, int length, int startMode, StringBuilder result) {
        // Mode codeword: 913 when a single byte follows in mode 0, 924 when the byte count is a
        // multiple of six, otherwise 901.
        int c = length == 1 && startMode == 0 ? '\u0391' : (length % 6 == 0 ? 924 : '\u0385');
        result.append((char) c);

        int i = offset;
        // Each full group of six bytes is read big-endian into a 48-bit value and written as five
        // base-900 digits; 256^6 is below 900^5, so five digits always suffice. Example: bytes
        // 0,0,0,0,0,1 give v = 1 and codewords 0, 0, 0, 0, 1.
        if (length >= 6) {
            long v;
            char[] tmp = new char[5];

            while (offset + length - i >= 6) {
                v = 0L;

                int temp;
                for (temp = 0; temp < 6; temp++) {
                    v = v << 8 | (long) (bytes[i + temp] & 255);
                }

                // Digits come out least significant first into tmp and are appended in reverse, so
                // the most significant goes first.
                for (temp = 0; temp < 5; v /= 900L) {
                    tmp[temp] = (char) ((int) (v % 900L));
                    ++temp;
                }

                for (temp = 4; temp >= 0; --temp) {
                    result.append(tmp[temp]);
                }

                i += 6;
            }
        }

        // Bytes left after the last full group, fewer than six, go out one codeword each as their
        // unsigned value from 0 to 255.
        for (; i < offset + length; ++i) {
            char temp = (char) (bytes[i] & 255);
            result.append(temp);
        }
    }

    public static void encodeNumeric(String text, int offset, int length, StringBuilder result) {
        StringBuilder tmp = new StringBuilder(length / 3 + 1);
        BigInteger num900 = BigInteger.valueOf(900L);
        BigInteger v = BigInteger.valueOf(0L);

        // Digits are taken in chunks of at most 44, so a 45-digit input becomes a 44-digit chunk
        // and a 1-digit chunk, each converted on its own.
        for (int i = 0; i < length; i += 44) {
            tmp.setLength(0);
            int subLength = Math.min(44, length - i);
            // The leading '1' keeps leading zeros in the number. Example: "000" becomes 1000 = 1 *
            // 900 + 100, which gives codewords 1 and 100. The range must hold only digits, or
            // BigInteger throws NumberFormatException.
            String chunk = '1' + text.substring(offset + i, offset + i + subLength);
            BigInteger bigint = new BigInteger(chunk);

            // The do-while always emits at least one digit and stops when the quotient equals zero
            // (v).
            do {
                tmp.append((char) bigint.mod(num900).intValue());
                bigint = bigint.divide(num900);
            } while (!bigint.equals(v));

            for (int x = tmp.length() - 1; x >= 0; --x) {
                result.append(tmp.charAt(x));
            }
        }
    }
}
