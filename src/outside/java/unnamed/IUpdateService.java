/*
 * Binder interface with a single call, openStream, which returns an AdLoaderService.
 */
package unnamed;

import android.os.IInterface;

public interface IUpdateService extends IInterface {
    AdLoaderService openStream(ObjectWrapper2 objectWrapper2, AdapterCreator adapterCreator, int i);
}
