/*
 * Reports a number as in range whenever Enums.fromNumber maps it to a nonzero value.
 */
package unnamed;

public final class EnumVerifierImpl implements EnabledCheck {
  public static final EnabledCheck INSTANCE = new EnumVerifierImpl();

  @Override
  public final boolean isInRange(int number) {
    return Enums.fromNumber(number) != 0;
  }
}
