/*
 * Fixed array of the two SignalTypeRegistry entries, PRIMARY first, then SECONDARY.
 */
package unnamed;

public abstract class SignalTypes {

  public static final SignalType[]
      SIGNAL_TYPES = new SignalType[]{SignalTypeRegistry.PRIMARY, SignalTypeRegistry.SECONDARY};

}
