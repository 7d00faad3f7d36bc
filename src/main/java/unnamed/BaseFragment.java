package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Base of the fragments that list items: PermissionFragment (binding, view model, permission and
 * network checks) plus the list and its progress bar, and the observers hook that runs after the
 * views are set up. The static bridges are the Kotlin default-argument forms the callers use.
 */
public abstract class BaseFragment<VM extends BaseViewModel, B extends ViewBinding> extends PermissionFragment<VM, B> {

    public abstract ContentLoadingProgressBar getProgressBar();

    public abstract RecyclerView getRecyclerView();

    /**
     * Called from onViewCreated after initViews and initListeners.
     */
    public void observeViewModel() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();
    }

    /** The activity's shop view model (unlock panel, loading, toggle), null before onCreate. */
    public final ShopViewModel getShopViewModel() {
        return getSharedViewModel();
    }

    /** Runs onSuccess when the server can be reached, else onError with the reason (and a toast if asked). */
    public final void checkNetwork(Function0 onSuccess, Function1 onError, boolean showToast) {
        checkDownloadWithNetwork(onSuccess, onError, showToast);
    }

    /** Default-argument bridge of checkNetwork(onSuccess, onError, showToast); mask 4 forces the toast. */
    public static void checkNetwork$default(BaseFragment fragment, Function0 onSuccess, Function1 onError,
            boolean showToast, int mask, Object marker) {
        PermissionFragment.checkDownloadWithNetwork$default(fragment, onSuccess, onError, showToast, mask, marker);
    }

    /**
     * Default-argument bridge of the storage permission request: mask 3 asks for the photos
     * permission (id 1) and requests it when missing; the callback gets whether it is granted.
     */
    public static void requestUseStorageManager$default(BaseFragment fragment, int permissionId,
            boolean requestPermission, Function1 callback, int mask, Object marker) {
        PermissionFragment.checkPermission$default(fragment, permissionId, requestPermission, callback, mask, marker);
    }
}
