/*
 * Static UTF-8 helpers. Encoding, validation and range decoding forward to one shared Utf8Impl
 * created when the class loads, while decodeUtf8Partial and utf8Length work on the data directly.
 * The static block runs Platform2.initialize only on Android, but IMPL is a DefaultUtf8Impl on
 * every platform.
 */
package unnamed;

public abstract class Utf8Utils {
    public static final Utf8Impl IMPL;

    static {
        if (Platform2.isAndroid()) {
            Platform2.initialize();
        }
        IMPL = new DefaultUtf8Impl();
    }

    public static int encodeUtf8(CharSequence charSequence, byte[] bytes, int offset, int length) {
        return IMPL.encodeUtf8(charSequence, bytes, offset, length);
    }

    /**
     * Validates the whole array by passing 0 and bytes.length as the range.
     */
    public static boolean isValidUtf8(byte[] bytes) {
        return IMPL.isValidUtf8Range(bytes, 0, bytes.length);
    }

    public static boolean isValidUtf8Range(byte[] bytes, int index, int limit) {
        return IMPL.isValidUtf8Range(bytes, index, limit);
    }

    public static String decodeUtf8(byte[] bytes, int index, int size) throws InvalidUtf8Exception {
        return IMPL.decodeUtf8(bytes, index, size);
    }

    /**
     * Packs the unfinished tail of a multi-byte sequence into one int. index is just past the lead
     * byte and limit is the end of the data, so zero, one or two following bytes are folded in
     * with shifts of 8 and 16. A lead byte above -12 or a following byte above -65 (as signed
     * values) gives -1. More than two following bytes raises AssertionError.
     */
    public static int decodeUtf8Partial(byte[] bytes, int index, int limit) {
        byte first = bytes[index - 1];
        int remaining = limit - index;
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining == 2) {
                    byte second = bytes[index];
                    byte third = bytes[index + 1];
                    if (first <= -12 && second <= -65 && third <= -65) {
                        return first ^ (second << 8) ^ (third << 16);
                    }
                } else {
                    throw new AssertionError();
                }
            } else {
                byte second = bytes[index];
                if (first <= -12 && second <= -65) {
                    return first ^ (second << 8);
                }
            }
        } else if (first <= -12) {
            return first;
        }
        return -1;
    }

    /**
     * Counts UTF-8 bytes without encoding: it starts at one byte per char and adds the extras.
     * After an ASCII prefix, chars below 2048 add one byte when above 127. The first char at 2048
     * or more hands the rest of the string to the inner loop, where such chars add two bytes and a
     * valid surrogate pair adds two for both chars together, four in all. For "é€" that gives 2 +
     * 1 + 2 = 5.
     */
    public static int utf8Length(CharSequence charSequence) {
        int next;
        int length = charSequence.length();
        int i = 0;
        while (i < length && charSequence.charAt(i) < 128) {
            i++;
        }
        int total = length;
        while (true) {
            if (i < length) {
                char current = charSequence.charAt(i);
                if (current >= 2048) {
                    int sequenceLength = charSequence.length();
                    int extra = 0;
                    while (i < sequenceLength) {
                        char ch = charSequence.charAt(i);
                        if (ch < 2048) {
                            // (127 - ch) >>> 31 is 1 when ch is above 127 and 0 otherwise.
                            next = ((127 - ch) >>> 31) + extra;
                        } else {
                            next = extra + 2;
                            if (55296 <= ch && ch <= 57343) {
                                // A valid pair's low half is skipped; a lone surrogate throws jpb
                                // with its position and the length.
                                if (Character.codePointAt(charSequence, i) >= 65536) {
                                    i++;
                                } else {
                                    throw new jpb(i, sequenceLength);
                                }
                            }
                        }
                        i++;
                        extra = next;
                    }
                    total += extra;
                } else {
                    total += (127 - current) >>> 31;
                    i++;
                }
            } else {
                break;
            }
        }
        // An int overflow leaves the total below the character count
        if (total < length) {
            // Adding 2^32 to the wrapped total restores the real count for the message.
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (total + 4294967296L));
        }
        return total;
    }
}
