/*
 * Enables a number only when ValueCodes.forNumber maps it to a non-null value.
 */
package unnamed;

public final class ResourceChecker implements EnabledCheck {
    public static final EnabledCheck INSTANCE = new ResourceChecker();

    @Override
    public final boolean isEnabled(int i) {
        return ValueCodes.forNumber(i) != null;
    }
}
