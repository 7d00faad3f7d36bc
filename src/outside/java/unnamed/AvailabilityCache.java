/*
 * Memoises availability check results per minimum version in a SparseIntArray, where -1 means no
 * entry and 0 counts as success. getOrCreateCode looks in the cache first, then for a cached
 * success at any higher version, and only then asks the delegate. clear empties the cache.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.SparseIntArray;

public final class AvailabilityCache {
  public final SparseIntArray cache = new SparseIntArray();
  public AvailabilityChecker delegate;

  public AvailabilityCache(AvailabilityChecker checker) {
    Intrinsics.checkNotNull(checker);
    this.delegate = checker;
  }

  /**
   * The context is not used; only minVersion is looked up.
   */
  public final int getCachedCode(Context context, int minVersion) {
    return this.cache.get(minVersion, -1);
  }

  public final int getOrCreateCode(Context context, ApiDefinition.Client client) {
    Intrinsics.checkNotNull(context);
    Intrinsics.checkNotNull(client);
    int m;
    if (client.needsAvailabilityCheck()) {
      int minVersion = client.minVersion();
      int i = getCachedCode(context, minVersion);
      if (i == -1) {
        // A cached success for a higher version also covers this one.
        int j;
        for (j = 0;; j++) {
          if (j >= this.cache.size()) {
            j = -1;
            break;
          }
          int k = this.cache.keyAt(j);
          if ((k > minVersion) && (this.cache.get(k) == 0)) {
            j = 0;
            break;
          }
        }
        if (j == -1) {
          m = this.delegate.checkAvailability(context, minVersion);
        } else {
          m = 0;
        }
        // Every result, a non-zero one from the delegate included, is stored, so later calls for
        // this version skip the delegate until clear; e.g. with {10: 0} cached, asking for 8
        // stores {8: 0} without calling the delegate.
        this.cache.put(minVersion, m);
      } else {
        m = i;
      }
    } else {
      // Clients that need no check always get 0 and leave the cache unchanged.
      m = 0;
    }
    return m;
  }

  public final void clear() {
    this.cache.clear();
  }
}
