/*
 * Produces a new Credentials from two providers on each get.
 */
package unnamed;

public final class StringPairProvider implements Supplier {
  public final Provider2 firstProvider;

  public final Provider2 secondProvider;

  public StringPairProvider(Provider2 firstProvider, Provider2 secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public final Object get() {
    // The first provider's value becomes the first argument; both providers must yield strings or
    // the cast fails.
    return new Credentials((String) firstProvider.get(), (String) secondProvider.get());
  }

}
