/*
 * Builds either a Metadata or a Spec from the same five inputs held in its fields.
 */
package unnamed;

public final class SpecFactoryProvider implements SpecFactory {
  public final SpecFactoryProvider self = this;

  public final Settings id;

  public final Helper timestampProvider;

  public final Long screenWidthProvider;

  public final String screenHeightProvider;

  public SpecFactoryProvider(Settings id, Helper timestampProvider,
      Long screenWidthProvider, String screenHeightProvider, ProviderMarker marker) {
    this.id = id;
    this.timestampProvider = timestampProvider;
    this.screenWidthProvider = screenWidthProvider;
    this.screenHeightProvider = screenHeightProvider;
  }

  @Override
  public final Metadata createPrimary() {
    // Both create methods pass the same arguments in the same order: screenWidthProvider, the two
    // dependencies read from timestampProvider, id, then screenHeightProvider. Only the factory
    // differs: MetadataFactory here and ComponentFactory2 in createSecondary.
    Helper helper = this.timestampProvider;
    return MetadataFactory.create(screenWidthProvider, Helper.firstDependency(helper), Helper.secondDependency(helper), id, screenHeightProvider);
  }

  @Override
  public final Spec createSecondary() {
    Helper helper = this.timestampProvider;
    return ComponentFactory2.create(screenWidthProvider, Helper.firstDependency(helper), Helper.secondDependency(helper), id, screenHeightProvider);
  }

}
