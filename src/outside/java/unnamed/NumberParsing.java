/*
 * Parses strings to Integer or Long, returning null instead of throwing for empty input, a lone
 * sign, a non-digit or overflow. Both parsers check the radix through Radix.checkRadix first. They
 * build the value as a negative number so the most negative value fits, then negate it at the end
 * for positive input.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public abstract class NumberParsing extends StringBase {
    public static Integer toIntOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return toIntOrNullRadix(str, 10);
    }

    /**
     * For "123" in radix 10, result goes 0, -1, -12, -123 and is negated to 123. For "-2147483648"
     * the limit is Integer.MIN_VALUE, so the last step lands exactly on it.
     */
    public static final Integer toIntOrNullRadix(String str, int radix) {
        boolean negative;
        int index;
        Intrinsics.checkNotNullParameter(str, "<this>");
        Radix.checkRadix(radix);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int result = 0;
        char charAt = str.charAt(0);
        // Positive input may only reach -Integer.MAX_VALUE, so the final negation cannot overflow.
        int limit = -2147483647;
        // Intrinsics.i compares the first char with 48, the code of '0'. A char below it must be
        // '-' or '+' followed by at least one more char, so "-" or "+" alone gives null. Other
        // non-digits are rejected later by digitOf.
        if (Intrinsics.i(charAt, 48) < 0) {
            if (length == 1) {
                return null;
            }
            if (charAt != '-') {
                if (charAt != '+') {
                    return null;
                }
                negative = false;
            } else {
                limit = Integer.MIN_VALUE;
                negative = true;
            }
            index = 1;
        } else {
            index = 0;
            negative = false;
        }
        // Starts at the limit for radix 36 and is narrowed to limit / radix once the value passes it
        int limitForRadix = -59652323;
        while (index < length) {
            int digitOf = Digits.digitOf(str.charAt(index), radix);
            if (digitOf < 0) {
                return null;
            }
            if (result < limitForRadix) {
                // If the narrowed bound has already been computed, falling below it means result *
                // radix would pass the limit.
                if (limitForRadix != -59652323) {
                    return null;
                }
                limitForRadix = limit / radix;
                if (result < limitForRadix) {
                    return null;
                }
            }
            int multiplied = result * radix;
            // multiplied - digitOf must not go below limit, and comparing multiplied with limit +
            // digitOf tests this without overflowing. For "2147483648": multiplied is -2147483640,
            // limit + 8 is -2147483639, so the result is null; with a leading '-', limit + 8 is
            // -2147483640 and the value is accepted.
            if (multiplied < limit + digitOf) {
                return null;
            }
            result = multiplied - digitOf;
            index++;
        }
        // Negative input already holds its value; positive input is negated.
        return !negative ? Integer.valueOf(-result) : Integer.valueOf(result);
    }

    public static Long toLongOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return toLongOrNullRadix(str, 10);
    }

    /**
     * Same algorithm on long, so "9223372036854775807" parses while one more than it returns null.
     */
    public static final Long toLongOrNullRadix(String str, int radix) {
        boolean negative;
        int index;
        Intrinsics.checkNotNullParameter(str, "<this>");
        Radix.checkRadix(radix);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        char charAt = str.charAt(0);
        long limit = -9223372036854775807L;
        if (Intrinsics.i(charAt, 48) < 0) {
            if (length == 1) {
                return null;
            }
            if (charAt == '-') {
                limit = Long.MIN_VALUE;
                negative = true;
            } else if (charAt != '+') {
                return null;
            } else {
                negative = false;
            }
            index = 1;
        } else {
            index = 0;
            negative = false;
        }
        long result = 0L;
        // Starts at the limit for radix 36 and is narrowed to limit / radix once the value passes it
        long limitForRadix = -256204778801521550L;
        while (index < length) {
            int digitOf = Digits.digitOf(str.charAt(index), radix);
            if (digitOf < 0) {
                return null;
            }
            if (result < limitForRadix) {
                if (limitForRadix != -256204778801521550L) {
                    return null;
                }
                limitForRadix = limit / radix;
                if (result < limitForRadix) {
                    return null;
                }
            }
            long multiplied = result * radix;
            long digit = (long) digitOf;
            if (multiplied < limit + digit) {
                return null;
            }
            result = multiplied - digit;
            index++;
        }
        return !negative ? Long.valueOf(-result) : Long.valueOf(result);
    }
}
