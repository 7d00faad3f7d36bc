package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Reports a failed connection (result code 4) to the owner's listener.
 */
public final class ConnectionFailureTask implements Runnable {
    public final ConnectionOwner owner;

    public ConnectionFailureTask(ConnectionOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ConnectionOwner.getFailureListener(this.owner).onFailure(new ConnectionResult(4));
    }
}
