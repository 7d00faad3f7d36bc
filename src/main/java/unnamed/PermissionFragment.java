/*
 * Base fragment that ties a view binding, view models and runtime permission requests to the
 * fragment lifecycle. onCreate fetches a fragment-scoped view model and three activity-scoped ones
 * and builds the media dialog; onCreateView stores the subclass's binding; onViewCreated then runs
 * initViews before initListeners. checkPermission either reports a grant at once or starts one of
 * three launchers registered in the constructor. Their results reach static handlers, which call
 * onMediaPermissionGranted or onPermissionGranted, or show a permission dialog. Both dialogs are
 * dismissed when the view is destroyed.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBinding;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dorvetor.familyphotoframe.application.MyApplication;

import java.util.Map;

/**
 * Base fragment that holds a view binding and view models and handles permission requests.
 *
 * @param <VM> view model type
 * @param <B> view binding type
 */
public abstract class PermissionFragment<VM extends BaseViewModel, B extends ViewBinding> extends Fragment {

    /**
     * Activity-scoped, so fragments of the same activity share it; null until onCreate runs with
     * an activity attached.
     */
    public ShopViewModel sharedViewModel;

    public FrameListCallback sharedPrefs;

    public EditorViewModel2 sharedFlags;

    /**
     * Fragment-scoped model set in onCreate; getViewModel throws while it is unset.
     */
    public VM viewModel;

    /**
     * Set in onCreateView from inflateBinding; getBindingView throws while it is null.
     */
    public ViewBinding bindingView;

    /**
     * Rebuilt on each showPermissionDialog call after the previous one is dismissed, so at most
     * one is open.
     */
    public AlertDialog permissionDialog;

    /**
     * Built in onCreate; checkPermission shows it on API 34+ when only
     * READ_MEDIA_VISUAL_USER_SELECTED is granted.
     */
    public AlertDialog mediaDialog;

    /**
     * Takes a permission id; the Integer it returns goes to onImagePermissionResult.
     */
    public ActivityResultLauncher imagePermissionLauncher;

    /**
     * Requests a set of permissions at once; the resulting name-to-grant map goes to
     * onMultiPermissionResult.
     */
    public final ActivityResultLauncher multiPermissionLauncher;

    /**
     * Nếu user cấp thủ công quyền sẽ xử lý tạm trường hợp dưới
     */
    public final ActivityResultLauncher settingsLauncher;

    /**
     * The launchers are registered in the constructor, before onCreate, because the Activity
     * Result API requires registration before the fragment is created.
     */
    public PermissionFragment() {
        imagePermissionLauncher = registerForActivityResult(new PermissionRequestContract(),
                result -> onImagePermissionResult(this, (Integer) result));
        multiPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                result -> onMultiPermissionResult(this, (Map) result));
        settingsLauncher = registerForActivityResult(new PermissionSettingsContract(),
                result -> onSettingsResult(this, (Pair) result));
    }

    /**
     * Default-argument bridge: mask bit 2 replaces errorCallback with null, and bit 4 replaces
     * showToast with true. For example, mask 6 calls checkDownloadWithNetwork(callback, null,
     * true). A non-null marker throws.
     */
    public static void checkDownloadWithNetwork$default(PermissionFragment fragment, Function0 callback,
            Function1 errorCallback, boolean showToast, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkDownloadWithNetwork");
        }
        fragment.checkDownloadWithNetwork(callback, (mask & 2) != 0 ? null : errorCallback, (mask & 4) != 0 ? true : showToast);
    }

    /**
     * Default-argument bridge: mask bit 1 forces permissionId to 1, and bit 2 forces
     * requestPermission to true. For example, mask 3 calls checkPermission(1, true, callback).
     */
    public static void checkPermission$default(PermissionFragment fragment, int permissionId,
            boolean requestPermission, Function1 callback, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkPermission");
        }
        fragment.checkPermission((mask & 1) != 0 ? 1 : permissionId, (mask & 2) != 0 ? true : requestPermission, callback);
    }

    /**
     * Re-checks the permission without requesting it again. Id 1 leads to onMediaPermissionGranted
     * and any other id to onPermissionGranted; a refusal or a detached fragment does nothing.
     */
    public static final void onImagePermissionResult(PermissionFragment fragment, Integer permissionId) {
        Context context = fragment.getContext();
        if (context != null) {
            if (PresetManager.INSTANCE.hasPermission(context, permissionId, false)) {
                if (permissionId.intValue() == 1) {
                    fragment.onMediaPermissionGranted();
                } else {
                    fragment.onPermissionGranted();
                }
            }
        }
    }

    /**
     * The second value of the pair is the grant flag and the first is the permission id; a refusal
     * reopens the permission dialog for that same id.
     */
    public static final void onSettingsResult(PermissionFragment fragment, Pair result) {
        if ((Boolean) result.getSecond()) {
            fragment.onPermissionGranted();
        } else {
            fragment.showPermissionDialog(((Number) result.getFirst()).intValue());
        }
    }

    /**
     * A null or empty map does nothing. A grant of any one of the three media permissions counts
     * as access: for example, {READ_MEDIA_IMAGES=false, READ_MEDIA_VISUAL_USER_SELECTED=true}
     * calls onMediaPermissionGranted. Only when all three are absent or false does it show the
     * dialog for id 1.
     */
    public static final void onMultiPermissionResult(PermissionFragment fragment, Map permission) {
        if (permission != null && !permission.isEmpty()) {
            boolean readImage = false;
            if (permission.containsKey("android.permission.READ_MEDIA_IMAGES")) {
                Boolean granted = (Boolean) permission.get("android.permission.READ_MEDIA_IMAGES");
                // An absent key or a null value both count as denied.
                if (granted != null) {
                    readImage = granted;
                }
            }
            boolean readVisual = false;
            if (permission.containsKey("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
                Boolean granted = (Boolean) permission.get("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
                if (granted != null) {
                    readVisual = granted;
                }
            }
            boolean writeExtraStorage = false;
            if (permission.containsKey("android.permission.WRITE_EXTERNAL_STORAGE")) {
                Boolean granted = (Boolean) permission.get("android.permission.WRITE_EXTERNAL_STORAGE");
                if (granted != null) {
                    writeExtraStorage = granted;
                }
            }
            if (!readImage && !readVisual && !writeExtraStorage) {
                fragment.showPermissionDialog(1);
            } else {
                fragment.onMediaPermissionGranted();
            }
        }
    }

    /**
     * Does nothing without a context. When the user agrees in the dialog, imagePermissionLauncher
     * is relaunched with the same permissionId, so the outcome returns through
     * onImagePermissionResult.
     */
    private final void showPermissionDialog(int permissionId) {
        Context context = getContext();
        if (context != null) {
            AlertDialog dialog = this.permissionDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            final class PermissionDialogCallback extends Lambda implements Function1 {
                PermissionDialogCallback() {
                    super(1);
                }

                public final void onResult(boolean granted) {
                    if (granted) {
                        imagePermissionLauncher.launch(permissionId);
                    }
                }

                @Override
                public Object invoke(Object o) {
                    onResult((Boolean) o);
                    return Unit.INSTANCE;
                }
            }
            // The factory's result is null-checked before show; the field and DialogHelper.attach
            // receive it either way.
            AlertDialog created = DialogFactory.INSTANCE.createPermissionsDialog(context, new PermissionDialogCallback());
            this.permissionDialog = created;
            if (created != null) {
                created.show();
            }
            DialogHelper.attach(this, this.permissionDialog);
        }
    }

    /**
     * Called from [onViewCreated][Fragment.onViewCreated] after the superclass call.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
    }

    /**
     * Does nothing without an activity. The success callback is wrapped in ForwardingCallback and
     * the error path in NetworkErrorHandler before both go to DownloadResult.checkConnection.
     */
    public final void checkDownloadWithNetwork(Function0 callback, Function1 errorCallback, boolean showToast) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            DownloadResult.checkConnection(new ForwardingCallback(callback),
                    new NetworkErrorHandler(showToast, this, errorCallback), activity);
        }
    }

    /**
     * The callback receives TRUE at once when the permission is held. Otherwise the app-open ad is
     * disabled, a request or dialog is started, and the callback receives FALSE right away; the
     * later grant arrives only through onMediaPermissionGranted or onPermissionGranted, not
     * through this callback. Nothing happens while detached.
     */
    public final void checkPermission(int permissionId, boolean requestPermission, Function1 callback) {
        Context context = getContext();
        if (context != null) {
            if (PresetManager.INSTANCE.hasPermission(context, permissionId, requestPermission)) {
                callback.invoke(Boolean.TRUE);
            } else {
                MyApplication.Companion.getInstance().setAppOpenAdEnabled(false);
                if (permissionId == 1) {
                    // On API 34+, a full READ_MEDIA_IMAGES grant reports TRUE and returns early,
                    // skipping the FALSE call below; partial access opens mediaDialog; with
                    // neither grant, both permissions are requested.
                    if (ApiLevels.isApi34OrLater()) {
                        if (ContextPermissions.checkSelfPermission(context,
                                "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED) {
                            callback.invoke(Boolean.TRUE);
                            return;
                        } else if (ContextPermissions.checkSelfPermission(context,
                                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == PackageManager.PERMISSION_GRANTED) {
                            Dialog dialog = this.mediaDialog;
                            if (dialog != null) {
                                dialog.show();
                            }
                            DialogHelper.attach(this, this.mediaDialog);
                        } else {
                            multiPermissionLauncher.launch(new String[]{"android.permission.READ_MEDIA_IMAGES",
                                    "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"});
                        }
                    } else if (ApiLevels.isApi33OrLater()) {
                        multiPermissionLauncher.launch(new String[]{"android.permission.READ_MEDIA_IMAGES"});
                    } else {
                        multiPermissionLauncher.launch(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
                    }
                } else {
                    // Ids other than 1 go through the settings contract, whose Pair result is
                    // handled by onSettingsResult.
                    settingsLauncher.launch(permissionId);
                }
                // Runs on every path that did not return early, including after mediaDialog is
                // shown.
                callback.invoke(Boolean.FALSE);
            }
        }
    }

    /**
     * Throws like an unset Kotlin lateinit property if called before onCreateView.
     */
    public final ViewBinding getBindingView() {
        ViewBinding binding = this.bindingView;
        if (binding != null) {
            return binding;
        }
        throw new IllegalStateException("lateinit property bindingView has not been initialized");
    }

    public final FrameListCallback getSharedPrefs() {
        return sharedPrefs;
    }

    /**
     * The binding as its own type, for subclasses that reach the views by name.
     */
    public final B getBinding() {
        // The cast is unchecked, so a binding of the wrong type fails only where the caller uses
        // it as B.
        return (B) getBindingView();
    }

    /**
     * The activity's shared selection model under the name the picker uses.
     */
    public final EditorViewModel2 getEditorViewModel() {
        // Reads the same field as getSharedFlags; setEditorViewModel and setSharedFlags both write
        // it.
        return sharedFlags;
    }

    public final void setEditorViewModel(EditorViewModel2 editorViewModel) {
        this.sharedFlags = editorViewModel;
    }

    public final EditorViewModel2 getSharedFlags() {
        return sharedFlags;
    }

    public final ShopViewModel getSharedViewModel() {
        return sharedViewModel;
    }

    /**
     * Throws if onCreate has not run or ran without an activity.
     */
    public final VM getViewModel() {
        BaseViewModel model = this.viewModel;
        if (model != null) {
            return (VM) model;
        }
        throw new IllegalStateException("lateinit property viewModel has not been initialized");
    }

    /**
     * Called after [checkPermission] when the permission has been granted.
     */
    public void onPermissionGranted() {
        // The default sends every grant here to onCameraRequested; an override replaces that
        // routing.
        onCameraRequested();
    }

    /**
     * Called after [checkPermission] with permissionId 1 when media access has been granted.
     */
    public void onMediaPermissionGranted() {
        // The default sends media grants to loadAlbums; an override replaces that routing.
        loadAlbums();
    }

    /**
     * Called when the camera permission (id 2) has been granted.
     */
    public void onCameraRequested() {
    }

    /**
     * Called when media access has been granted.
     */
    public void loadAlbums() {
    }

    /**
     * Called from [onViewCreated][Fragment.onViewCreated] after [initViews].
     */
    public void initListeners() {
    }

    public final void setBindingView(ViewBinding bindingView) {
        this.bindingView = bindingView;
    }

    public final void setSharedFlags(EditorViewModel2 sharedFlags) {
        this.sharedFlags = sharedFlags;
    }

    public final void setViewModel(BaseViewModel viewModel) {
        this.viewModel = (VM) viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Application application = activity.getApplication();
            // Scoped to this fragment, so the same instance survives recreation.
            setViewModel((BaseViewModel) new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(application)).get(getViewModelClass()));
            // When no activity is attached, this view model and the two below it stay null.
            sharedViewModel = (ShopViewModel) new ViewModelProvider(activity).get(ShopViewModel.class);
            sharedPrefs = (FrameListCallback) new ViewModelProvider(activity).get(FrameListCallback.class);
            sharedFlags = (EditorViewModel2) new ViewModelProvider(activity).get(EditorViewModel2.class);
        }
        Context context = getContext();
        // In the media dialog, agreeing relaunches imagePermissionLauncher with id 1, and
        // declining requests both media permissions again through multiPermissionLauncher.
        if (context != null) {
            final class MediaDialogCallback extends Lambda implements Function1 {
                MediaDialogCallback() {
                    super(1);
                }

                public final void onResult(boolean granted) {
                    if (granted) {
                        imagePermissionLauncher.launch(1);
                    } else {
                        multiPermissionLauncher.launch(new String[]{"android.permission.READ_MEDIA_IMAGES",
                                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"});
                    }
                }

                @Override
                public Object invoke(Object o) {
                    onResult((Boolean) o);
                    return Unit.INSTANCE;
                }
            }
            // Built once per onCreate and cleared in onDestroy.
            mediaDialog = DialogFactory.INSTANCE.createWriteStorageDialog(context, new MediaDialogCallback());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is stored before its root is read, so getBindingView throws here only if
        // inflateBinding returned null.
        setBindingView(inflateBinding());
        View view = getBindingView().getRoot();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Both dialogs are dismissed before super so they do not outlive the view.
        AlertDialog dialog = this.permissionDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.permissionDialog = null;
        // mediaDialog is only dismissed here, not cleared, so a new view created without a new
        // onCreate can still show it.
        AlertDialog media = this.mediaDialog;
        if (media != null) {
            media.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        this.mediaDialog = null;
        super.onDestroy();
    }

    /**
     * Returns the binding whose root becomes this fragment's view; it must not be null.
     */
    public abstract ViewBinding inflateBinding();

    /**
     * Must name a BaseViewModel subclass that AndroidViewModelFactory can build; it is the key for
     * the fragment-scoped model.
     */
    public abstract Class getViewModelClass();

    /**
     * Called from [onViewCreated][Fragment.onViewCreated] before [initListeners].
     */
    public abstract void initViews();
}
