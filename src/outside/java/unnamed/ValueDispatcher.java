package unnamed;

/**
 * Holds a value and completes with it when {@link #dispatch()} is called.
 */
public final class ValueDispatcher extends SettableFutureWrapper {

  public final Object value;

  public ValueDispatcher(Object value) {
    this.value = value;
  }

  public static ValueDispatcher of(Object result) {
    return new ValueDispatcher(result);
  }

  /**
   * The future stays pending until this is called; the value is fixed at construction.
   */
  public final void dispatch() {
    set(value);
  }
}
