/*
 * Delivers the outcome of a connection attempt for a BaseClient to subclass hooks. With error code
 * 0 nothing happens when isReady reports true. In the other cases, including any non-zero code,
 * the client is moved to state 1 through BaseClient.setState before onConnectionFailed is called.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionTask extends CallbackTask
{
    public final BaseClient client;
    public final int errorCode;
    public final Bundle extras;

    public ConnectionTask(BaseClient client, int errorCode, Bundle bundle)
    {
        super(client, Boolean.TRUE);
        this.client = client;
        this.errorCode = errorCode;
        extras = bundle;
    }

    @Override
    public final void deliver(Object obj)
    {
        if (errorCode == 0)
        {
            if (!isReady())
            {
                BaseClient.setState(client, 1, null);
                // A zero code that is not ready is reported with code 8 and no PendingIntent.
                onConnectionFailed(new ConnectionResult(8, null));
            }
            return;
        } 
        
        BaseClient.setState(client, 1, null);
        PendingIntent pendingintent;

        // The PendingIntent comes from the "pendingIntent" extra when extras exist, and is null
        // otherwise.
        if (extras != null)
        {
            pendingintent = (PendingIntent)extras.getParcelable("pendingIntent");
        } else
        {
            pendingintent = null;
        }
        onConnectionFailed(new ConnectionResult(errorCode, pendingintent));
    }

    @Override
    public final void release()
    {
    }

    public abstract void onConnectionFailed(ConnectionResult connectionresult);

    public abstract boolean isReady();
}
