/*
 * Wraps two sources in an AndPredicate over a fixed-size list; a null first argument throws at
 * getClass().
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class Merger {
   public static Source2 merge(Source2 first, Source2 second) {
      first.getClass();
      List list = Arrays.asList(new Source2[]{first, second});
      return new AndPredicate(list, null);
   }
}
