/*
 * Binder interface receiving either a result object or a received file descriptor.
 */
package unnamed;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzbb;

public interface AdsResultCallback extends IInterface {
    void onResult(zzbb result);

    void onFileReceived(ParcelFileDescriptor fileDescriptor);
}
