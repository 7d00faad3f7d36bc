/*
 * Wraps one string, readable both as a public field and through a getter.
 */
package unnamed;

public final class NameHolder {
    public final String value;

    public NameHolder(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
