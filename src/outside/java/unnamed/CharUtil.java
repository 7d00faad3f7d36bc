/*
 * Character helpers: the decimal value of a digit, equality with optional case folding, a
 * surrogate range check, and char-to-string conversion.
 */
package unnamed;

public abstract class CharUtil extends CharsKt__CharJVMKt {
    public static int digitValue(char value) {
        int b = CharsKt__CharJVMKt.b(value, 10);
        // A negative result from the radix-10 lookup is reported as a non-digit through an
        // exception.
        if (b >= 0) {
            return b;
        }
        throw new IllegalArgumentException("Char " + value + " is not a decimal digit");
    }

    public static final boolean charsEqual(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Upper-case forms are compared first and then also lower-cased, because some characters
        // match only after both conversions.
        char upperCase = Character.toUpperCase(first);
        char upperCase2 = Character.toUpperCase(second);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    public static boolean isSurrogate(char c) {
        // 55296 to 57343 is the UTF-16 surrogate range, U+D800 to U+DFFF.
        CharRange newInstance = new CharRange((char) 55296, (char) 57343);
        return newInstance.o(c);
    }

    public static String charToString(char charToTitleCase) {
        return rl4.a(charToTitleCase);
    }
}
