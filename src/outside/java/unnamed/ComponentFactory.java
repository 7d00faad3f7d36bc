package unnamed;

/** Creates {@link Component} instances from a {@link ProviderSource}. */
public final class ComponentFactory {

  public final ProviderSource provider;

  public ComponentFactory(ProviderSource provider) {
    this.provider = provider;
  }

  /** Creates a new {@link Component} from the held provider. */
  public final Component createInstance() {
    ProviderSource provider = this.provider;
    // provide() runs on each call; the holder keeps the provider with that result.
    return new SourceHolder(provider, provider.provide());
  }
}
