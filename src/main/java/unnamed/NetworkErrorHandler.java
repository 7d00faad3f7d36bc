/*
 * One-argument Kotlin callback for a failed connection check. When showToast is set and the
 * fragment still has a context, it shows a toast picked by error kind; it then passes the error on
 * to the optional errorCallback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

import com.dorvetor.familyphotoframe.R;

public final class NetworkErrorHandler extends Lambda implements Function1 {
    public final boolean showToast;
    public final PermissionFragment fragment;
    public final Function1 errorCallback;

    public NetworkErrorHandler(boolean showToast, PermissionFragment fragment, Function1 errorCallback) {
        super(1);
        this.showToast = showToast;
        this.fragment = fragment;
        this.errorCallback = errorCallback;
    }

    public final void onError(DownloadResult.DownloadError networkError) {
        if (showToast) {
            Context context = fragment.getContext();
            // A detached fragment has no context, so the toast is skipped, but errorCallback still
            // runs.
            if (context != null) {
                // SSL_HANDSHAKE gets its own message; every other error kind falls to the generic
                // network-connection message.
                switch (networkError) {
                    case SSL_HANDSHAKE:
                        ToastUtils.showToast(context, R.string.text_please_check_time, 2);
                        break;
                    default:
                        ToastUtils.showToast(context, R.string.check_network_connection, 2);
                        break;
                }
            }
        }
        Function1 callback = errorCallback;
        if (callback != null) {
            callback.invoke(networkError);
        }
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a DownloadResult.DownloadError, or the cast throws.
        onError((DownloadResult.DownloadError) o);
        return Unit.INSTANCE;
    }
}
