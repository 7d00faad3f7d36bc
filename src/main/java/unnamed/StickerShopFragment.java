/*
 * Shows sticker categories in a vertical list and routes each tap to selecting, opening, unlocking
 * or downloading a category. setupViews() builds the adapter and then subscribes, for the view's
 * lifetime, to the host's shop list, the view model's download-progress map, the shop view model's
 * unlock events and the host's native ad. Downloads go through requestDownload(), which marks the
 * row before checking the network and then hands off to the view model. Every progress value,
 * whether real or made locally, reaches the adapter through updateDownloadState(). The
 * is_mini_shop argument set by the companion's newInstance() decides whether taps go to the host
 * or are handled here.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.api.model.sticker.StickerCategory;
import com.dorvetor.familyphotoframe.ui.activities.base.activity.BaseActivity;
import com.dorvetor.familyphotoframe.ui.activities.selected.MultiSelectedActivity;
import com.dorvetor.familyphotoframe.ui.activities.selected.model.CollageData;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class StickerShopFragment
        extends BaseFragment2<StickerShopViewModel, FragmentStickerShopBinding> {

    /**
     * Single holder for newInstance(), which writes the mini-shop flag into the arguments that
     * setupViews() reads back.
     */
    public static final Companion Companion = new Companion();

    /**
     * Resolved on the first getRecyclerView() call, so the binding must already exist by then; the
     * Lazy caches the result, and later calls return the same RecyclerView.
     */
    public final Lazy recyclerLazy =
            LazyKt.lazy(() -> ((FragmentStickerShopBinding) getBindingView()).recyclerShopSticker);

    /**
     * Null until setupViews() runs with a context, and it stays null if there was none; every
     * observer and callback below checks it because they are registered either way.
     */
    public StickerCategoryAdapter adapter;

    public ContentLoadingProgressBar progressBar;

    @Override
    public FragmentStickerShopBinding createBinding() {
        return FragmentStickerShopBinding.inflate(getLayoutInflater());
    }

    @Override
    public Class getViewModelClass() {
        return StickerShopViewModel.class;
    }

    @Override
    public ContentLoadingProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return (RecyclerView) recyclerLazy.getValue();
    }

    @Override
    public void onCheckInChanged(AddressPartition checkInApp) {
        // Redraws only when the flag carried in the pair's first element differs from the current
        // one, so repeated equal values do not rebind every row.
        if (isCheckIn() != ((Boolean) checkInApp.getFirst()).booleanValue()) {
            setCheckIn((Boolean) checkInApp.getFirst());
            StickerCategoryAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void openMultiSelect() {
        // A detached fragment has no context, and the call then does nothing in either mode.
        Context context = getContext();
        if (context != null) {
            // In mini-shop mode the host opens the full shop on the selected category, and no
            // activity is started from here.
            if (((StickerShopViewModel) getViewModel()).isMiniShop()) {
                ShopHost host = getShopHost();
                if (host != null) {
                    host.openShop(true, ((StickerShopViewModel) getViewModel()).getSelectedCategoryId());
                }
            } else {
                Intent intent = new Intent(context, MultiSelectedActivity.class);
                Bundle bundle = new Bundle();
                // The collage data is nested in its own bundle under BUNDLE_COLLAGE_DATA, so the
                // receiver must read that bundle first and then KEY_COLLAGE_DATA from it.
                bundle.putParcelable("KEY_COLLAGE_DATA",
                        new CollageData(1, ((StickerShopViewModel) getViewModel()).getSelectedCategoryId(),
                                null, 0, null, false, null, 124, null));
                intent.putExtra("BUNDLE_COLLAGE_DATA", bundle);
                // CLEAR_TOP with SINGLE_TOP brings an existing MultiSelectedActivity back to the
                // top instead of stacking a second copy above it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                getActivityLauncher().launch(intent);
            }
        }
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // The flag is set before the adapter is built; with no arguments the view model keeps
        // whatever value it already had.
        Bundle arguments = getArguments();
        if (arguments != null) {
            ((StickerShopViewModel) getViewModel()).setMiniShop(arguments.getBoolean("is_mini_shop"));
        }
        Context context = getContext();
        if (context != null) {
            // The callback's second argument is used as the mini-shop flag. When it is true, the
            // host receives the category. Otherwise a downloaded pack is opened after the storage
            // request, and a pack not yet downloaded goes through the VIP check below.
            adapter = new StickerCategoryAdapter(context, (item, selected) -> {
                StickerCategory stickerCategory = (StickerCategory) item;
                boolean isMiniShop = (Boolean) selected;
                if (isMiniShop) {
                    ShopHost host = getShopHost();
                    if (host != null) {
                        host.onCategorySelected(stickerCategory);
                    }
                } else if (stickerCategory.isDownloaded()) {
                    // The selected id is stored whether or not access is granted, but only a grant
                    // opens the multi-select screen.
                    BaseFragment.requestUseStorageManager$default(this, 0, false, isGranted -> {
                        ((StickerShopViewModel) getViewModel()).setSelectedCategoryId(stickerCategory.getStickerCategoryId());
                        if ((Boolean) isGranted) {
                            openMultiSelect();
                        }
                        return Unit.INSTANCE;
                    }, 3, null);
                } else {
                    // Progress id 0 makes requestDownload() start a fresh download of the pack's zip.
                    StickerDownloadState state = new StickerDownloadState(0,
                            new DownloadRequest(stickerCategory.getStickerCategoryId(), stickerCategory.getDownloadUrl(),
                                    stickerCategory.getCategoryThumbnail(), ResourceDownloader.TYPE_STICKER,
                                    stickerCategory.getCategoryName(), ""));
                    // Level 0 downloads at once, and so does any level for premium users. For
                    // others, level 1 offers an unlock choice and level 2 only sets loading on the
                    // shop view model. Any other level downloads; for example, a level 1 pack for
                    // a non-premium user reaches selectUnlock(state).
                    if (stickerCategory.getLevelVipShow() == 0) {
                        requestDownload(state);
                    } else if (PresetManager.getPresetStore(context).isPremiumUser()) {
                        requestDownload(state);
                    } else {
                        int unlockType = stickerCategory.getLevelVipShow();
                        if (unlockType == 1) {
                            ShopViewModel listener = getShopViewModel();
                            if (listener != null) {
                                listener.selectUnlock(state);
                            }
                        } else if (unlockType == 2) {
                            ShopViewModel listener = getShopViewModel();
                            if (listener != null) {
                                listener.setLoading(true);
                            }
                        } else {
                            requestDownload(state);
                        }
                    }
                }
                return Unit.INSTANCE;
            });
            getRecyclerView().setAdapter(adapter);
            getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
            getRecyclerView().setHasFixedSize(true);
            RecyclerViewUtils.applyUnifiedScroll(getRecyclerView());
        }

        // The shop list arrives as a pair: the id of the category to scroll to, and the categories
        // themselves.
        ShopHost host = getShopHost();
        if (host != null) {
            LiveData shopList = host.observeShopList();
            if (shopList != null) {
                shopList.observe(getViewLifecycleOwner(), value -> {
                    AddressPartition data = (AddressPartition) value;
                    // Copied into a mutable list so the ad row can be inserted. For example, five
                    // categories give six rows with the ad at index 2, while zero or one category
                    // gives no ad row.
                    List items = CollectionsKt.toMutableList((Collection) data.getSecond());
                    // The native ad sits in the third row, or last when there are exactly two items.
                    if (items.size() > 2) {
                        items.add(2, new AdItem(getNativeAd()));
                    } else if (items.size() == 2) {
                        items.add(new AdItem(getNativeAd()));
                    }
                    if (adapter != null) {
                        adapter.setItems(items);
                    }
                    // An empty adapter hides the list and shows the network text instead, so an
                    // empty result is shown the same way as a failed load.
                    if (adapter != null && adapter.isEmpty()) {
                        AppCompatTextView networkText =
                                ((FragmentStickerShopBinding) getBindingView()).tvNetworkShopSticker;
                        ViewExtensions.show$default(networkText, null, false, 3, null);
                        ViewExtensions.hide$default(getRecyclerView(), false, 0L, 0, null, 15, null);
                    } else {
                        AppCompatTextView networkText =
                                ((FragmentStickerShopBinding) getBindingView()).tvNetworkShopSticker;
                        ViewExtensions.hide$default(networkText, false, 0L, 0, null, 15, null);
                        ViewExtensions.show$default(getRecyclerView(), null, false, 3, null);
                        // With a non-empty id, the first category row whose id matches is located.
                        // Ad rows are skipped by the instanceof check. When nothing matches,
                        // itemCate stays null, indexOf gives -1 and no scroll happens.
                        if (!TextUtils.isEmpty((CharSequence) data.getFirst())) {
                            Object itemCate = null;
                            for (Object item : items) {
                                if (item instanceof StickerCategory
                                        && TextUtils.equals(((StickerCategory) item).getStickerCategoryId(),
                                        (CharSequence) data.getFirst())) {
                                    itemCate = item;
                                    break;
                                }
                            }
                            int index = CollectionsKt.indexOf(items, itemCate);
                            if (index != -1) {
                                // Posted to the view's queue so the scroll runs after the view has
                                // handled the setItems() call, not against the old rows.
                                getRecyclerView().post(() -> getRecyclerView().smoothScrollToPosition(index));
                            }
                        }
                    }
                });
            }
        }

        ((StickerShopViewModel) getViewModel()).getDownloadProgress().observe(getViewLifecycleOwner(), value -> {
            // Each entry is pushed to the adapter first. Failed or finished entries are then
            // removed through the iterator, which changes the map held by the LiveData itself, so
            // a later emission of that map carries only downloads still in progress.
            Iterator iterator = ((HashMap) value).entrySet().iterator();
            while (iterator.hasNext()) {
                ResourceDownloader.DownloadProgress progress =
                        (ResourceDownloader.DownloadProgress) ((Map.Entry) iterator.next()).getValue();
                updateDownloadState(progress);
                // Removal comes after the update, so the final failed or finished state still
                // reaches the row and any failure toast is shown.
                if (progress.isFailed() || progress.isFinished()) {
                    iterator.remove();
                }
            }
        });

        ShopViewModel shopListener = getShopViewModel();
        if (shopListener != null) {
            LiveData productUnlock = shopListener.getUnlockEvents();
            if (productUnlock != null) {
                productUnlock.observe(getViewLifecycleOwner(), value -> {
                    AddressPartition event = (AddressPartition) value;
                    // Null is the reset value written at the end of this handler, so skipping it
                    // keeps a handled event from running twice.
                    if (event != null) {
                        switch ((ProductType) event.getFirst()) {
                            case ADS: {
                                StickerDownloadState state = (StickerDownloadState) event.getSecond();
                                // An ad is shown only for a state of type 0, a new download, and
                                // only when the host activity is a BaseActivity; in any other case
                                // nothing happens, except the reset below.
                                if (state != null && state.getType() == 0) {
                                    FragmentActivity activity = getActivity();
                                    BaseActivity baseActivity =
                                            activity instanceof BaseActivity ? (BaseActivity) activity : null;
                                    if (baseActivity != null) {
                                        baseActivity.showAds(typeShowAds -> {
                                            switch ((BaseActivity.AdOutcome) typeShowAds) {
                                                // SUCCESS records the ad event for the item, starts
                                                // the download and hides progress. FAILED and
                                                // TIMEOUT set the toggle to false and true. CANCEL
                                                // only hides progress.
                                                case SUCCESS: {
                                                    ((StickerShopViewModel) getViewModel())
                                                            .trackAdEvent(3, state.getItem().getId());
                                                    requestDownload(state);
                                                    ShopViewModel adsListener = getShopViewModel();
                                                    if (adsListener != null) {
                                                        adsListener.hideProgress();
                                                    }
                                                    break;
                                                }
                                                case FAILED: {
                                                    ShopViewModel adsListener = getShopViewModel();
                                                    if (adsListener != null) {
                                                        adsListener.setToggle(false);
                                                    }
                                                    break;
                                                }
                                                case TIMEOUT: {
                                                    ShopViewModel adsListener = getShopViewModel();
                                                    if (adsListener != null) {
                                                        adsListener.setToggle(true);
                                                    }
                                                    break;
                                                }
                                                case CANCEL: {
                                                    ShopViewModel adsListener = getShopViewModel();
                                                    if (adsListener != null) {
                                                        adsListener.hideProgress();
                                                    }
                                                    break;
                                                }
                                                default:
                                                    break;
                                            }
                                            return Unit.INSTANCE;
                                        });
                                    }
                                }
                                break;
                            }
                            // Every other product type only sets loading on the shop view model;
                            // no download starts from here.
                            default: {
                                ShopViewModel listener = getShopViewModel();
                                if (listener != null) {
                                    listener.setLoading(true);
                                }
                                break;
                            }
                        }
                        // The event is cleared once handled, whatever its type, so re-observing,
                        // for example after the view is recreated, does not replay it.
                        ShopViewModel listener = getShopViewModel();
                        if (listener != null) {
                            EventLiveData unlockData = listener.getUnlockEvents();
                            if (unlockData != null) {
                                unlockData.setValue(null);
                            }
                        }
                    }
                });
            }
        }

        ShopHost shopHost = getShopHost();
        if (shopHost != null) {
            LiveData nativeAdLiveData = shopHost.getNativeAdLiveData();
            if (nativeAdLiveData != null) {
                // Kept on the fragment so the next shop-list emission inserts it into the new
                // rows, and pushed into the adapter for the rows already shown.
                nativeAdLiveData.observe(getViewLifecycleOwner(), value -> {
                    setNativeAd((NativeAd) value);
                    if (adapter != null) {
                        adapter.setAdItem(getNativeAd());
                    }
                });
            }
        }
    }

    /**
     * Shows progress for the row before the network check so the click gets feedback at once.
     */
    private void requestDownload(StickerDownloadState state) {
        // A zero-progress entry for the item's id goes to the adapter before the network check
        // even starts.
        updateDownloadState(new ResourceDownloader.DownloadProgress(0, state.getItem().getId(),
                state.getType(), true, false, false, 0, null));

        BaseFragment.checkNetwork$default(this, () -> {
            // 0 starts a new download, 2 downloads a paid sticker
            int progressId = state.getType();
            // Types other than 0 and 2 start nothing, and the row stays as set above.
            if (progressId != 0) {
                if (progressId == 2) {
                    ((StickerShopViewModel) getViewModel()).downloadStickerPaid(state.getItem());
                }
            } else {
                ((StickerShopViewModel) getViewModel()).startDownloadSticker(state.getItem());
            }
            return Unit.INSTANCE;
        }, networkError -> {
            // Reported as an error progress, so updateDownloadState() shows a toast.
            updateDownloadState(new ResourceDownloader.DownloadProgress(0, state.getItem().getId(),
                    state.getType(), false, false, true, 0,
                    (DownloadResult.DownloadError) networkError));
            return Unit.INSTANCE;
        }, false, 4, null);
    }

    /**
     * A failed progress picks its toast by network error: SSL_HANDSHAKE shows
     * text_please_check_time, SUCCESS shows text_download_sticker_failed and anything else shows
     * check_network_connection. Failed or not, each progress then updates the adapter row with the
     * matching id.
     */
    private void updateDownloadState(ResourceDownloader.DownloadProgress progress) {
        if (progress.isFailed()) {
            // When detached, the toast is skipped, but the adapter update below still runs.
            Context context = getContext();
            if (context != null) {
                switch (progress.getNetworkError()) {
                    case SSL_HANDSHAKE:
                        ToastUtils.showToast(context, R.string.text_please_check_time, 5);
                        break;
                    case SUCCESS:
                        ToastUtils.showToast(context, R.string.text_download_sticker_failed, 5);
                        break;
                    default:
                        ToastUtils.showToast(context, R.string.check_network_connection, 5);
                        break;
                }
            }
        }
        StickerCategoryAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.updateProgress(progress.getProgress(), progress.getId(), progress.isPaused(),
                    progress.isFinished());
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public static StickerShopFragment newInstance$default(Companion companion, boolean isMiniShop,
                                                              int mask, Object marker) {
            // When bit 1 of mask is set, the passed flag is ignored and false is used; for
            // example, mask 1 always yields a full shop. The marker is never read.
            return companion.newInstance((mask & 1) != 0 ? false : isMiniShop);
        }

        /**
         * The flag travels in the fragment arguments, which Android restores on recreation, and
         * setupViews() reads it back under the same key.
         */
        public final StickerShopFragment newInstance(boolean isMiniShop) {
            StickerShopFragment fragment = new StickerShopFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_mini_shop", isMiniShop);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
