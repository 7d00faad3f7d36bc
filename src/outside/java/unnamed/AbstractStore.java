/*
 * Holds one StoreSettings, created at class load and shared by every subclass.
 */
package unnamed;

public abstract class AbstractStore implements StoreContract {

    public static final StoreSettings store = StoreSettings.create();
}
