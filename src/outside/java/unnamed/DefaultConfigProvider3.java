/*
 * Supplies a ConfigValues built from fixed numbers and returns the provider held by
 * ConfigProviderHolder.
 */
package unnamed;

public final class DefaultConfigProvider3 implements Supplier {
   @Override
   public final Object createConfig() {
      return new ConfigValues(19, 20, 1008);
   }

   public static DefaultConfigProvider3 getInstance() {
      return ConfigProviderHolder.getProvider();
   }
}
