/*
 * A Supplier whose get returns null on every call.
 */
package unnamed;

public final class NullProvider implements Supplier {
   @Override
   public final Object get() {
      return null;
   }
}
