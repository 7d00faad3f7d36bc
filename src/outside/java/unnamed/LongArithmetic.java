/*
 * Static long arithmetic helpers. They cover division with a chosen RoundingMode, binary gcd of
 * non-negative values, and multiplication that clamps to Long.MAX_VALUE or Long.MIN_VALUE instead
 * of wrapping.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class LongArithmetic {
    public static final long[][] WITNESS_BASES = {new long[]{291830, 126401071349994536L}, new long[]{885594168, 725270293939359937L, 3569819667048198375L}, new long[]{273919523040L, 15, 7363882082L, 992620450144556L}, new long[]{47636622961200L, 2, 2570940, 211991001, 3749873356L}, new long[]{7999252175582850L, 2, 4130806001517L, 149795463772692060L, 186635894390467037L, 3967304179347715805L}, new long[]{585226005592931976L, 2, 123635709730000L, 9233062284813009L, 43835965440333360L, 761179012939631437L, 1263739024124850375L}, new long[]{Long.MAX_VALUE, 2, 325, 9375, 28178, 450775, 9780504, 1795265022}};

    public static long divideRounded(long p, long q, RoundingMode mode) {
        // mode.getClass() makes a null mode throw NullPointerException before any work is done.
        mode.getClass();
        // Java division truncates toward zero, so div is already the DOWN result. A q of zero
        // throws ArithmeticException here.
        long div = p / q;
        long rem = p - (q * div);
        if (rem == 0) {
            return div;
        }
        // -1 when p and q have opposite signs, otherwise 1
        int signum = ((int) ((p ^ q) >> 63)) | 1;
        boolean increment = false;
        switch (mode) {
            case UNNECESSARY:
                MathChecks.checkRoundingUnnecessary(false);
                return div;
            case DOWN:
                return div;
            // FLOOR and CEILING move off the truncated value only when truncation went the wrong
            // way. For example, -7/2 truncates to -3 with signum -1, so FLOOR increments to -4
            // while CEILING keeps -3.
            case FLOOR:
                if (signum >= 0) {
                    return div;
                }
                increment = true;
                break;
            case CEILING:
                if (signum <= 0) {
                    return div;
                }
                increment = true;
                break;
            case UP:
                increment = true;
                break;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                // cmpRemToHalfDivisor compares |rem| with |q|-|rem|, which tests rem against half
                // of q without dividing. For p=7 and q=2, rem is 1 and 1-(2-1)=0, an exact tie.
                // Since div is 3 (odd), HALF_EVEN and HALF_UP give 4 and HALF_DOWN gives 3.
                long absRem = Math.abs(rem);
                long cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
                if (cmpRemToHalfDivisor == 0) {
                    increment = mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (1 & div) != 0);
                    break;
                } else {
                    increment = cmpRemToHalfDivisor > 0;
                    break;
                }
            default:
                throw new AssertionError();
        }
        // Adding signum moves the quotient one step away from zero, toward the true result's side.
        return increment ? div + signum : div;
    }

    public static long gcd(long a, long b) {
        // Both inputs must be non-negative. gcd(0, b) is b, so gcd(0, 0) is 0.
        MathChecks.checkNonNegative("a", a);
        MathChecks.checkNonNegative("b", b);
        if (a == 0) {
            return b;
        }
        if (b == 0) {
            return a;
        }
        // Common factors of two are removed up front and restored at the end by shifting left by
        // min(aTwos, bTwos).
        int aTwos = Long.numberOfTrailingZeros(a);
        long a2 = a >> aTwos;
        int bTwos = Long.numberOfTrailingZeros(b);
        long b2 = b >> bTwos;
        while (a2 != b2) {
            long delta = a2 - b2;
            // Branch-free step: minDeltaOrZero is delta when delta is negative and 0 otherwise, so
            // a3 becomes |a2-b2| and b3 becomes min(a2, b2). For a2=3 and b2=9, delta is -6,
            // giving a3=6 and b3=3. The shift then turns a3 into 3, which ends the loop.
            long minDeltaOrZero = delta & (delta >> 63);
            long a3 = (delta - minDeltaOrZero) - minDeltaOrZero;
            long b3 = b2 + minDeltaOrZero;
            a2 = a3 >> Long.numberOfTrailingZeros(a3);
            b2 = b3;
        }
        return a2 << Math.min(aTwos, bTwos);
    }

    public static long saturatedMultiply(long a, long b) {
        // Summing the leading zeros of each value and of its complement estimates the bits the
        // product needs. Above 65, the product fits in a long and is returned directly.
        int leadingZeros = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a) + Long.numberOfLeadingZeros(b) + Long.numberOfLeadingZeros(~b);
        if (leadingZeros > 65) {
            return a * b;
        }
        // limit is Long.MAX_VALUE when the signs match. When they differ, adding 1 wraps it to
        // Long.MIN_VALUE, which is the value returned on overflow.
        long limit = Long.MAX_VALUE + ((a ^ b) >>> 63);
        // Below 64 the product surely overflows. b equal to MIN_VALUE with a negative a overflows
        // too.
        if ((leadingZeros < 64) | (b == Long.MIN_VALUE & (a < 0))) {
            return limit;
        }
        long result = a * b;
        // For the borderline counts of 64 and 65, overflow is detected by dividing the product
        // back by a.
        if (a != 0 && result / a != b) {
            return limit;
        }
        return result;
    }
}
