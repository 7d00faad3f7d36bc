/*
 * Binder-style interface (IInterface) with one callback that delivers a RemoteResult.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteResultListener extends IInterface {
    void onResult(RemoteResult result);
}
