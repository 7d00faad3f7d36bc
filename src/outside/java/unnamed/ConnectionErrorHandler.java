/*
 * Runnable that acts on a connection failure for a lifecycle handler, but only while that
 * handler's started flag is set. It reads the failure's ConnectionResult and tries three paths in
 * order: the result's own resolution, the availability helper's error path, and finally an update
 * dialog for error code 18 or reportFailure for any other code. Each path ends the run, so at most
 * one of them fires.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.app.PendingIntent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class ConnectionErrorHandler implements Runnable {
    public final ConnectionLifecycleHandler handler;

    public final ConnectionFailure failure;

    public ConnectionErrorHandler(ConnectionLifecycleHandler lifecycleHandler, ConnectionFailure connectionFailure) {
        this.handler = lifecycleHandler;
        this.failure = connectionFailure;
    }

    @Override
    public final void run() {
        ConnectionResult result;
        ConnectionLifecycleHandler lifecycleHandler = this.handler;
        if (lifecycleHandler.started) {
            result = this.failure.getConnectionResult();
            // A resolvable failure starts its resolution with request code 1 and returns before
            // any other path is tried.
            if (result.hasResolution()) {
                LifecycleCallback lifecycleCallback = lifecycleHandler;
                lifecycleCallback.mLifecycleFragment.startActivityForResult(GoogleApiActivity.a(lifecycleCallback.getActivity(), (PendingIntent) Intrinsics.checkNotNull(result.getResolution()), this.failure.getClientId(), false), 1);
                return;
            }
            ConnectionLifecycleHandler resolver = this.handler;
            // A non-null answer from the helper's b call for this error code leads to its w call
            // with request code 2 and the handler as listener.
            if (resolver.apiAvailability.b(resolver.getActivity(), result.getErrorCode(), null) != null) {
                ConnectionLifecycleHandler errorHandler = this.handler;
                errorHandler.apiAvailability.w(errorHandler.getActivity(), this.handler.mLifecycleFragment, result.getErrorCode(), 2, this.handler);
            } else {
                // Codes other than 18 that reach here go to reportFailure with the failure's
                // client id.
                if (result.getErrorCode() != 18) {
                    ConnectionLifecycleHandler.reportFailure(this.handler, result, this.failure.getClientId());
                    return;
                }
                // For code 18, the dialog from r is passed with this runnable into an
                // UpdateDialogCallback, which s receives along with the application context.
                ConnectionLifecycleHandler dialogOwner = this.handler;
                Dialog dialog = dialogOwner.apiAvailability.r(dialogOwner.getActivity(), this.handler);
                ConnectionLifecycleHandler updateOwner = this.handler;
                updateOwner.apiAvailability.s(updateOwner.getActivity().getApplicationContext(), new UpdateDialogCallback(this, dialog));
            }
        }
    }
}
