/*
 * Base activity that runs two slide-in panels: a purchase panel hosting VipPurchaseFragment and a
 * shop panel hosting ShopFragment. Each panel's container and id come from chains of overridable
 * getters that default to null and 0. initObservers must run first, because it creates the shared
 * purchase view model that getInAppState needs. It then links LiveData from the in-app state, the
 * shop view model and the billing view model to the panel toggles, to ad-driven unlocks and to a
 * VIP dialog that is shown once. Back presses close the purchase panel first, then the shop panel,
 * and only then reach the parent.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.dorvetor.familyphotoframe.api.model.frames.Frames;

import unnamed.AddressPartition;
import unnamed.BillingViewModel;
import unnamed.DialogFactory;
import unnamed.DialogUtils;
import unnamed.DownloadRequest;
import kotlin.jvm.functions.Function1;
import unnamed.InAppHelper;
import unnamed.InAppState;
import unnamed.InAppViewModel;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MutableListLiveData;
import androidx.lifecycle.LiveData;
import unnamed.PresetManager;
import unnamed.PurchaseSharedViewModel;
import unnamed.ProductType;
import unnamed.ShopFragment;
import unnamed.ShopViewModel;
import unnamed.StickerDownloadState;
import kotlin.Unit;
import unnamed.VipPurchaseFragment;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewUtils;

public abstract class BaseInAppActivity<
        VM extends BillingViewModel,
        B extends ViewBinding> extends BaseActivity<VM, B> {

    /**
     * Assigned only in initObservers; until then getInAppState and getInAppHelper both return
     * null.
     */
    public InAppViewModel inAppViewModel;

    public boolean inAppShown;

    public boolean inAppPurchased;

    /**
     * The VIP member dialog last built by the pro-status observer; dismissed and cleared in
     * onDestroy.
     */
    public AlertDialog dialog;

    /**
     * Static accessors that the anonymous observers in initObservers use to read and replace the
     * dialog.
     */
    public static final void setDialog(BaseInAppActivity baseInAppActivity, AlertDialog aVar) {
        baseInAppActivity.dialog = aVar;
    }

    public static final AlertDialog getDialog(BaseInAppActivity baseInAppActivity) {
        return baseInAppActivity.dialog;
    }

    /**
     * Back button event on the device
     */
    @Override
    public void handleBackPressed() {
        // Order matters: when both panels are visible, one press closes only the purchase panel.
        // With neither visible, or no containers supplied, the parent handles the press.
        if (getInAppContainer() != null && getInAppContainer().getVisibility() == View.VISIBLE) {
            setInAppVisible(false);
        } else if (getShopContainer() != null && getShopContainer().getVisibility() == View.VISIBLE) {
            setShopVisible(false);
        } else {
            super.handleBackPressed();
        }
    }

    /**
     * Resolves through getExtraInAppFrameId down to getUnlockDownloadId, which returns 0 unless
     * overridden; with 0, initObservers adds no shop fragment.
     */
    public int getShopFragmentId() {
        return getExtraInAppFrameId();
    }

    /**
     * Resolves through getInAppFrameId down to getInAppPurchaseId, which returns 0 unless
     * overridden; with 0, initObservers adds no purchase fragment.
     */
    public int getInAppFragmentId() {
        return getInAppFrameId();
    }

    /**
     * Null unless a subclass supplies a container, and then setShopVisible and handleBackPressed
     * leave the shop panel alone.
     */
    public FrameLayout getShopContainer() {
        return getExtraInAppFrame();
    }

    public FrameLayout getInAppContainer() {
        return getInAppFrame();
    }

    /**
     * Null by default; BaseShopActivity passes it to the slide-in of its shop layout.
     */
    public ConstraintLayout getShopRootLayout() {
        return getRootLayout();
    }

    /**
     * The same containers under the names the screens give them: Settings (in-app frame, extra
     * frame), the shop (purchase container, unlock-download container) and the editors (purchase
     * id, unlock-download id). Each name falls through to the next; none given means no panel.
     */
    public int getExtraInAppFrameId() {
        return getUnlockDownloadContainerId();
    }

    public int getUnlockDownloadContainerId() {
        return getUnlockDownloadId();
    }

    public int getUnlockDownloadId() {
        return 0;
    }

    public int getInAppFrameId() {
        return getInAppPurchaseContainerId();
    }

    public int getInAppPurchaseContainerId() {
        return getInAppPurchaseId();
    }

    public int getInAppPurchaseId() {
        return 0;
    }

    public FrameLayout getExtraInAppFrame() {
        return getUnlockDownloadContainer();
    }

    public FrameLayout getUnlockDownloadContainer() {
        return null;
    }

    public FrameLayout getInAppFrame() {
        return getInAppPurchaseContainer();
    }

    public FrameLayout getInAppPurchaseContainer() {
        return null;
    }

    public ConstraintLayout getRootLayout() {
        return null;
    }

    @Nullable
    public InAppState getInAppState() {
        // Null until initObservers has created the view model.
        return inAppViewModel != null ? inAppViewModel.getInAppState() : null;
    }

    @Nullable
    public InAppHelper getInAppHelper() {
        // Wraps the current view model in a new helper on each call rather than returning a cached
        // one.
        return inAppViewModel != null ? new InAppHelper(inAppViewModel) : null;
    }

    public void showInApp(boolean show) {
        setInAppVisible(show);
    }

    /**
     * The shop screen's names of the two panel toggles: its loading state (a VIP request) shows the
     * purchase panel, its shop state the unlock panel.
     */
    public void setLoading(boolean loading) {
        setInAppVisible(loading);
    }

    /**
     * Shows or hides the shop panel, using the same checks as setShopVisible.
     */
    public void onShopStateChanged(boolean visible) {
        setShopVisible(visible);
    }

    public boolean isInAppPurchased() {
        return inAppPurchased;
    }

    public void setInAppPurchased(boolean inAppPurchased) {
        this.inAppPurchased = inAppPurchased;
    }

    /** Called when the purchase panel has slid out (the slide's result). */
    public void onPanelHidden(boolean hidden) {
    }

    /**
     * Called by AdsResultHandler after a successful ad when the unlock type is 2; the default only
     * rejects null.
     */
    public void onRewardedDownload(@NonNull DownloadRequest downloadData) {
        Intrinsics.checkNotNullParameter(downloadData, "downloadData");
    }

    /**
     * Called by AdsResultHandler after a successful ad when the unlock type is 0; the default only
     * rejects null.
     */
    public void onDownloadCompleted(@NonNull DownloadRequest downloadData) {
        Intrinsics.checkNotNullParameter(downloadData, "downloadData");
    }

    @Nullable
    public final InAppViewModel getInAppViewModel() {
        return inAppViewModel;
    }

    public final boolean isInAppShown() {
        return inAppShown;
    }

    public final void setInAppShown(boolean inAppShown) {
        this.inAppShown = inAppShown;
    }

    /**
     * Showing acts only when the container exists and is not already visible. The fragment is
     * added only while the container has no children, so later shows reuse it before the slide-in.
     * Hiding acts only when the container is visible.
     */
    public void setInAppVisible(boolean isToggle) {
        if (isToggle) {
            if ((getInAppContainer() != null) && getInAppContainer().getVisibility() != View.VISIBLE) {
                if (getInAppContainer() != null && getInAppContainer().getChildCount() == 0)
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(getInAppFragmentId(),
                                    VipPurchaseFragment.Companion.newInstance())
                            .commit();

                if (getInAppContainer() != null)
                    ViewUtils.slideIn$default(getInAppContainer(), null, false, 3, null);
            }
        } else {
            if ((getInAppContainer() != null) && getInAppContainer().getVisibility() == View.VISIBLE) {
                // When the UI is not ready, the panel stays visible and onPanelHidden is not
                // called.
                if (!isUiReady()) return;
                if (getInAppContainer() != null)
                    ViewUtils.slideOut$default(getInAppContainer(), true, 0L, 0,
                            new Function1() {
                                public void apply(boolean it) {
                                    onPanelHidden(it);
                                }

                                @Override
                                public Object invoke(Object o) {
                                    apply((Boolean) o);
                                    return Unit.INSTANCE;
                                }
                            }, 6, null);
            }
        }
    }

    /**
     * Same steps as setInAppVisible, but for the shop container with ShopFragment. Hiding skips
     * the isUiReady check and reports no result.
     */
    public void setShopVisible(boolean isToggle) {
        if (isToggle) {
            if (getShopContainer() != null && getShopContainer().getVisibility() != View.VISIBLE) {
                if (getShopContainer() != null && getShopContainer().getChildCount() == 0)
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(getShopFragmentId(),
                                    ShopFragment.Companion.create())
                            .commit();

                if (getShopContainer() != null)
                    ViewUtils.slideIn$default(getShopContainer(), null, false, 3, null);
            }
        } else {
            if (getShopContainer() != null && getShopContainer().getVisibility() == View.VISIBLE)
                if (getShopContainer() != null)
                    ViewUtils.slideOut$default(getShopContainer(), false, 0L, 0, null, 15, null);
        }
    }

    /**
     * Forwards the unlock to the view model. The handlers pass type 1 for frames and 2 or 3 for
     * stickers.
     */
    public void onUnlockResult(int type, @NonNull String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        VM vm = getViewModel();
        vm.unlockItem(type, id);
    }

    /**
     * Empty hook fed by the in-app state's check LiveData, which initObservers subscribes to.
     */
    public void onCheckInApp(@NonNull AddressPartition checkInApp) {
        Intrinsics.checkNotNullParameter(checkInApp, "checkInApp");
    }

    /**
     * Subscribes to the shop view model's unlock events and download events. For each non-null
     * event, the ADS product shows an ad with a result handler that finishes the unlock. Any other
     * product switches the shop into its loading state.
     */
    public void observeShopEvents() {
        ShopViewModel shopViewModel = getShopViewModel();
        if (shopViewModel != null) {
            LiveData<AddressPartition<ProductType, StickerDownloadState>> downloadEvents = shopViewModel.getUnlockEvents();
            // Observing with this ties the subscription to the activity's lifecycle, so it stops
            // when the activity is destroyed.
            if (downloadEvents != null)
                downloadEvents.observe(this, new InAppObserver(new Function1() {
                    public void apply(@Nullable AddressPartition unlockEvents) {
                        if (unlockEvents != null) {
                            switch ((ProductType) unlockEvents.getFirst()) {
                                case ADS:
                                    StickerDownloadState itemManager = (StickerDownloadState) unlockEvents.getSecond();
                                    // A null sticker state skips the ad, but the event is still
                                    // cleared below.
                                    if (itemManager != null)
                                        showAds(new AdsResultHandler(itemManager, BaseInAppActivity.this));
                                    break;
                                default:
                                    ShopViewModel shopViewModel = getShopViewModel();
                                    if (shopViewModel != null) shopViewModel.setLoading(true);
                                    break;
                            }
                            // Setting the event back to null keeps the same event from being
                            // handled again when the value is delivered anew. The null that
                            // arrives as a result is ignored by the check above.
                            ShopViewModel shopViewModel = getShopViewModel();
                            if (shopViewModel != null) {
                                androidx.lifecycle.MutableLiveData<AddressPartition<ProductType, StickerDownloadState>> unlockEvents1 = shopViewModel.getUnlockEvents();
                                if (unlockEvents1 != null)
                                    unlockEvents1.setValue(null);
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object o) {
                        apply((AddressPartition) o);
                        return Unit.INSTANCE;
                    }
                }));
        }

        // Download events for frames are handled the same way, with FramesResultHandler in place
        // of AdsResultHandler.
        ShopViewModel shopViewModel1 = getShopViewModel();
        if (shopViewModel1 != null) {
            MutableListLiveData<AddressPartition<ProductType, Frames>> downloadLiveData = shopViewModel1.getDownloadLiveData();
            if (downloadLiveData != null)
                downloadLiveData.observe(this, new InAppObserver(new Function1() {
                    public void apply(@Nullable AddressPartition downloadLiveData) {
                        // Same pattern as the unlock events.
                        if (downloadLiveData != null) {
                            switch ((ProductType) downloadLiveData.getFirst()) {
                                case ADS:
                                    Frames frames = (Frames) downloadLiveData.getSecond();
                                    if (frames != null)
                                        showAds(new FramesResultHandler(BaseInAppActivity.this, frames));
                                    break;
                                default:
                                    ShopViewModel shopViewModel = getShopViewModel();
                                    if (shopViewModel != null) shopViewModel.setLoading(true);
                                    break;
                            }
                            ShopViewModel shopViewModel = getShopViewModel();
                            if (shopViewModel != null) {
                                MutableListLiveData<AddressPartition<ProductType, Frames>> downloadLiveData1 =
                                        shopViewModel.getDownloadLiveData();
                                if (downloadLiveData1 != null)
                                    downloadLiveData1.setValue(null);
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object o) {
                        apply((AddressPartition) o);
                        return Unit.INSTANCE;
                    }
                }));
        }
    }

    @Override
    public void initObservers() {
        // Must come first: getInAppState reads this field, so without it the in-app observers
        // below are skipped.
        inAppViewModel = new ViewModelProvider(this).get(PurchaseSharedViewModel.class);

        InAppState viewAction = getInAppState();
        if (viewAction != null) {
            MutableListLiveData<Boolean> inAppInitialize = viewAction.getInAppInitialize();
            if (inAppInitialize != null)
                inAppInitialize.observe(this, new InAppObserver(new Function1() {
                    public void apply(boolean inAppInitialize) {
                        if ((getInAppContainer() != null)
                                && getInAppContainer().getVisibility() == View.VISIBLE) {
                            if (getInAppContainer() != null)
                                ViewUtils.slideOut$default(getInAppContainer(), true, 0L, 0, null, 14, null);
                        }
                    }

                    @Override
                    public Object invoke(Object o) {
                        apply((Boolean) o);
                        return Unit.INSTANCE;
                    }
                }));
        }

        ShopViewModel shopViewModel1 = getShopViewModel();
        if (shopViewModel1 != null) {
            MutableListLiveData<Boolean> shopLiveData = shopViewModel1.getShopVisibility();
            if (shopLiveData != null)
                shopLiveData.observe(this, new InAppObserver(new Function1() {
                    public void apply(@Nullable Boolean shopLiveData) {
                        // The shop view model's visibility LiveData drives the shop panel.
                        setShopVisible(shopLiveData);
                    }

                    @Override
                    public Object invoke(Object o) {
                        apply((Boolean) o);
                        return Unit.INSTANCE;
                    }
                }));
        }

        ShopViewModel shopViewModel2 = getShopViewModel();
        if (shopViewModel2 != null) {
            MutableListLiveData<Boolean> shopLiveData1 = shopViewModel2.getInAppVisibility();
            if (shopLiveData1 != null)
                shopLiveData1.observe(this, new InAppObserver(new Function1() {
                    public void apply(@Nullable Boolean shopLiveData1) {
                        // The shop view model's in-app visibility LiveData drives the purchase
                        // panel.
                        setInAppVisible(shopLiveData1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        apply((Boolean) o);
                        return Unit.INSTANCE;
                    }
                }));
        }

        // Runs after the panel observers. BaseShopActivity overrides it to do nothing.
        observeShopEvents();

        InAppState viewAction1 = getInAppState();
        if (viewAction1 != null) {
            LiveData inAppCheckLive = viewAction1.getCheckInApp();
            if (inAppCheckLive != null)
                inAppCheckLive.observe(this, new InAppObserver(new Function1() {
                    public void apply(@NonNull AddressPartition inAppCheckLive) {
                        onCheckInApp(inAppCheckLive);
                    }

                    @Override
                    public Object invoke(Object o) {
                        apply((AddressPartition) o);
                        return Unit.INSTANCE;
                    }
                }));
        }

        // Insert dynamic fragment
        if (getInAppFragmentId() != 0)
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(getInAppFragmentId(),
                            VipPurchaseFragment.Companion.newInstance())
                    .commit();

        // Insert dynamic fragment
        if (getShopFragmentId() != 0)
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(getShopFragmentId(),
                            ShopFragment.Companion.create())
                    .commit();

        ((BillingViewModel) getViewModel()).getProStatusLive().observe(
                this,
                new InAppObserver(
                        new Function1() {
                            // Acts only on true while the preset store's shown flag is unset. The
                            // flag is saved before the dialog is built, so a later true value does
                            // nothing. Any earlier dialog is dismissed first, so only one is held.
                            public void apply(Boolean it) {
                                if (it && !PresetManager.INSTANCE.getPresetStore(BaseInAppActivity.this).isVipDialogShown()) {
                                    PresetManager.INSTANCE.getPresetStore(BaseInAppActivity.this).setVipDialogShown(true);
                                    if (getDialog(BaseInAppActivity.this) != null)
                                        getDialog(BaseInAppActivity.this).dismiss();
                                    setDialog(
                                            BaseInAppActivity.this,
                                            DialogFactory.INSTANCE.createVipMemberDialog(BaseInAppActivity.this));
                                    if (getDialog(BaseInAppActivity.this) != null)
                                        getDialog(BaseInAppActivity.this).show();
                                    // Resized after show, with 0 and the helper's defaults passed
                                    // for the rest.
                                    DialogUtils.resizeDialog$default(
                                            BaseInAppActivity.this,
                                            getDialog(BaseInAppActivity.this),
                                            0.f,
                                            2,
                                            null
                                    );
                                }
                            }

                            @Override
                            public Object invoke(Object o) {
                                apply((Boolean) o);
                                return Unit.INSTANCE;
                            }
                        }
                ));
    }

    @Override
    public void onDestroy() {
        // Dismissing and then clearing the reference before super.onDestroy keeps the dialog from
        // outliving the activity.
        if (dialog != null) {
            AlertDialog alertDialog = dialog;
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        }
        dialog = null;

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the view model to query purchases, with false, each time the activity returns to
        // the foreground.
        VM vm = getViewModel();
        vm.queryPurchases(false);
    }
}
