/*
 * Lists the four letter cases and turns text into the chosen one. apply treats null as empty and
 * uses the default locale for upper and lower case.
 */
package unnamed;

import java.util.Locale;

/**
 * The letter case text is shown in.
 */
public enum TextFormat {
    NONE,
    UPPER_CASE,
    CAPITAL_FIRST_LETTER,
    LOWER_CASE;

    /**
     * The text in this case; CAPITAL_FIRST_LETTER capitalises the first letter of every word.
     */
    public final String apply(String text) {
        if (text == null) {
            return "";
        }
        switch (this) {
            case UPPER_CASE:
                return text.toUpperCase(Locale.getDefault());
            case LOWER_CASE:
                return text.toLowerCase(Locale.getDefault());
            case CAPITAL_FIRST_LETTER:
                StringBuilder builder = new StringBuilder(text.length());
                // Starts true, so the first character is capitalised. After that, a character is
                // capitalised only when the one before it is whitespace, and the others keep their
                // case. For example, "hello wORLD" becomes "Hello WORLD".
                boolean wordStart = true;
                for (int i = 0; i < text.length(); i++) {
                    char c = text.charAt(i);
                    builder.append(wordStart ? Character.toUpperCase(c) : c);
                    wordStart = Character.isWhitespace(c);
                }
                return builder.toString();
            default:
                return text;
        }
    }
}
