package unnamed;

/**
 * Enumerates three modes. allModes returns a new array of them in declaration order.
 */
public enum ToggleMode {
   AUTOMATIC,
   ENABLED,
   DISABLED;

   public static ToggleMode[] allModes() {
      return new ToggleMode[]{AUTOMATIC, ENABLED, DISABLED};
   }
}
