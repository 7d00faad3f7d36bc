/*
 * Holds one SharedRegistry, created at class initialisation, and returns it on every call.
 */
package unnamed;

public abstract class InstanceHolder {
   public static final SharedRegistry instance = new SharedRegistry();

   public static SharedRegistry getInstance() {
      return instance;
   }
}
