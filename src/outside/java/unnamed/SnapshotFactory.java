/*
 * Builds a Snapshot from its source's ad spec; a source that is not an AdSpecProvider makes the
 * cast throw ClassCastException.
 */
package unnamed;

public final class SnapshotFactory implements Supplier {

  public final Provider2 source;

  public SnapshotFactory(Provider2 source) {
    this.source = source;
  }

  @Override
  final public Snapshot createSnapshot() {
    // The spec is fetched again on every call rather than cached.
    AdSpec spec = ((AdSpecProvider) this.source).getAdSpec();
    return new Snapshot(spec);
  }
}
