/*
 * Supplier that delegates to a BundleSource: both get and getBundle ask the source again on each
 * call, with nothing stored here.
 */
package unnamed;

import android.os.Bundle;

public final class BundleProvider implements Supplier {
   public final BundleSource source;

   public BundleProvider(BundleSource source) {
      this.source = source;
   }

   public final Bundle getBundle() {
      return this.source.getBundle();
   }

   @Override
   public final Object get() {
      return this.source.getBundle();
   }
}
