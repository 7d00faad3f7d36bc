/*
 * Singleton range check that accepts only 0, 1 and 2 and rejects every other int.
 */
package unnamed;

public final class NoOpPolicy implements EnabledCheck {
    public static final EnabledCheck INSTANCE = new NoOpPolicy();

    @Override
    public final boolean isInRange(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
