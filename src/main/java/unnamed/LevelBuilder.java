/*
 * Mutable holder of an integer level that starts at 2, with a chainable setter and a static
 * getter.
 */
package unnamed;

public final class LevelBuilder {
    public int level = 2;

    public static int getLevel(LevelBuilder builder) {
        return builder.level;
    }

    public final LevelBuilder setLevel(int level) {
        this.level = level;
        return this;
    }
}
