/*
 * Shows one sticker or background category as a four-column grid under a header, and drives the
 * download, unlock or use button below it. A category arrives through the shop listener's
 * selected-sticker or selected-background LiveData. onStickerSelected or onBackgroundSelected then
 * resets items to a ShopTitle header plus an ErrorModel entry and asks the SearchViewModel to load
 * that category. The result observer keeps those two entries, appends the loaded stickers or
 * backgrounds, redraws the button and notifies the adapter through loadMore. The button calls
 * onPrimaryAction, which opens the collage editor or starts a download or an unlock flow, while
 * the progress observer reports failures and, on completion, sets the premium flag true and the
 * visible flag false. Every path that acts on the category reads it from index 0 of items, the
 * list handed to ShopAdapter.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.api.model.ErrorModel;
import com.dorvetor.familyphotoframe.api.model.ShopTitle;
import com.dorvetor.familyphotoframe.api.model.background.BackgroundCategory;
import com.dorvetor.familyphotoframe.api.model.sticker.StickerCategory;
import com.dorvetor.familyphotoframe.ui.activities.base.activity.BaseActivity;
import com.dorvetor.familyphotoframe.ui.activities.selected.MultiSelectedActivity;
import com.dorvetor.familyphotoframe.ui.activities.selected.model.CollageData;
import com.dorvetor.familyphotoframe.ui.customview.TextWithIconView;
import com.tuananh.progressview.view.ProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The type arguments give BaseFragment2 the SearchViewModel, whose class getViewModelClass also
 * returns, and the FragmentShopDetailBinding built by createBinding.
 */
public final class ShopDetailFragment extends BaseFragment2<SearchViewModel, FragmentShopDetailBinding> {

    /**
     * Shared factory instance; creating the fragment through it puts the mini-shop flag into the
     * arguments Bundle.
     */
    public static final Factory Companion = new Factory(null);

    /**
     * The lookup is deferred so that getBindingView() is not called from the constructor. The
     * first read calls it, and Lazy then keeps that view for the fragment's lifetime, so the value
     * is not looked up again even if the binding is later replaced.
     */
    public final Lazy recyclerView;
    public final Lazy progressBar;
    /**
     * Mixed list: a ShopTitle header at index 0, then an ErrorModel entry, then the loaded
     * stickers or backgrounds. A size of 2 therefore means a category is selected but no results
     * have been added yet, which the connection observer tests for.
     */
    public final List items;
    /**
     * Null until setupViews builds it, and stays null when setupViews finds no Context, so every
     * use checks it first.
     */
    public ShopAdapter adapter;

    public static final class Factory {
        /**
         * This constructor only delegates to the no-argument one; the marker is never read.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public Factory() {
        }

        /**
         * Default-argument bridge. When bit 0 of i is set, the caller omitted z, so z becomes
         * false. Example: newInstance$default(f, true, 1, null) still yields a non-mini fragment,
         * while mask 0 keeps true. obj is ignored.
         */
        public static ShopDetailFragment newInstance$default(Factory factory, boolean z, int i, Object obj) {
            if ((i & 1) != 0) {
                z = false;
            }
            return factory.newInstance(z);
        }

        /**
         * The flag is stored under "is_mini_shop", the key setupViews reads back into
         * SearchViewModel.setMiniShop. openCollageEditor later uses that flag to choose between
         * reporting to the listener and launching the collage activity.
         */
        public final ShopDetailFragment newInstance(boolean z) {
            ShopDetailFragment shopDetailFragment = new ShopDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_mini_shop", z);
            shopDetailFragment.setArguments(bundle);
            return shopDetailFragment;
        }
    }

    public ShopDetailFragment() {
        this.recyclerView = LazyKt.lazy(() -> {
            RecyclerView recyclerView = ((FragmentShopDetailBinding) getBindingView()).recyclerDetail;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "bindingView.recyclerDetail");
            return recyclerView;
        });
        this.progressBar = LazyKt.lazy(() -> {
            ContentLoadingProgressBar contentLoadingProgressBar = ((FragmentShopDetailBinding) getBindingView()).progressBar;
            Intrinsics.checkNotNullExpressionValue(contentLoadingProgressBar, "bindingView.progressBar");
            return contentLoadingProgressBar;
        });
        this.items = new ArrayList();
    }

    /**
     * Reacts only when the pair's first value differs from the current check-in state, so repeated
     * emissions of the same value do not redraw the buttons.
     */
    @Override
    public void onCheckInChanged(AddressPartition addressPartition) {
        Intrinsics.checkNotNullParameter(addressPartition, "checkInApp");
        if (isCheckIn() != ((Boolean) addressPartition.getFirst()).booleanValue()) {
            setCheckIn(Boolean.valueOf(((Boolean) addressPartition.getFirst()).booleanValue()));
            refreshButtons();
        }
    }

    /**
     * Default-argument bridge: with bit 0 of i2 set, the progress was omitted and 0 is used.
     * onPrimaryAction calls it this way to reset the bar to 0 before a download.
     */
    public static void updateProgress$default(ShopDetailFragment shopDetailFragment, int i, int i2, Object obj) {
        shopDetailFragment.updateProgress((i2 & 1) != 0 ? 0 : i);
    }

    /**
     * Ends the loading state and tells the adapter its data is in. With more than two adapter
     * items it does so at once. With two or fewer it first runs checkNetwork, whose success and
     * failure callbacks do the same thing, so loading ends either way. Example: an adapter count
     * of 3 takes the direct path, while 2 goes through checkNetwork. Nothing happens while the
     * adapter is null.
     */
    public final void loadMore() {
        ShopAdapter shopAdapter = this.adapter;
        if (shopAdapter != null) {
            if (shopAdapter.getItemCount() > 2) {
                showLoading(false);
                ShopAdapter shopAdapter2 = this.adapter;
                if (shopAdapter2 != null) {
                    shopAdapter2.onDataLoaded();
                    return;
                }
                return;
            }
            checkNetwork(
               () -> {
                    showLoading(false);
                    ShopAdapter currentAdapter = this.adapter;
                    if (currentAdapter != null) {
                        currentAdapter.onDataLoaded();
                    }
                    return Unit.INSTANCE;
                }, __ -> {
                    showLoading(false);
                    ShopAdapter currentAdapter = this.adapter;
                    if (currentAdapter != null) {
                        currentAdapter.onDataLoaded();
                    }
                    return Unit.INSTANCE;
                }, false);
        }
    }

    /**
     * Chooses the button's action from the view model flags. Premium and not visible is the state
     * the progress observer sets after a finished download. In that state storage access is
     * requested, and the collage editor opens only if the callback receives true. Otherwise, when
     * items is non-empty, a network check runs first: on failure the buttons are redrawn, and on
     * success the header decides between downloading now and an unlock flow. An empty items list
     * makes this branch do nothing.
     */
    public final void onPrimaryAction() {
        if (((SearchViewModel) getViewModel()).isPremium() && !((SearchViewModel) getViewModel()).isVisible()) {
            BaseFragment.requestUseStorageManager$default(this, 0, false, (o) -> {
                if (((Boolean) o).booleanValue()) {
                    openCollageEditor();
                }
                return Unit.INSTANCE;
            }, 3, null);
        } else if (!(this.items.isEmpty())) {
            BaseFragment.checkNetwork$default(this, () -> {
                ShopTitle shopTitle;
                Object obj = this.items.get(0);
                if (obj instanceof ShopTitle) {
                    shopTitle = (ShopTitle) obj;
                } else {
                    shopTitle = null;
                }
                // Without a ShopTitle at index 0 the success callback does nothing.
                if (shopTitle != null) {
                    updateProgress$default(this, 0, 1, null);
                    // Premium and visible is the state in which refreshButtons shows the update
                    // label. The category is downloaded again at once, and the progress view
                    // replaces the button bar before applyShopTitle starts the download.
                    if (((SearchViewModel) getViewModel()).isPremium() && ((SearchViewModel) getViewModel()).isVisible()) {
                        ProgressView progressView = ((FragmentShopDetailBinding) getBindingView()).progressViewDownload;
                        Intrinsics.checkNotNullExpressionValue(progressView, "bindingView.progressViewDownload");
                        ViewAnimations.show$default(progressView, null, false, 3, null);
                        LinearLayout linearLayout = ((FragmentShopDetailBinding) getBindingView()).llDetailDownload;
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "bindingView.llDetailDownload");
                        ViewAnimations.setInvisible(linearLayout);
                        applyShopTitle(shopTitle);
                    } else {
                        // Without a Context the non-premium path stops here and the button stays
                        // as it is.
                        Context context = getContext();
                        if (context != null) {
                            // A purchased preset store skips the level check and downloads
                            // directly, the same way the premium branch does.
                            if (PresetManager.INSTANCE.getPresetStore(context).isPurchased()) {
                                ProgressView progressView2 = ((FragmentShopDetailBinding) getBindingView()).progressViewDownload;
                                Intrinsics.checkNotNullExpressionValue(progressView2, "bindingView.progressViewDownload");
                                ViewAnimations.show$default(progressView2, null, false, 3, null);
                                LinearLayout linearLayout2 = ((FragmentShopDetailBinding) getBindingView()).llDetailDownload;
                                Intrinsics.checkNotNullExpressionValue(linearLayout2, "bindingView.llDetailDownload");
                                ViewAnimations.setInvisible(linearLayout2);
                                applyShopTitle(shopTitle);
                            } else {
                                // The header's level picks the flow. Level 1 hands the title to
                                // ShopViewModel.selectShopTitle, and level 2 only sets its loading
                                // flag. Any other value, such as the 0 that the rewarded-ad
                                // success path sets when the limit was above 0, downloads
                                // directly.
                                switch (shopTitle.getLevelVip()) {
                                    case 1:
                                        ShopViewModel shopViewModel = getShopViewModel();
                                        if (shopViewModel != null) {
                                            shopViewModel.selectShopTitle(shopTitle);
                                            break;
                                        }
                                        break;
                                    case 2:
                                        ShopViewModel shopViewModel2 = getShopViewModel();
                                        if (shopViewModel2 != null) {
                                            shopViewModel2.setLoading(true);
                                            break;
                                        }
                                        break;
                                    default:
                                        ProgressView progressView3 = ((FragmentShopDetailBinding) getBindingView()).progressViewDownload;
                                        Intrinsics.checkNotNullExpressionValue(progressView3, "bindingView.progressViewDownload");
                                        ViewAnimations.show$default(progressView3, null, false, 3, null);
                                        LinearLayout linearLayout3 = ((FragmentShopDetailBinding) getBindingView()).llDetailDownload;
                                        Intrinsics.checkNotNullExpressionValue(linearLayout3, "bindingView.llDetailDownload");
                                        ViewAnimations.setInvisible(linearLayout3);
                                        applyShopTitle(shopTitle);
                                        break;
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }, o -> {
                refreshButtons();
                return Unit.INSTANCE;
            },false, 4, null);
        }
    }

    /**
     * Builds a DownloadRequest from the header's id, zip URL, thumbnail and name, with an empty
     * last argument. isSticker() chooses whether it goes to downloadSticker with the sticker type
     * or to downloadBackground with the background type.
     */
    public final void applyShopTitle(ShopTitle shopTitle) {
        String shopName;
        if (TextUtils.isEmpty(shopTitle.getName())) {
            shopName = shopTitle.getName();
        } else {
            shopName = shopTitle.getName();
        }
        if (shopTitle.isSticker()) {
            ((SearchViewModel) getViewModel()).downloadSticker(new DownloadRequest(shopTitle.getId(), shopTitle.getZipFileUrl(), shopTitle.getThumbnail(), ResourceDownloader.TYPE_STICKER, shopName, ""));
        } else {
            ((SearchViewModel) getViewModel()).downloadBackground(new DownloadRequest(shopTitle.getId(), shopTitle.getZipFileUrl(), shopTitle.getThumbnail(), ResourceDownloader.TYPE_BACKGROUND, shopName, ""));
        }
    }

    /**
     * Inflates the binding from the fragment's own layout inflater, with no parent view passed.
     */
    @Override
    public FragmentShopDetailBinding createBinding() {
        FragmentShopDetailBinding inflate = FragmentShopDetailBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    /**
     * Resets the detail view for a newly selected background category. The order matters: items is
     * cleared and refilled with the header and ErrorModel before selectBackgroundCategory is
     * called, so the result observer finds this header and keeps it at index 0. The listener is
     * told the detail opened before anything else, and the loading state and hidden button bar
     * stay until results come in.
     */
    public final void onBackgroundSelected(BackgroundCategory backgroundCategory) {
        ShopListener shopListener = getShopListener();
        if (shopListener != null) {
            shopListener.onDetailOpened();
        }
        this.items.clear();
        // The adapter refresh is posted through runOnUiThread so the method works from any thread.
        // On the UI thread it runs immediately; otherwise it may run after the header and
        // ErrorModel below have been added.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                ShopAdapter shopAdapter = this.adapter;
                if (shopAdapter != null) {
                    shopAdapter.notifyDataSetChanged();
                }
            });
        }
        showLoading(true);
        LinearLayout linearLayout = ((FragmentShopDetailBinding) getBindingView()).llDetailDownload;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "bindingView.llDetailDownload");
        ViewAnimations.setInvisible(linearLayout);
        // A null category name becomes an empty string before it goes into the header.
        String e = backgroundCategory.getName();
        if (e == null) {
            e = "";
        }
        // The eighth argument is false here and true in onStickerSelected. getLevelVipShow() fills
        // two arguments.
        this.items.add(new ShopTitle(backgroundCategory.getBackgroundCategoryId(), backgroundCategory.getLogoUrl(), backgroundCategory.getZipFileUrl(), backgroundCategory.getZipFileAutoUrl(), e, backgroundCategory.getTotalItems(), null, false, backgroundCategory.getLevelVipShow(), backgroundCategory.getLevelVipShow(), backgroundCategory.getLogoThumbnailUrl(), 64, null));
        // This entry leaves items with exactly two entries until results arrive. refreshButtons
        // shows the bar for any size above 1, and the connection observer treats two or fewer as
        // not yet loaded.
        this.items.add(new ErrorModel(false, 1, null));
        ((SearchViewModel) getViewModel()).selectBackgroundCategory(backgroundCategory.getBackgroundCategoryId());
    }

    /**
     * Performs the same reset as onBackgroundSelected for a sticker category, and also passes the
     * category's background colour to the view model along with its id.
     */
    public final void onStickerSelected(StickerCategory stickerCategory) {
        ShopListener shopListener = getShopListener();
        if (shopListener != null) {
            shopListener.onDetailOpened();
        }
        this.items.clear();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                ShopAdapter shopAdapter = this.adapter;
                if (shopAdapter != null) {
                    shopAdapter.notifyDataSetChanged();
                }
            });
        }
        showLoading(true);
        LinearLayout linearLayout = ((FragmentShopDetailBinding) getBindingView()).llDetailDownload;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "bindingView.llDetailDownload");
        ViewAnimations.setInvisible(linearLayout);
        String homeThumbnail = stickerCategory.getCategoryName();
        if (homeThumbnail == null) {
            homeThumbnail = "";
        }
        // A null colour becomes an empty string. The result observer later reads
        // getBackgroundColor() from the view model and, when it is non-empty, trims results to
        // whole rows.
        String backgroundColor = stickerCategory.getBackgroundColor();
        if (backgroundColor == null) {
            backgroundColor = "";
        }
        ShopTitle shopTitle = new ShopTitle(stickerCategory.getStickerCategoryId(), stickerCategory.getCategoryLogo(), stickerCategory.getZipFileUrl(), stickerCategory.getZipFileAutoUrl(), homeThumbnail, stickerCategory.getTotalItems(), null, true, stickerCategory.getLevelVipShow(), stickerCategory.getLevelVipShow(), stickerCategory.getCategoryThumbnail(), 64, null);
        this.items.add(shopTitle);
        this.items.add(new ErrorModel(false, 1, null));
        ((SearchViewModel) getViewModel()).selectStickerCategory(stickerCategory.getStickerCategoryId(), backgroundColor);
    }

    /**
     * Sets the bar to i and labels it with the loading text, a space, the number and " %".
     * Example: i = 40 gives the loading text followed by " 40 %".
     */
    public final void updateProgress(int i) {
        ((FragmentShopDetailBinding) getBindingView()).progressViewDownload.setProgress(i);
        ((FragmentShopDetailBinding) getBindingView()).progressViewDownload.setLabelText(getString(R.string.text_loading) + " " + i + " %");
    }

    /**
     * Redraws the button bar from the current state. When premium, it shows the update label and
     * icon if visible, and the use label with icon 0 otherwise. When not premium, it shows the
     * download label and the v3 background, and the icon depends on purchase and getLimit().
     * Purchased, or a limit other than 1 or 2, gives the download icon, limit 1 gives the video
     * icon, and limit 2 gives the free-trial label with the VIP icon. Without a Context the
     * non-premium part is skipped.
     */
    public final void refreshButtons() {
        if (((SearchViewModel) getViewModel()).isPremium()) {
            ((FragmentShopDetailBinding) getBindingView()).llDetailDownload.setBackgroundResource(R.drawable.selector_background_download_v2);
            if (((SearchViewModel) getViewModel()).isVisible()) {
                TextWithIconView textWithIconView = ((FragmentShopDetailBinding) getBindingView()).btnDownload;
                String string2 = getString(R.string.text_update);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.text_update)");
                textWithIconView.setTextTitle(string2);
                ((FragmentShopDetailBinding) getBindingView()).btnDownload.setResIcon(R.drawable.ic_update);
            } else {
                TextWithIconView textWithIconView2 = ((FragmentShopDetailBinding) getBindingView()).btnDownload;
                String string3 = getString(R.string.text_use);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.text_use)");
                textWithIconView2.setTextTitle(string3);
                ((FragmentShopDetailBinding) getBindingView()).btnDownload.setResIcon(0);
            }
        } else {
            Context context = getContext();
            if (context != null) {
                if (PresetManager.INSTANCE.getPresetStore(context).isPurchased()) {
                    String string4 = getString(R.string.text_download);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.text_download)");
                    ((FragmentShopDetailBinding) getBindingView()).btnDownload.setTextTitle(string4);
                    ((FragmentShopDetailBinding) getBindingView()).llDetailDownload.setBackgroundResource(R.drawable.selector_background_download_v3);
                    ((FragmentShopDetailBinding) getBindingView()).btnDownload.setResIcon(R.drawable.selector_ic_download);
                } else {
                    String string5 = getString(R.string.text_download);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.text_download)");
                    ((FragmentShopDetailBinding) getBindingView()).btnDownload.setTextTitle(string5);
                    ((FragmentShopDetailBinding) getBindingView()).llDetailDownload.setBackgroundResource(R.drawable.selector_background_download_v3);
                    switch (((SearchViewModel) getViewModel()).getLimit()) {
                        case 1:
                            ((FragmentShopDetailBinding) getBindingView()).btnDownload.setResIcon(R.drawable.selector_ic_video);
                            break;
                        case 2:
                            TextWithIconView textWithIconView3 = ((FragmentShopDetailBinding) getBindingView()).btnDownload;
                            String string6 = getString(R.string.text_free_trial);
                            Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.text_free_trial)");
                            textWithIconView3.setTextTitle(string6);
                            ((FragmentShopDetailBinding) getBindingView()).btnDownload.setResIcon(R.drawable.ic_vip);
                            break;
                        default:
                            ((FragmentShopDetailBinding) getBindingView()).btnDownload.setResIcon(R.drawable.selector_ic_download);
                            break;
                    }
                }
            }
        }
        // The bar shows once a header and ErrorModel exist. Example: size 2 shows it, while size 0
        // before any selection, or size 1, hides it.
        if (this.items.size() > 1) {
            LinearLayout linearLayout = ((FragmentShopDetailBinding) getBindingView()).llDetailDownload;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "bindingView.llDetailDownload");
            ViewAnimations.show$default(linearLayout, null, false, 3, null);
        } else {
            LinearLayout linearLayout2 = ((FragmentShopDetailBinding) getBindingView()).llDetailDownload;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "bindingView.llDetailDownload");
            ViewAnimations.setInvisible(linearLayout2);
        }
        // Hiding the progress view here means every redraw, including the one after a finished
        // download or failed network check, ends any visible progress.
        ProgressView progressView = ((FragmentShopDetailBinding) getBindingView()).progressViewDownload;
        Intrinsics.checkNotNullExpressionValue(progressView, "bindingView.progressViewDownload");
        ViewAnimations.hide$default(progressView, false, 0L, 0, null, 15, null);
    }

    /**
     * Tells the base fragment which view model class to obtain; every cast to SearchViewModel in
     * this class relies on it.
     */
    @Override
    public Class getViewModelClass() {
        return SearchViewModel.class;
    }

    /**
     * Acts on the header at index 0, so items must be non-empty, because get(0) on an empty list
     * throws IndexOutOfBoundsException. In mini-shop mode no activity starts, and the listener
     * receives the isSticker flag and the id. Otherwise MultiSelectedActivity is launched with a
     * CollageData under "BUNDLE_COLLAGE_DATA": type 1 with the id as the second argument for
     * stickers, or type 3 with it as the third for backgrounds. Without a header the intent
     * carries no such extra. Nothing happens without a Context.
     */
    public void openCollageEditor() {
        ShopTitle shopTitle;
        ShopTitle shopTitle3;
        Context context = getContext();
        if (context != null) {
            if (((SearchViewModel) getViewModel()).isMiniShop()) {
                Object obj = this.items.get(0);
                if (obj instanceof ShopTitle) {
                    shopTitle = (ShopTitle) obj;
                } else {
                    shopTitle = null;
                }
                if (shopTitle != null) {
                    if (shopTitle.isSticker()) {
                        ShopListener shopListener = getShopListener();
                        if (shopListener != null) {
                            shopListener.onItemSelected(true, shopTitle.getId());
                            return;
                        }
                        return;
                    }
                    ShopListener shopListener2 = getShopListener();
                    if (shopListener2 != null) {
                        shopListener2.onItemSelected(false, shopTitle.getId());
                        return;
                    }
                    return;
                }
                return;
            }
            Intent addFlags = new Intent(context, MultiSelectedActivity.class);
            Object obj2 = this.items.get(0);
            if (obj2 instanceof ShopTitle) {
                shopTitle3 = (ShopTitle) obj2;
            } else {
                shopTitle3 = null;
            }
            if (shopTitle3 != null) {
                if (shopTitle3.isSticker()) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("KEY_COLLAGE_DATA", new CollageData(1, shopTitle3.getId(), null, 0, null, false, null, 124, null));
                    addFlags.putExtra("BUNDLE_COLLAGE_DATA", bundle);
                } else {
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("KEY_COLLAGE_DATA", new CollageData(3, null, shopTitle3.getId(), 0, null, false, null, 122, null));
                    addFlags.putExtra("BUNDLE_COLLAGE_DATA", bundle2);
                }
            }
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            addFlags.addFlags(603979776);
            getActivityLauncher().launch(addFlags);
        }
    }

    /**
     * Back asks the listener to close the detail. The download button and the llDetailDownload bar
     * both run onPrimaryAction, so a tap on either behaves the same.
     */
    @Override
    public void initListeners() {
        ((FragmentShopDetailBinding) getBindingView()).btnBack.setOnClickListener(view -> {
            ShopListener shopListener = getShopListener();
            if (shopListener != null) {
                shopListener.closeDetail();
            }
        });
        ((FragmentShopDetailBinding) getBindingView()).btnDownload.setOnClickListener(view -> {
            onPrimaryAction();
        });
        ((FragmentShopDetailBinding) getBindingView()).llDetailDownload.setOnClickListener(view -> {
            onPrimaryAction();
        });
        // Bind click listeners to views
    }

    /**
     * Wires the view in this order: base setup, the mini-shop flag from the arguments, observers
     * for the selected sticker and background, the result observer, the adapter and grid, then the
     * progress, connection and shop observers. All of it is skipped when getContext() is null,
     * which leaves adapter null. Every observer is bound to the view lifecycle owner, so it stops
     * delivering when the view is destroyed.
     */
    @Override
    public void setupViews() {
        super.setupViews();
        Bundle bundle = getArguments();
        // Missing arguments leave the view model's mini-shop flag as it was.
        if (bundle != null) {
            ((SearchViewModel) getViewModel()).setMiniShop(bundle.getBoolean("is_mini_shop"));
        }
        Context context2 = getContext();
        if (context2 != null) {
            ShopListener shopListener = getShopListener();
            if (shopListener != null) {
                LiveData stickerLiveData = shopListener.getSelectedSticker();
                if (stickerLiveData != null) {
                    // Null values are ignored, so clearing the selection does not reset the list.
                    stickerLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(o -> {
                        StickerCategory stickerCategory;
                        StickerCategory stickerCategory2 = (StickerCategory) o;
                        if (stickerCategory2 != null) {
                            stickerCategory = stickerCategory2;
                        } else {
                            return Unit.INSTANCE;
                        }
                        onStickerSelected(stickerCategory);
                        return Unit.INSTANCE;
                    }));
                }
            }
            ShopListener shopListener2 = getShopListener();
            if (shopListener2 != null) {
                LiveData backgroundLiveData = shopListener2.getSelectedBackground();
                if (backgroundLiveData != null) {
                    // Null background values are ignored in the same way as null stickers.
                    backgroundLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(o -> {
                        BackgroundCategory backgroundCategory;
                        BackgroundCategory backgroundCategory2 = (BackgroundCategory) o;
                        if (backgroundCategory2 != null) {
                            backgroundCategory = backgroundCategory2;
                        } else {
                            return Unit.INSTANCE;
                        }
                        onBackgroundSelected(backgroundCategory);
                        return Unit.INSTANCE;
                    }));
                }
            }
            ((SearchViewModel) getViewModel()).getResultLiveData().observe(getViewLifecycleOwner(), new FunctionObserver(o -> {
                // Rebuilds items from a load result. The first ShopTitle and the first ErrorModel
                // already present are kept in that order, and then the new entries are appended.
                // Stickers are used when non-empty, and only otherwise backgrounds. Example with a
                // non-empty background colour: 10 stickers give 10 / 4 = 2 rows, so the first 8
                // are added, while 3 stickers give 0 rows and none are added. Afterwards the
                // buttons are redrawn, the adapter gets the colour, and loadMore notifies it.
                DownloadResult.DownloadLists detail = (DownloadResult.DownloadLists) o;
                Intrinsics.checkNotNullParameter(detail, "detail");
                List list = this.items;
                int i = 0;
                Object shopTitle;
                while (true) {
                    if (i >= list.size()) {
                        shopTitle = null;
                        break;
                    }
                    shopTitle = list.get(i);
                    if (shopTitle instanceof ShopTitle) {
                        break;
                    }
                    i++;
                }
                List list2 = this.items;
                Iterator iterator = list2.iterator();
                Object obj;
                while (true) {
                    if (!iterator.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = iterator.next();
                    if (obj instanceof ErrorModel) {
                        break;
                    }
                }
                // Clearing drops earlier results, so a repeated emission replaces the list rather
                // than appending to it.
                this.items.clear();
                if (shopTitle != null) {
                    this.items.add(shopTitle);
                }
                if (obj != null) {
                    this.items.add(obj);
                }
                // With a background color set, only complete rows of 4 are shown
                if (!detail.getStickers().isEmpty()) {
                    if (TextUtils.isEmpty(((SearchViewModel) getViewModel()).getBackgroundColor())) {
                        this.items.addAll(detail.getStickers());
                    } else {
                        int size = detail.getStickers().size() / 4;
                        if (size > 0) {
                            this.items.addAll(detail.getStickers().subList(0, size * 4));
                        }
                    }
                } else if (TextUtils.isEmpty(((SearchViewModel) getViewModel()).getBackgroundColor())) {
                    this.items.addAll(detail.getBackgrounds());
                } else {
                    int size2 = detail.getBackgrounds().size() / 4;
                    if (size2 > 0) {
                        this.items.addAll(detail.getBackgrounds().subList(0, size2 * 4));
                    }
                }
                refreshButtons();
                ShopAdapter shopAdapter = this.adapter;
                if (shopAdapter != null) {
                    shopAdapter.setBackgroundColor(((SearchViewModel) getViewModel()).getBackgroundColor());
                }
                loadMore();
                return Unit.INSTANCE;
            }));
            // The adapter gets the items list and a callback that checks the connection when
            // invoked. Success does nothing here. An SSL_HANDSHAKE error shows the
            // please-check-time message, and any other error shows the network message, both with
            // a third argument of 2. Nothing is checked when no activity is attached.
            this.adapter = new ShopAdapter(context2, this.items, () -> {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    DownloadResult.checkConnection(() -> {
                        return Unit.INSTANCE;
                    }, o -> {
                        switch (((DownloadResult.DownloadError) o)) {
                            case SSL_HANDSHAKE:
                                ToastUtils.show(context2, R.string.text_please_check_time, 2);
                                break;
                            default:
                                ToastUtils.show(context2, com.dorvetor.familyphotoframe.R.string.check_network_connection, 2);
                                break;
                        }
                        return Unit.INSTANCE;
                    }, activity);
                }
                return Unit.INSTANCE;
            });
            getRecyclerView().setAdapter(this.adapter);
            // Four spans per row; the lookup below decides which view types fill a whole row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context2, 4);
            getRecyclerView().setLayoutManager(gridLayoutManager);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                // View types 0 and 2 take all four spans, and every other type takes one. Example:
                // type 0 returns 4 and type 1 returns 1. Before the adapter exists the result is
                // 1.
                @Override
                public int getSpanSize(int i) {
                    Integer spanType = null;
                    ShopAdapter shopAdapter = ShopDetailFragment.this.adapter;
                    if (shopAdapter != null) {
                        spanType = shopAdapter.getItemViewType(i);
                    }
                    if (spanType == null || spanType != 0) {
                        if (spanType == null || spanType != 2) {
                            return 1;
                        }
                    }
                    return 4;
                }
            });
            RecyclerViewUtils.setup(getRecyclerView());
            ((SearchViewModel) getViewModel()).getDownloadProgress().observe(getViewLifecycleOwner(), new FunctionObserver(o -> {
                // Handles every entry of the emitted progress map on each emission.
                HashMap hashMap = (HashMap) o;
                Iterator iterator = hashMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    ResourceDownloader.DownloadProgress downloadProgress = (ResourceDownloader.DownloadProgress) ((Map.Entry) iterator.next()).getValue();
                    // Type 1 shows the sticker messages and type 2 shows the background messages.
                    // Other types show no message.
                    switch (downloadProgress.getType()) {
                        case 1:
                            if (downloadProgress.isFailed()) {
                                switch ((downloadProgress.getNetworkError())) {
                                    case SSL_HANDSHAKE:
                                        ToastUtils.show(context2, R.string.text_please_check_time, 5);
                                        break;
                                    case SUCCESS:
                                        ToastUtils.show(context2, R.string.text_download_sticker_failed, 5);
                                        break;
                                    default:
                                        ToastUtils.show(context2, com.dorvetor.familyphotoframe.R.string.check_network_connection, 5);
                                        break;
                                }
                            }
                            break;
                        case 2:
                            if (downloadProgress.isFailed()) {
                                switch ((downloadProgress.getNetworkError())) {
                                    case SSL_HANDSHAKE:
                                        ToastUtils.show(context2, R.string.text_please_check_time, 5);
                                        break;
                                    case SUCCESS:
                                        ToastUtils.show(context2, R.string.text_download_background_failed, 5);
                                        break;
                                    default:
                                        ToastUtils.show(context2, R.string.check_network_connection, 5);
                                        break;
                                }
                                break;
                            }
                            break;
                        default:
                            break;
                    }
                    // A finished download sets premium true and visible false. refreshButtons then
                    // shows the use label, and the next onPrimaryAction opens the collage editor
                    // instead of downloading again.
                    if (downloadProgress.isFinished()) {
                        ((SearchViewModel) getViewModel()).setPremium(true);
                        ((SearchViewModel) getViewModel()).setVisible(false);
                        refreshButtons();
                    }
                    // Runs for every entry, failed ones included. With several entries the bar
                    // ends on whichever one the HashMap iterates last, and that order is not
                    // defined by the map.
                    updateProgress(downloadProgress.getProgress());
                    // Entries are dropped once they reach a failed or finished state. Entries in
                    // other states stay in the map and are seen again on the next emission.
                    if (downloadProgress.isFailed() || downloadProgress.isFinished()) {
                        // Removing through the iterator drops entries during iteration without a
                        // ConcurrentModificationException; it changes the emitted map itself.
                        iterator.remove();
                    }
                }
                return Unit.INSTANCE;
            }));
            ((SearchViewModel) getViewModel()).getConnectionState().observe(getViewLifecycleOwner(), new FunctionObserver(o -> {
                // On reconnect the current selection is reloaded only if items holds two or fewer
                // entries, that is, only if its results were never added. The sticker is checked
                // first. If a sticker is selected and items already has more than two entries, the
                // observer returns, so the background is not checked either. A false value does
                // nothing.
                boolean connect = ((Boolean) o).booleanValue();
                Intrinsics.checkNotNullExpressionValue(connect, "connect");
                if (connect) {
                    ShopListener shopListener3 = getShopListener();
                    LiveData mutableLiveData;
                    if (shopListener3 != null) {
                        mutableLiveData = shopListener3.getSelectedSticker();
                    } else {
                        mutableLiveData = null;
                    }
                    if (mutableLiveData != null) {
                        StickerCategory stickerCategory = (StickerCategory) mutableLiveData.getValue();
                        if (stickerCategory != null) {
                            if (items.size() <= 2) {
                                this.onStickerSelected(stickerCategory);
                            } else {
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    ShopListener shopListener4 = getShopListener();
                    LiveData mutableLiveData2 = null;
                    if (shopListener4 != null) {
                        mutableLiveData2 = shopListener4.getSelectedBackground();
                    }
                    if (mutableLiveData2 != null) {
                        BackgroundCategory backgroundCategory = (BackgroundCategory) mutableLiveData2.getValue();
                        if (backgroundCategory != null) {
                            if (items.size() <= 2) {
                                this.onBackgroundSelected(backgroundCategory);
                            } else {
                                return Unit.INSTANCE;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }));
            // Handles unlock requests given as a pair of product type and title. ADS shows a
            // rewarded ad when the title is not null and the host activity is a BaseActivity, and
            // otherwise does nothing. Any other type only sets the shop view model's loading flag.
            ShopViewModel shopViewModel = getShopViewModel();
            if (shopViewModel != null) {
                LiveData shopLive = shopViewModel.getShopLiveData();
                if (shopLive != null) {
                    shopLive.observe(getViewLifecycleOwner(), new FunctionObserver(pair -> {
                        AddressPartition addressPartition = (AddressPartition) pair;
                        Intrinsics.checkNotNullParameter(addressPartition, "typeUnlock");
                        switch (((ProductType) addressPartition.getFirst())) {
                            case ADS:
                                ShopTitle title = (ShopTitle) addressPartition.getSecond();
                                if (title != null) {
                                    FragmentActivity activity = ShopDetailFragment.this.getActivity();
                                    BaseActivity baseActivity = null;
                                    if (activity instanceof BaseActivity) {
                                        baseActivity = (BaseActivity) activity;
                                    }
                                    if (baseActivity != null) {
                                        baseActivity.showRewardedAd(outcome -> {
                                            // On SUCCESS the title is marked unlocked (3 for a
                                            // sticker, 2 for a background), downloaded, and the
                                            // progress hidden. FAILED and TIMEOUT set the toggle
                                            // to false and true respectively, and CANCEL only
                                            // hides the progress.
                                            BaseActivity.AdOutcome adOutcome = (BaseActivity.AdOutcome) outcome;
                                            Intrinsics.checkNotNullParameter(adOutcome, "typeShowAds");
                                            switch (adOutcome) {
                                                case SUCCESS:
                                                    if (title.isSticker()) {
                                                        ((SearchViewModel) getViewModel()).markUnlocked(3, title.getId());
                                                    } else {
                                                        ((SearchViewModel) getViewModel()).markUnlocked(2, title.getId());
                                                    }
                                                    // With the limit at 0, refreshButtons falls through
                                                    // to the download icon. With level 0, this title
                                                    // object takes the direct-download case in
                                                    // onPrimaryAction instead of the level 1 or 2 flow.
                                                    if (((SearchViewModel) getViewModel()).getLimit() > 0) {
                                                        ((SearchViewModel) getViewModel()).setLimit(0);
                                                        title.setLevelVip(0);
                                                    }
                                                    applyShopTitle(title);
                                                    ShopViewModel shopViewModel2 = getShopViewModel();
                                                    if (shopViewModel2 != null) {
                                                        shopViewModel2.hideProgress();
                                                        break;
                                                    }
                                                    break;
                                                case FAILED:
                                                    ShopViewModel shopViewModel3 = getShopViewModel();
                                                    if (shopViewModel3 != null) {
                                                        shopViewModel3.setToggle(false);
                                                        break;
                                                    }
                                                    break;
                                                case TIMEOUT:
                                                    ShopViewModel shopViewModel4 = getShopViewModel();
                                                    if (shopViewModel4 != null) {
                                                        shopViewModel4.setToggle(true);
                                                        break;
                                                    }
                                                    break;
                                                case CANCEL:
                                                    ShopViewModel shopViewModel5 = getShopViewModel();
                                                    if (shopViewModel5 != null) {
                                                        shopViewModel5.hideProgress();
                                                        break;
                                                    }
                                                    break;
                                            }
                                            return Unit.INSTANCE;
                                        });
                                        break;
                                    }
                                } else {
                                    break;
                                }
                                break;
                            default:
                                ShopViewModel shopViewModel2 = getShopViewModel();
                                if (shopViewModel2 != null) {
                                    shopViewModel2.setLoading(true);
                                    break;
                                }
                                break;
                        }
                        return Unit.INSTANCE;
                    }));
                }
            }
        }
    }

    /**
     * Unwraps the lazy lookup; the first call resolves the view through getBindingView().
     */
    @Override
    public ContentLoadingProgressBar getProgressBar() {
        return (ContentLoadingProgressBar)progressBar.getValue();
    }

    /**
     * Unwraps the lazy lookup, resolved on first use like the progress bar.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return (RecyclerView) recyclerView.getValue();
    }
}
