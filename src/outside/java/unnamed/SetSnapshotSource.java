/*
 * Gives a new SnapshotSet on each request, built from the source's current set. The source must be
 * a SetSource, or the cast throws ClassCastException.
 */
package unnamed;

import java.util.Set;

public final class SetSnapshotSource implements ValueSupplier {
   public final Provider2_0 source;

   public SetSnapshotSource(Provider2_0 source) {
      this.source = source;
   }

   @Override
   public final SnapshotSet snapshot() {
      Set set = ((SetSource) this.source).get();
      return new SnapshotSet(set);
   }
}
