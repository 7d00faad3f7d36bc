/*
 * Abstract read-only, random-access list base whose constructor always passes false to
 * ImmutableBase.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ImmutableListBase extends ImmutableBase implements RandomAccess, ReadOnlyList {
  protected ImmutableListBase() {
    super(false);
  }
}
