/*
 * Supplies the cache object of a wrapped ComponentBundle; getTarget and get both call
 * delegate.getCache() each time.
 */
package unnamed;

public final class DelegatingProvider implements Supplier {
   public final ComponentBundle delegate;

   public DelegatingProvider(ComponentBundle delegate) {
      this.delegate = delegate;
   }

   public final AdsEventListener getTarget() {
      return this.delegate.getCache();
   }

   @Override
   public final Object get() {
      return this.delegate.getCache();
   }
}
