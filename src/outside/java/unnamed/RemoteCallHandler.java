/*
 * Abstract base for a remote call tagged with an integer type, with subclass hooks for
 * dispatching, executing and reporting failures or status results.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RemoteCallHandler {
    public final int type;

    public RemoteCallHandler(int type) {
        this.type = type;
    }

    /**
     * Turns a RemoteException into status code 19 with "SimpleName: message"; a
     * DeadObjectException without a message gives "DeadObjectException: null".
     */
    public static Status toStatus(RemoteException e) {
        String simpleName = e.getClass().getSimpleName();
        String localizedMessage = e.getLocalizedMessage();
        return new Status(19, simpleName + ": " + localizedMessage);
    }

    public abstract void dispatch(PendingCallTracker tracker, boolean z);

    public abstract void execute(ApiClientConnection connection) throws DeadObjectException;

    public abstract void onFailure(Exception exc);

    public abstract void onStatusResult(Status status);
}
