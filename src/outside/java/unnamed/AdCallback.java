/*
 * Receives the outcome of an ad load: a result on success, or an SDK error.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbwa;

public interface AdCallback {
    void onSuccess(AdLoadResult result);

    void onError(zzbwa error);
}
