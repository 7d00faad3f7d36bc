package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A list screen part that loads from the network: runWithNetworkCheck runs onAvailable when the
 * device is online, else onUnavailable with the reason.
 */
public abstract class BaseListFragment<VM extends ViewModel, B extends ViewBinding> extends BaseTextFragment<VM, B> {

    /** showLoading: show the progress bar while checking. */
    public void runWithNetworkCheck(Function0 onAvailable, Function1 onUnavailable, boolean showLoading) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (showLoading) {
            showLoading(true);
        }
        if (new DownloadResult.NetworkChecker().isNetworkAvailable(context)) {
            onAvailable.invoke();
        } else {
            onUnavailable.invoke(DownloadResult.DownloadError.NO_CONNECTION);
        }
    }
}
