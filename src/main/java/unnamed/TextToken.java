/*
 * Holds a text value with two float ratios, and matches it against a name while ignoring case.
 */
package unnamed;

public class TextToken {
    public final float ratioX;
    public final float ratioY;
    public final String text;

    public TextToken(String text, float ratioX, float ratioY) {
        this.text = text;
        this.ratioX = ratioX;
        this.ratioY = ratioY;
    }

    public boolean matchesName(String name) {
        if (this.text.equalsIgnoreCase(name)) {
            return true;
        }
        // A single trailing carriage return is stripped before comparing, so "Name\r" matches
        // "name", but text ending in "\r\n" does not.
        if (this.text.endsWith("\r") && this.text.substring(0, this.text.length() - 1).equalsIgnoreCase(name)) {
            return true;
        }
        return false;
    }
}
