/*
 * Shows background categories in a list and lets the user open, select, unlock or download each
 * one. setupViews wires it all: it copies the is_mini_shop argument set by Factory into
 * BackgroundShopViewModel, builds BackgroundShopAdapter with a click callback, and observes four
 * LiveData sources on the view lifecycle: categories, per-item download progress, unlock events
 * and the native ad. Clicks either select a downloaded category, start a download, or pass an
 * unlock request to the shared ShopViewModel. Download progress and errors all go through
 * updateDownloadState into the adapter. Confirmed selections go to the ShopListener in mini-shop
 * mode and to MultiSelectedActivity otherwise.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.api.model.background.BackgroundCategory;
import com.dorvetor.familyphotoframe.ui.activities.base.activity.BaseActivity;
import com.dorvetor.familyphotoframe.ui.activities.selected.MultiSelectedActivity;
import com.dorvetor.familyphotoframe.ui.activities.selected.model.CollageData;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class BackgroundShopFragment extends BaseFragment2<BackgroundShopViewModel, FragmentShopBackgroundBinding> {

    /**
     * Shared Factory instance; creating fragments through it puts the is_mini_shop flag into the
     * arguments bundle that setupViews reads.
     */
    public static final Factory FACTORY = new Factory(null);
    public ContentLoadingProgressBar progressBar;
    /**
     * Resolved on the first getRecyclerView call, which reads getBindingView(), so it must not be
     * touched before the binding has been created.
     */
    public final Lazy recyclerView;
    /**
     * Assigned in setupViews only when a Context is available and null before that, so every use
     * of it checks for null first.
     */
    public BackgroundShopAdapter adapter;

    public BackgroundShopFragment() {
        // Initialize the lazy recyclerView holder to return this fragment's shop recycler view
        this.recyclerView = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                RecyclerView recycler = ((FragmentShopBackgroundBinding) getBindingView()).recyclerShopBackground;
                Intrinsics.checkNotNullExpressionValue(recycler, "bindingView.recyclerShopBackground");
                return recycler;
            }
        });
    }

    /**
     * Static bridge that lets the nested callbacks reach the adapter; it returns null until
     * setupViews has created one.
     */
    public static final BackgroundShopAdapter getAdapter(BackgroundShopFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Static bridge from the nested callbacks to the private updateDownloadState.
     */
    public static final void handleDownloadState(BackgroundShopFragment fragment, ResourceDownloader.DownloadProgress progress) {
        fragment.updateDownloadState(progress);
    }

    /**
     * Shows at most one toast, and only for a failed update while the fragment has a Context. It
     * then forwards the id, progress and downloading and finished flags to the adapter whether or
     * not the update failed. With no Context the toast is skipped, but the adapter update still
     * runs.
     */
    private final void updateDownloadState(ResourceDownloader.DownloadProgress progress) {
        if (progress.isFailed()) {
            Context ct = this.getContext();
            if (ct != null) {
                // An SSL_HANDSHAKE error shows the text_please_check_time message and the SUCCESS
                // code shows text_download_background_failed. Any other error shows
                // check_network_connection, each for the same duration argument of 5.
                switch (progress.getError()) {
                    case SSL_HANDSHAKE:
                        ToastUtils.showToast(ct, R.string.text_please_check_time, 5);
                        break;
                    case SUCCESS:
                        ToastUtils.showToast(ct, R.string.text_download_background_failed, 5);
                        break;
                    default:
                        ToastUtils.showToast(ct, R.string.check_network_connection, 5);
                        break;
                }
            }
        }

        // If setupViews had no Context, the adapter is still null and the progress update is
        // dropped.
        BackgroundShopAdapter shopAdapter = this.adapter;
        if (shopAdapter != null) {
            shopAdapter.updateProgress(progress.getId(), progress.getProgress(), progress.isDownloading(), progress.isFinished());
        }
    }

    /**
     * Static bridge used by the click, unlock and ad callbacks to start a download for a given
     * state.
     */
    public static final void startDownloadFor(BackgroundShopFragment fragment, StickerDownloadState state) {
        fragment.startDownload(state);
    }

    /**
     * Notifies the adapter right away, then asks checkNetwork to start the request. Which call is
     * made depends on the state's type.
     */
    public final void startDownload(StickerDownloadState state) {
        // A zero-progress record for the item goes out first, so its row is refreshed before the
        // network check and the request start.
        this.updateDownloadState(
                new ResourceDownloader.DownloadProgress(0, state.getItem().getId(), state.getType(), true, false, false, 0, null)
        );

        final StickerDownloadState downloadState = state;


        // Called with the DownloadError reported by the network check. It builds a record for the
        // same item and type that carries the error and sends it through updateDownloadState, so
        // the toast choice and row refresh follow the same rules as live progress updates.
        final class NetworkErrorCallback extends Lambda implements Function1 {
            NetworkErrorCallback() {
                super(1);
            }

            public final void handleError(DownloadResult.DownloadError networkError) {
                Intrinsics.checkNotNullParameter(networkError, "networkError");
                BackgroundShopFragment.this.updateDownloadState(
                        new ResourceDownloader.DownloadProgress(
                                0, downloadState.getItem().getId(), downloadState.getType(), false, false, true, 0, networkError
                        )
                );
            }

            @Override
            public Object invoke(Object o1) {
                this.handleError((DownloadResult.DownloadError) o1);
                return Unit.INSTANCE;
            }
        }

        // The first lambda starts the request, and NetworkErrorCallback receives the error case
        // reported by checkNetwork. The trailing arguments are the default-argument form of that
        // call.
        BaseFragment.checkNetwork$default(this, new Function0() {
            @Override
            public Object invoke() {
                // Type 0 calls downloadItem and type 2 calls downloadBackground; type 1 and any
                // other type start nothing. Category clicks in this fragment build states of type
                // 2, so they reach downloadBackground.
                switch (downloadState.getType()) {
                    case 0:
                        ((BackgroundShopViewModel) getViewModel()).downloadItem(downloadState.getItem());
                        break;
                    case 1:
                        break;
                    case 2:
                        ((BackgroundShopViewModel) getViewModel()).downloadBackground(downloadState.getItem());
                        break;
                    default:
                        break;
                }

                return Unit.INSTANCE;
            }
        }, new NetworkErrorCallback(), false, 4, null);
    }

    @Override
    public FragmentShopBackgroundBinding createBinding() {
        FragmentShopBackgroundBinding binding = FragmentShopBackgroundBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    @Override
    public Class getViewModelClass() {
        return BackgroundShopViewModel.class;
    }

    /**
     * Passes the view model's selected items on. In mini-shop mode they go to the ShopListener
     * with false as the first argument; otherwise they are wrapped in a CollageData and
     * MultiSelectedActivity is launched. Nothing happens without a Context, or in mini-shop mode
     * without a listener.
     */
    public void onSelectionConfirmed() {
        Context context = this.getContext();
        if (context != null) {
            if (((BackgroundShopViewModel) getViewModel()).isMiniShop()) {
                ShopListener shopListener = this.getShopListener();
                if (shopListener != null) {
                    shopListener.onItemsSelected(
                            false, ((BackgroundShopViewModel) getViewModel()).getSelectedItems()
                    );
                }
            } else {
                Intent intent = new Intent(context, MultiSelectedActivity.class);
                Bundle bundle = new Bundle();
                // The receiver has to read the BUNDLE_COLLAGE_DATA bundle first, then the
                // parcelable stored under KEY_COLLAGE_DATA inside it.
                bundle.putParcelable(
                        "KEY_COLLAGE_DATA",
                        new CollageData(3, null, ((BackgroundShopViewModel) this.getViewModel()).getSelectedItems(), 0, null, false, null, 122, null)
                );
                Unit unit = Unit.INSTANCE;
                intent.putExtra("BUNDLE_COLLAGE_DATA", bundle);
                intent.addFlags(603979776);
                this.getActivityLauncher().launch(intent);
            }
        }
    }

    @Override
    public void setupViews() {
        super.setupViews();

        // Copies the flag written by Factory.newInstance into the view model. With no arguments
        // bundle, the view model keeps whatever value it already had.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            ((BackgroundShopViewModel) this.getViewModel()).setMiniShop(bundle.getBoolean("is_mini_shop"));
        }

        // All list wiring and every observer below need a Context. Without one, setupViews
        // registers nothing and the adapter stays null.
        final Context ctx = this.getContext();
        if (ctx != null) {
            // Receives each click from the adapter as a category plus an openDetails flag.
            final class CategoryClickCallback extends Lambda implements Function2 {
                CategoryClickCallback() {
                    super(2);
                }

                /**
                 * There are three branches. openDetails opens the category through the
                 * ShopListener, a downloaded category goes through the storage request and
                 * selection, and anything else builds a download state and applies the VIP gate.
                 */
                public final void onCategoryClick(final BackgroundCategory backgroundCategory, boolean openDetails) {
                    Intrinsics.checkNotNullParameter(backgroundCategory, "backgroundCategory");
                    if (openDetails) {
                        ShopListener listener = BackgroundShopFragment.this.getShopListener();
                        if (listener != null) {
                            listener.openCategory(backgroundCategory);
                        }
                    } else if (backgroundCategory.isDownloaded()) {
                        final BackgroundShopFragment fragment = BackgroundShopFragment.this;
                        BaseFragment.requestUseStorageManager$default(fragment, 0, false, new Function1() {
                            @Override
                            public Object invoke(Object o) {
                                this.onResult((Boolean) o);
                                return Unit.INSTANCE;
                            }

                            public final void onResult(boolean confirmed) {
                                ((BackgroundShopViewModel) fragment.getViewModel()).selectCategory(backgroundCategory.getBackgroundCategoryId());
                                if (confirmed) {
                                    fragment.onSelectionConfirmed();
                                }
                            }
                        }, 3, null);
                    } else {
                        // Type 2 here matches the downloadBackground branch of startDownload. The
                        // request carries the category id, zip URL, logo thumbnail URL, resource
                        // type and name.
                        StickerDownloadState state = new StickerDownloadState(2,
                                new DownloadRequest(backgroundCategory.getBackgroundCategoryId(), backgroundCategory.getZipDownloadUrl(),
                                        backgroundCategory.getLogoThumbnailUrl(), ResourceDownloader.TYPE_BACKGROUND,
                                        backgroundCategory.getName(), ""));
                        // levelVipShow 0 downloads at once, and so does a purchased preset store.
                        // Otherwise level 1 hands the state to ShopViewModel.selectUnlock, level 2
                        // only sets the shop loading flag, and any other level downloads. Example:
                        // level 1 with no purchase calls selectUnlock(state) and starts no
                        // download here.
                        if (backgroundCategory.getLevelVipShow() == 0) {
                            BackgroundShopFragment.startDownloadFor(BackgroundShopFragment.this, state);
                        } else {
                            Context context = ctx;
                            Intrinsics.checkNotNullExpressionValue(context, "ct");
                            if (PresetManager.getPresetStore(context).isPurchased()) {
                                BackgroundShopFragment.startDownloadFor(BackgroundShopFragment.this, state);
                            } else {
                                int unlockType = backgroundCategory.getLevelVipShow();
                                if (unlockType != 1) {
                                    if (unlockType != 2) {
                                        BackgroundShopFragment.startDownloadFor(BackgroundShopFragment.this, state);
                                    } else {
                                        ShopViewModel vm = BackgroundShopFragment.this.getShopViewModel();
                                        if (vm != null) {
                                            vm.setLoading(true);
                                        }
                                    }
                                } else {
                                    ShopViewModel vm = BackgroundShopFragment.this.getShopViewModel();
                                    if (vm != null) {
                                        vm.selectUnlock(state);
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    this.onCategoryClick((BackgroundCategory) o1, (Boolean) o2);
                    return Unit.INSTANCE;
                }
            }

            // Stored in the field before any observer is registered, because the observers below
            // reach it through getAdapter.
            BackgroundShopAdapter shopAdapter = new BackgroundShopAdapter(
                    ctx, new CategoryClickCallback()
            );
            this.adapter = shopAdapter;

            // The adapter and layout manager are set here. setHasFixedSize tells RecyclerView that
            // content changes don't change the list's own size.
            getRecyclerView().setAdapter(this.adapter);
            getRecyclerView().setLayoutManager(new LinearLayoutManager(ctx));
            getRecyclerView().setHasFixedSize(true);
            RecyclerViewUtils.setup(getRecyclerView());

            ShopListener shopListener = this.getShopListener();
            if (shopListener != null) {
                // Categories come from the ShopListener, not from this fragment's view model.
                // Without a listener or its LiveData, the list is never filled.
                LiveData categoriesLiveData = shopListener.getCategories();
                if (categoriesLiveData != null) {
                    LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");

                    final class ShopItemsCallback extends Lambda implements Function1 {
                        ShopItemsCallback() {
                            super(1);
                        }

                        /**
                         * Called from the Runnable posted in onItems; smoothScrollToPosition
                         * animates the list to the matched row.
                         */
                        public static final void scrollToPosition(BackgroundShopFragment fragment, int position) {
                            Intrinsics.checkNotNullParameter(fragment, "this$0");
                            fragment.getRecyclerView().smoothScrollToPosition(position);
                        }

                        /**
                         * Builds the displayed rows from data.getSecond() and inserts one native ad row.
                         * It goes at index 3 when there are more than 3 items, at the end when
                         * there are exactly 3, and not at all when there are fewer. Example: 5
                         * categories become 6 rows with the ad at position 3.
                         */
                        public final void onItems(AddressPartition data) {
                            Intrinsics.checkNotNullParameter(data, "data");
                            // toMutableList makes a new list, so inserting the ad row leaves the
                            // collection inside data untouched.
                            List list = CollectionsKt.toMutableList((Collection) data.getSecond());
                            if (list.size() > 3) {
                                // getNativeAd() is read at this moment. An ad that arrives later
                                // reaches the adapter through setAdItem in NativeAdCallback
                                // instead.
                                list.add(3, new AdItem(BackgroundShopFragment.this.getNativeAd()));
                            } else if (list.size() == 3) {
                                list.add(new AdItem(BackgroundShopFragment.this.getNativeAd()));
                            }

                            BackgroundShopAdapter shopAdapter = BackgroundShopFragment.getAdapter(BackgroundShopFragment.this);
                            if (shopAdapter != null) {
                                shopAdapter.setItems(list);
                            }

                            // The adapter is read again after setItems, so isEmpty judges the rows
                            // just set.
                            BackgroundShopAdapter stateAdapter = BackgroundShopFragment.getAdapter(BackgroundShopFragment.this);
                            Object selected = null;
                            // An empty adapter shows the network message and hides the list;
                            // otherwise the message is hidden, the list is shown and the preselect
                            // search runs.
                            if (stateAdapter != null && stateAdapter.isEmpty()) {
                                AppCompatTextView networkText = ((FragmentShopBackgroundBinding) BackgroundShopFragment.this.getBindingView()).tvNetworkShopBackground;
                                Intrinsics.checkNotNullExpressionValue(networkText, "bindingView.tvNetworkShopBackground");
                                ViewExtensions.show(networkText, null, false, 3, null);
                                ViewExtensions.hide(BackgroundShopFragment.this.getRecyclerView(), false, 0L, 0, null, 15, null);
                            } else {
                                AppCompatTextView networkText = ((FragmentShopBackgroundBinding) BackgroundShopFragment.this.getBindingView()).tvNetworkShopBackground;
                                Intrinsics.checkNotNullExpressionValue(networkText, "bindingView.tvNetworkShopBackground");
                                ViewExtensions.hide(networkText, false, 0L, 0, null, 15, null);
                                ViewExtensions.show(BackgroundShopFragment.this.getRecyclerView(), null, false, 3, null);

                                // data.getFirst() carries a category id to preselect. When it is
                                // non-empty, the first BackgroundCategory with that id is located
                                // and scrolled to. Positions count the inserted ad row, so the
                                // fifth category sits at position 5, not 4.
                                if (!TextUtils.isEmpty((CharSequence) data.getFirst())) {
                                    Iterator iterator = list.iterator();

                                    while (iterator.hasNext()) {
                                        Object next = iterator.next();
                                        // Only BackgroundCategory rows are compared, so the AdItem
                                        // row never matches, and the loop stops at the first id
                                        // match.
                                        if (next instanceof BackgroundCategory
                                                && TextUtils.equals(
                                                ((BackgroundCategory) next).getBackgroundCategoryId(), (CharSequence) data.getFirst()
                                        )
                                        ) {
                                            selected = next;
                                            break;
                                        }
                                    }

                                    // When nothing matched, selected stays null and indexOf
                                    // searches for a null entry; the result -1 skips the scroll.
                                    int position = CollectionsKt.indexOf(list, selected);
                                    if (position != -1) {
                                        View recycler = BackgroundShopFragment.this.getRecyclerView();
                                        BackgroundShopFragment fragment = BackgroundShopFragment.this;
                                        // Posting defers the scroll to the view's message queue,
                                        // so it runs after the rows passed to setItems have been
                                        // handed to the adapter.
                                        recycler.post(() -> { scrollToPosition(fragment, position); });
                                    }
                                }
                            }
                        }

                        @Override
                        public Object invoke(Object o1) {
                            this.onItems((AddressPartition) o1);
                            return Unit.INSTANCE;
                        }
                    }

                    // FunctionObserver adapts the callback to LiveData's Observer. Because it is
                    // bound to the view lifecycle owner, LiveData removes it when the view is
                    // destroyed.
                    categoriesLiveData.observe(lifecycleOwner, new FunctionObserver(new ShopItemsCallback()));
                }
            }

            // Download progress comes from this fragment's own view model as a map of progress
            // records.
            LiveData progressLiveData = ((BackgroundShopViewModel) this.getViewModel()).getDownloadProgress();
            LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");

            final class DownloadProgressCallback extends Lambda implements Function1 {
                DownloadProgressCallback() {
                    super(1);
                }

                /**
                 * Forwards every record in the map to updateDownloadState in iteration order.
                 * Failed and finished entries are then dropped from that same map, so they are not
                 * reported again if the same map is emitted later.
                 */
                public final void handleProgress(HashMap progressMap) {
                    Intrinsics.checkNotNullParameter(progressMap, "hashMapItemProgress");
                    Iterator iterator = progressMap.entrySet().iterator();

                    while (iterator.hasNext()) {
                        ResourceDownloader.DownloadProgress value = (ResourceDownloader.DownloadProgress) ((Map.Entry) iterator.next()).getValue();
                        BackgroundShopFragment.handleDownloadState(BackgroundShopFragment.this, value);
                        if (value.isFailed() || value.isFinished()) {
                            // Removing through the iterator is what allows deleting entries during
                            // the loop without a ConcurrentModificationException.
                            iterator.remove();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1) {
                    this.handleProgress((HashMap) o1);
                    return Unit.INSTANCE;
                }
            }

            progressLiveData.observe(lifecycleOwner, new FunctionObserver(new DownloadProgressCallback()));

            ShopViewModel shopViewModel = this.getShopViewModel();
            if (shopViewModel != null) {
                // Unlock events come from the shared ShopViewModel. With no ShopViewModel, or no
                // events LiveData, rewarded unlocks are never handled here.
                LiveData unlockEvents = shopViewModel.getUnlockEvents();
                if (unlockEvents != null) {
                    LifecycleOwner unlockOwner = this.getViewLifecycleOwner();
                    final class UnlockCallback extends Lambda implements Function1 {
                        UnlockCallback() {
                            super(1);
                        }

                        /**
                         * The pair holds a ProductType first and, for ADS, a StickerDownloadState
                         * second. A null pair is ignored, and the reset at the end relies on that.
                         */
                        public final void onUnlock(final AddressPartition nj) {
                            if (nj != null) {
                                final BackgroundShopFragment fragment = BackgroundShopFragment.this;
                                switch ((ProductType) nj.getFirst()) {
                                    case ADS:
                                        final StickerDownloadState downloadState = (StickerDownloadState) nj.getSecond();
                                        if (downloadState != null) {
                                            int stateType = downloadState.getType();
                                            // Only background states of type 2 show a rewarded ad
                                            // here. Other types, and hosts that are not a
                                            // BaseActivity, end the ADS case with nothing but the
                                            // reset below.
                                            boolean isBackgroundType = stateType == 2;
                                            if (isBackgroundType) {
                                                FragmentActivity hostActivity = fragment.getActivity();
                                                final BaseActivity activity;
                                                if (hostActivity instanceof BaseActivity) {
                                                    activity = (BaseActivity) hostActivity;
                                                } else {
                                                    activity = null;
                                                }

                                                if (activity != null) {
                                                    activity.showRewardedAd(new Function1() {
                                                        @Override
                                                        public Object invoke(Object o) {
                                                            this.onAdResult((BaseActivity.AdOutcome) o);
                                                            return Unit.INSTANCE;
                                                        }

                                                        // SUCCESS records the unlock under type 2, starts
                                                        // the download and hides the shop progress. FAILED
                                                        // and TIMEOUT set the toggle to false and true
                                                        // respectively, and CANCEL only hides the progress;
                                                        // any other outcome does nothing.
                                                        public final void onAdResult(BaseActivity.AdOutcome typeShowAds) {
                                                            Intrinsics.checkNotNullParameter(typeShowAds, "typeShowAds");
                                                            switch (typeShowAds) {
                                                                case SUCCESS:
                                                                {
                                                                    ((BackgroundShopViewModel) fragment.getViewModel()).markUnlocked(
                                                                            2, downloadState.getItem().getId()
                                                                    );
                                                                    // markUnlocked has already been called, so the
                                                                    // unlock is recorded before the download starts.
                                                                    BackgroundShopFragment.startDownloadFor(fragment, downloadState);
                                                                    ShopViewModel vm = fragment.getShopViewModel();
                                                                    if (vm != null) {
                                                                        vm.hideProgress();
                                                                    }
                                                                    break;
                                                                }
                                                                case FAILED:
                                                                {
                                                                    ShopViewModel vm = fragment.getShopViewModel();
                                                                    if (vm != null) {
                                                                        vm.setToggle(false);
                                                                    }
                                                                    break;
                                                                }
                                                                case TIMEOUT:
                                                                {
                                                                    ShopViewModel vm = fragment.getShopViewModel();
                                                                    if (vm != null) {
                                                                        vm.setToggle(true);
                                                                    }
                                                                    break;
                                                                }
                                                                case CANCEL:
                                                                {
                                                                    ShopViewModel vm = fragment.getShopViewModel();
                                                                    if (vm != null) {
                                                                        vm.hideProgress();
                                                                    }
                                                                    break;
                                                                }
                                                                default:
                                                                    break;
                                                            }
                                                        }
                                                    });
                                                }
                                            }
                                        }
                                        break;
                                    // Any product type other than ADS only sets the shop loading
                                    // flag.
                                    default:
                                    {
                                        ShopViewModel vm = fragment.getShopViewModel();
                                        if (vm != null) {
                                            vm.setLoading(true);
                                        }
                                        break;
                                    }
                                }


                                // LiveData keeps its last value and delivers it to observers
                                // registered later, so the event is cleared once handled. The null
                                // that setValue sends back to this observer is ignored by the
                                // check at the top of onUnlock.
                                ShopViewModel vm = fragment.getShopViewModel();
                                if (vm != null) {
                                    EventLiveData ma = vm.getUnlockEvents();
                                    if (ma != null) {
                                        ma.setValue(null);
                                    }
                                }
                            }
                        }

                        @Override
                        public Object invoke(Object o1) {
                            this.onUnlock((AddressPartition) o1);
                            return Unit.INSTANCE;
                        }
                    }

                    unlockEvents.observe(unlockOwner, new FunctionObserver(new UnlockCallback()));
                }
            }

            ShopListener adShopListener = this.getShopListener();
            if (adShopListener != null) {
                LiveData adLiveData = adShopListener.getNativeAdData();
                if (adLiveData != null) {
                    LifecycleOwner adOwner = this.getViewLifecycleOwner();
                    final class NativeAdCallback extends Lambda implements Function1 {
                        NativeAdCallback() {
                            super(1);
                        }

                        /**
                         * The ad is stored on the fragment first, so later category lists built in
                         * onItems include it. It is then pushed into the adapter's existing ad
                         * row.
                         */
                        public final void onNativeAd(NativeAd nativeAd) {
                            BackgroundShopFragment.this.setNativeAd(nativeAd);
                            BackgroundShopAdapter adapterForAd = BackgroundShopFragment.getAdapter(BackgroundShopFragment.this);
                            if (adapterForAd != null) {
                                adapterForAd.setAdItem(BackgroundShopFragment.this.getNativeAd());
                            }
                        }

                        @Override
                        public Object invoke(Object o1) {
                            this.onNativeAd((NativeAd) o1);
                            return Unit.INSTANCE;
                        }
                    }

                    adLiveData.observe(adOwner, new FunctionObserver(new NativeAdCallback()));
                }
            }
        }
    }

    @Override
    public ContentLoadingProgressBar getProgressBar() {
        return this.progressBar;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Reading the lazy holder fetches the binding's recycler view on first use and returns the
        // same instance afterwards.
        return (RecyclerView) this.recyclerView.getValue();
    }

    @Override
    public void onCheckInChanged(AddressPartition checkInApp) {
        Intrinsics.checkNotNullParameter(checkInApp, "checkInApp");
        if (this.isCheckIn() != ((Boolean) checkInApp.getFirst()).booleanValue()) {
            this.setCheckIn((Boolean) checkInApp.getFirst());
            RecyclerView.Adapter recyclerAdapter = this.adapter;
            if (recyclerAdapter != null) {
                recyclerAdapter.notifyDataSetChanged();
            }
        }
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bit 1 of mask means the caller left isMiniShop out, so false is used instead. Example:
         * newInstance$default(FACTORY, true, 1, null) still creates a full shop fragment.
         */
        public static BackgroundShopFragment newInstance$default(Factory factory, boolean isMiniShop, int mask, Object unused) {
            return factory.newInstance((mask & 1) != 0 ? false : isMiniShop);
        }

        /**
         * Stores the flag under is_mini_shop, the key setupViews reads back into the view model.
         */
        public final BackgroundShopFragment newInstance(boolean isMiniShop) {
            BackgroundShopFragment shopFragment = new BackgroundShopFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_mini_shop", isMiniShop);
            shopFragment.setArguments(bundle);
            return shopFragment;
        }

        public Factory() {
        }
    }
}
