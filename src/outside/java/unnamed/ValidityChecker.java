/*
 * Singleton EnumVerifier that accepts a number exactly when EnumValue.forNumber maps it to a
 * non-null constant.
 */
package unnamed;

public final class ValidityChecker implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ValidityChecker();

    @Override
    public final boolean isInRange(int i) {
        return EnumValue.forNumber(i) != null;
    }
}
