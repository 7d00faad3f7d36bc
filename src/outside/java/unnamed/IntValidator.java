/*
 * A shared, stateless check that accepts an int whenever ValueLookup.find returns a non-null
 * result for it.
 */
package unnamed;

public final class IntValidator implements EnabledCheck {
    public static final EnabledCheck instance = (EnabledCheck) (new IntValidator());

    @Override
    public final boolean isValid(int chainLength) {
        return ValueLookup.find(chainLength) != null;
    }
}
