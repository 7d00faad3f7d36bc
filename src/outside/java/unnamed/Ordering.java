/*
 * Static helpers that forward to ComparatorUtils: comparing two Comparables or getting a
 * natural-order Comparator.
 */
package unnamed;

import java.util.Comparator;

public abstract class Ordering extends OrderingBase {
   public static int compare(Comparable first, Comparable second) {
      return ComparatorUtils.compareValues(first, second);
   }

   public static Comparator naturalOrder() {
      return ComparatorUtils.naturalOrder();
   }
}
