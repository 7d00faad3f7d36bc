/*
 * Sends a result to a callback: onSuccess with the result when status.m1() is true, otherwise
 * onFailure with an ApiException wrapping the status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class StatusCallbacks {
    public static void deliverResult(Status status, Object result, ResultCallback2 callback) {
        if (status.m1()) {
            callback.onSuccess(result);
        } else {
            callback.onFailure(new ApiException(status));
        }
    }
}
