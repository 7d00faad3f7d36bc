package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dorvetor.familyphotoframe.ui.activities.shop.ShopActivity;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Base of the shop's pages (template, sticker, font, background, detail): the binding comes from
 * createBinding, setupViews runs once the views exist, and the page reaches the shop it sits in
 * through the activity's ShopListener. With a billing view model the VIP state is followed: when
 * it changes, onCheckInChanged gets (purchased, notify) so a page can redraw its locks.
 */
public abstract class BaseFragment2<VM extends BaseViewModel, B extends ViewBinding> extends BaseFragment<VM, B> {

    /** Whether the user is VIP, as the page last drew it. */
    private boolean checkIn;

    private NativeAd nativeAd;

    /** Starts the screens a page opens ("use" opens the photo picker). */
    private final ActivityResultLauncher<Intent> activityLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            });

    public abstract B createBinding();

    @Override
    public final ViewBinding inflateBinding() {
        return createBinding();
    }

    /** Called once the views exist (from initViews). */
    public void setupViews() {
    }

    @Override
    public final void initViews() {
        if (getContext() != null) {
            checkIn = PresetManager.getPresetStore(getContext()).isAnyPro();
        }
        setupViews();
        if (getViewModel() instanceof BillingViewModel) {
            ((BillingViewModel) getViewModel()).getPurchaseStateLive().observe(getViewLifecycleOwner(), state -> {
                if (state != null) {
                    onCheckInChanged(state);
                }
            });
        }
        // A page of the mini shop asks for the full shop: it opens on the sticker (GO_TO 2) or
        // background (GO_TO 1) tab at the category. The first page to see the request takes it.
        ShopListener listener = getShopListener();
        if (listener != null) {
            listener.getOpenShopEvent().observe(getViewLifecycleOwner(), request -> {
                if (request == null || getContext() == null) {
                    return;
                }
                listener.getOpenShopEvent().setValue(null);
                Intent intent = new Intent(getContext(), ShopActivity.class);
                intent.putExtra("GO_TO", request.getFirst() ? 2 : 1);
                intent.putExtra("KEY_CATEGORY_ID", request.getSecond());
                startActivity(intent);
            });
        }
    }

    /** "Use" of the chosen item: opens the photo picker with the item's CollageData. */
    public void openMultiSelect() {
    }

    /** The purchase state changed: (purchased, notify). */
    public void onCheckInChanged(AddressPartition checkInApp) {
    }

    public final boolean isCheckIn() {
        return checkIn;
    }

    public final void setCheckIn(Boolean checkIn) {
        this.checkIn = checkIn;
    }

    public final ActivityResultLauncher<Intent> getActivityLauncher() {
        return activityLauncher;
    }

    public final NativeAd getNativeAd() {
        return nativeAd;
    }

    public final void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    /** Shows or hides the page's progress bar. */
    public final void showLoading(boolean loading) {
        if (getProgressBar() == null) {
            return;
        }
        if (loading) {
            getProgressBar().show();
        } else {
            getProgressBar().hide();
        }
    }

    /** The shop state shared with the activity, null while the page is not attached. */
    public final ShopListener getShopListener() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return null;
        }
        return new ViewModelProvider(activity).get(ShopListener.class);
    }

    public final ShopListener requireShopListener() {
        return getShopListener();
    }

    public final ShopHost getShopHost() {
        return getShopListener();
    }
}
