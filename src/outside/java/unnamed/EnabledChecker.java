/*
 * A single shared check that counts a number as enabled when EnabledStatus.forNumber maps it to
 * anything but zero.
 */
package unnamed;

public final class EnabledChecker implements EnabledCheck {
   public static final EnabledCheck INSTANCE = new EnabledChecker();

   @Override
   public final boolean isEnabled(int value) {
      return EnabledStatus.forNumber(value) != 0;
   }
}
