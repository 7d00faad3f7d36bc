package unnamed;

/** A class to represent an empty range. */
public class EmptyRange extends RangeBase {
  private static final long serialVersionUID = 0;
  /**
   * Shared instance; readResolve maps deserialized copies to it, so identity checks hold.
   */
  public static final EmptyRange EMPTY = new EmptyRange();

  public EmptyRange() {
    super(Ranges.emptyItems(), 0, null);
  }

  /** Keeps the shared instance when deserialized. */
  private Object readResolve() {
    return EMPTY;
  }
}
