/*
 * Binder interface type with a single no-argument result callback.
 */
package unnamed;

import android.os.IInterface;

public interface ResultCallback2 extends IInterface {
    void onResult();
}
