package unnamed;

/** Provider that creates a new {@link nk6} on every call. */
public final class FactoryProvider implements l4b {

  public final f37 dependency;

  public FactoryProvider(f37 dependency) {
    this.dependency = dependency;
  }

  @Override
  public final Object b() {
    // Each call returns a distinct nk6, so no two callers share one.
    return new nk6();
  }
}
