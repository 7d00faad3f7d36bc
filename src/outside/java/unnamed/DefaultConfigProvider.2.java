package unnamed;

/**
 * Returns a new ConfigValues on every call.
 */
public final class DefaultConfigProvider implements Supplier {
   @Override
   public final Object createConfig() {
      return new ConfigValues(19, 20, 1008);
   }

   public static DefaultConfigProvider getInstance() {
      return ConfigProviderHolder.getProvider();
   }
}
