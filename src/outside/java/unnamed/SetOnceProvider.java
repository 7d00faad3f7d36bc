package unnamed;

/**
 * Factory that allows us to set a delegate factory in a second step.
 */
public final class SetOnceProvider implements l4b {

  public b5b delegate;

  public static void setDelegate(b5b order, b5b newDelegate) {
    // order must be a SetOnceProvider, or this cast throws ClassCastException.
    SetOnceProvider setOnceProvider = (SetOnceProvider) order;
    // A second call throws, so the delegate can only be set once.
    if (setOnceProvider.delegate != null) {
      throw new IllegalStateException();
    }
    setOnceProvider.delegate = newDelegate;
  }

  @Override
  public final Object b() {
    b5b delegate = this.delegate;
    // Throws until setDelegate has run.
    if (delegate == null) {
      throw new IllegalStateException();
    }
    return delegate.b();
  }
}
