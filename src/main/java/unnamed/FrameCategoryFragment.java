/*
 * Shows frame categories as ViewPager2 pages with a custom tab strip, a banner ad and a toolbar
 * button that opens a category picker. onViewCreated does the wiring in order: it sets the toolbar
 * listener and loads the banner, reads the category id argument, and observes the view model's
 * frames, albums and load-finished streams plus the FrameListCallback's connection state; the
 * pager adapter is attached last. One categories list is shared by the adapter, the tab titles and
 * the dialog, so each frames emission refills it in place and notifies the adapter. Loading state
 * goes both to this fragment and to the FrameListCallback, and onDestroy tears down the ad views
 * and the dialog.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.api.model.frame.FrameCategory;
import com.dorvetor.familyphotoframe.ui.customview.CustomToolbar;
import com.dorvetor.familyphotoframe.ui.customview.tablayout.CustomTabLayoutView;
import com.unity3d.services.banners.BannerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FrameCategoryFragment extends BaseBindingFragment<FrameSyncViewModel, FragmentFrameListBinding> {

    public static final class Companion {

        public Companion() {
        }

        /**
         * Stores categoryId under KEY_CATEGORY_ID for onViewCreated to read back; a null id is
         * read back there as an empty string, which means no category to open.
         */
        public final FrameCategoryFragment newInstance(String categoryId) {
            FrameCategoryFragment fragment = new FrameCategoryFragment();
            Bundle bundle = new Bundle();

            bundle.putString("KEY_CATEGORY_ID", categoryId);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public static final Companion Companion = new Companion();

    /** Whether the user owns the in-app purchase; once true the banner views are gone. */
    private boolean purchased;

    public final boolean isPurchased() {
        return purchased;
    }

    public final void setPurchased(Boolean purchased) {
        this.purchased = purchased;
    }

    /**
     * Resolves the binding's progress bar on the first getProgressBar call and keeps that
     * instance, so the binding must already exist by then.
     */
    public final Lazy progressBarLazy = LazyKt.lazy(new ProgressBarProvider());
    public RecyclerView recyclerView;
    /**
     * This same instance is passed to the pager adapter and read by the tab titles and the
     * category dialog, so it is changed in place and never replaced. After each frames emission,
     * index 0 holds the All entry and the view model's categories follow it.
     */
    public List categories = new ArrayList();
    /**
     * Empty means no category to jump to. It is cleared once the pager has jumped to it, so later
     * categories emissions keep the tab the user is on.
     */
    public String categoryId = "";
    public FrameCategoryPagerAdapter adapter;
    /**
     * Kept so that opening a new dialog can dismiss the previous one, and so that onDestroy can
     * dismiss and clear it.
     */
    public AlertDialog dialog;
    /**
     * Set by the banner loader callbacks. A replaced instance is destroyed; the current one is
     * resumed, paused and destroyed along with this fragment, while bannerView is only destroyed.
     */
    public AdView adView;
    public BannerView bannerView;

    // Accessors used by the callbacks below.
    public static final FrameCategoryPagerAdapter getAdapter(FrameCategoryFragment fragment) {
        return fragment.adapter;
    }

    public static final List getCategories(FrameCategoryFragment fragment) {
        return fragment.categories;
    }

    public static final AlertDialog getDialog(FrameCategoryFragment fragment) {
        return fragment.dialog;
    }

    public static final String getCategoryId(FrameCategoryFragment fragment) {
        return fragment.categoryId;
    }

    public static final void setAdView(FrameCategoryFragment fragment, AdView adView) {
        fragment.adView = adView;
    }

    public static final void setBannerView(FrameCategoryFragment fragment, BannerView bannerView) {
        fragment.bannerView = bannerView;
    }

    public static final void setDialog(FrameCategoryFragment fragment, AlertDialog dialog) {
        fragment.dialog = dialog;
    }

    @Override
    public FragmentFrameListBinding inflateBinding() {
        FragmentFrameListBinding inflate = FragmentFrameListBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the banner after the fragment itself has resumed; onPause mirrors this by
        // pausing it before super.onPause.
        BaseAdView baseAdView = this.adView;
        if (baseAdView != null) {
            baseAdView.resume();
        }
    }

    @Override
    public void onPause() {
        BaseAdView baseAdView = this.adView;
        if (baseAdView != null) {
            baseAdView.pause();
        }
        super.onPause();
    }

    @Override
    public Class getViewModelClass() {
        return FrameSyncViewModel.class;
    }

    /**
     * Back is forwarded to the FrameListCallback when one exists; the action button opens the
     * category picker.
     */
    public void setupToolbar() {
        ((FragmentFrameListBinding) getBindingView()).toolbarFrameList.setOnToolbarListener(new CustomToolbar.OnToolbarListener() {
            @Override
            public void onBack() {
                FrameListCallback callback = FrameCategoryFragment.this.getFrameListCallback();
                if (callback != null) {
                    callback.onBackClick();
                }
            }

            @Override
            public void onAction(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                // Dismissing first means repeated taps leave only the newest dialog in the field
                // and on screen.
                Dialog currentDialog = FrameCategoryFragment.this.dialog;
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
                Context context = FrameCategoryFragment.this.getContext();
                if (context != null) {
                    FrameCategoryFragment fragment = FrameCategoryFragment.this;

                    DialogFactory dialogFactory = DialogFactory.INSTANCE;
                    // The dialog receives the current page index and the shared categories list; a
                    // choice comes back through TabScrollCallback, which moves the pager to the
                    // chosen index.
                    int currentItem = ((FragmentFrameListBinding) fragment.getBindingView()).viewPagerFrame.getCurrentItem();
                    List categories = fragment.categories;

                    fragment.dialog = dialogFactory.createCategoryDialog(context, currentItem, categories, new TabScrollCallback(fragment));
                    Dialog shownDialog = fragment.dialog;
                    if (shownDialog != null) {
                        shownDialog.show();
                    }
                    DialogExtensions.setupWindow(fragment.requireActivity(), fragment.dialog, 0.0F, 2, null);
                }
            }

            @Override
            public void onTvAction() {
                CustomToolbar.OnToolbarListener.DefaultImpls.onTvAction(this);
            }

            @Override
            public void onUpDown(boolean up) {
                CustomToolbar.OnToolbarListener.DefaultImpls.onUpDown(this, up);
            }
        });
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        setupToolbar();
        Context context = this.getContext();

        // The banner loads only while the fragment has both a context and an activity; otherwise
        // no ad view is created and both ad fields stay null.
        if (context != null) {
            FragmentActivity activeActivity = this.getActivity();
            if (activeActivity != null) {
                BannerAds bannerAds = BannerAds.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(activeActivity, "it");
                FrameLayout flAdsFrameList = ((FragmentFrameListBinding) this.getBindingView()).flAdsFrameList;
                Intrinsics.checkNotNullExpressionValue(flAdsFrameList, "bindingView.flAdsFrameList");

                class AdViewCallback extends Lambda implements Function1 {
                    AdViewCallback() {
                        super(1);
                    }

                    public void onAdView(AdView adView) {
                        Intrinsics.checkNotNullParameter(adView, "adView");
                        AdView oldAdView = FrameCategoryFragment.this.adView;
                        // Each reported view replaces the field. A different earlier instance is
                        // destroyed first, while a repeat of the same instance is kept as it is.
                        if (oldAdView != null && oldAdView != adView) {
                            oldAdView.destroy();
                        }
                        FrameCategoryFragment.setAdView(FrameCategoryFragment.this, adView);
                    }

                    @Override
                    public Object invoke(Object adView) {
                        onAdView((AdView) adView);
                        return Unit.INSTANCE;
                    }
                }

                class BannerViewCallback extends Lambda implements Function1 {
                    BannerViewCallback() {
                        super(1);
                    }

                    public void onBannerView(BannerView bannerView) {
                        Intrinsics.checkNotNullParameter(bannerView, "bannerView");
                        BannerView oldBannerView = FrameCategoryFragment.this.bannerView;
                        if (oldBannerView != null && oldBannerView != bannerView) {
                            oldBannerView.destroy();
                        }
                        FrameCategoryFragment.setBannerView(FrameCategoryFragment.this, bannerView);
                    }

                    @Override
                    public Object invoke(Object bannerView) {
                        onBannerView((BannerView) bannerView);
                        return Unit.INSTANCE;
                    }
                }

                // 56 marks the parameters left at their default values.
                BannerAds.loadBanner$default(bannerAds, activeActivity, flAdsFrameList, PresetManager.INSTANCE.getPresetStore(context).getBannerAdId(), false, false, null, new AdViewCallback(), new BannerViewCallback(), 56, null);
            }
        }

        // A missing bundle leaves categoryId at its empty default, and a missing key gives the
        // empty string, so both mean no category to jump to.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String savedCategoryId = bundle.getString("KEY_CATEGORY_ID");
            if (savedCategoryId == null) {
                savedCategoryId = "";
            }
            this.categoryId = savedCategoryId;
        }

        // Each emission carries the category list that the tabs are rebuilt from.
        LiveData framesLiveData = ((FrameSyncViewModel) getViewModel()).getFrames();

        class CategoriesCallback extends Lambda implements Function1 {
            CategoriesCallback() {
                super(1);
            }

            private static void setCurrentPage(FrameCategoryFragment fragment, int selectedIndex) {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((FragmentFrameListBinding) fragment.getBindingView()).viewPagerFrame.setCurrentItem(selectedIndex, false);
            }

            public void onCategories(List categoryList) {
                // Rebuilds the shared list in place: clear it, add an All entry named from
                // R.string.tab_all, then add the emitted categories, so n categories give n + 1
                // pages. The adapter is notified only if it is already set.
                FrameCategoryFragment.getCategories(FrameCategoryFragment.this).clear();

                List categories = FrameCategoryFragment.getCategories(FrameCategoryFragment.this);
                String tabAll = FrameCategoryFragment.this.getString(R.string.tab_all);

                Intrinsics.checkNotNullExpressionValue(tabAll, "getString(R.string.tab_all)");
                categories.add(new FrameCategory(null, tabAll, 0, null, null, 0, null, 125, null));
                FrameCategoryFragment.getCategories(FrameCategoryFragment.this).addAll((Collection) categoryList);
                RecyclerView.Adapter pagerAdapter = FrameCategoryFragment.getAdapter(FrameCategoryFragment.this);

                if (pagerAdapter != null) {
                    pagerAdapter.notifyDataSetChanged();
                }
                // Looks up the pending categoryId among the ids of the rebuilt list. Example: for
                // [All, a, b], id b is found at index 2, with the All entry's id at index 0. When
                // the id is absent, indexOf gives -1, no jump happens and categoryId stays pending
                // for a later emission.
                if (!TextUtils.isEmpty(FrameCategoryFragment.getCategoryId(FrameCategoryFragment.this))) {
                    Iterable categoryItems = FrameCategoryFragment.getCategories(FrameCategoryFragment.this);
                    ArrayList categoryIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(categoryItems, 10));

                    for (Object item : categoryItems) {
                        categoryIds.add(((FrameCategory) item).getFrameCategoryId());
                    }
                    int indexOf = categoryIds.indexOf(FrameCategoryFragment.getCategoryId(FrameCategoryFragment.this));
                    if (indexOf != -1) {
                        View pager = ((FragmentFrameListBinding) FrameCategoryFragment.this.getBindingView()).viewPagerFrame;
                        FrameCategoryFragment fragment = FrameCategoryFragment.this;
                        fragment.categoryId = "";

                        // Posted so that setCurrentItem runs on a later main-loop pass, after
                        // notifyDataSetChanged above has been issued; the jump has no smooth
                        // scroll.
                        pager.post(() -> setCurrentPage(fragment, indexOf));
                    }
                }
            }

            @Override
            public Object invoke(Object categories) {
                onCategories((List) categories);
                return Unit.INSTANCE;
            }
        }

        framesLiveData.observe(this.getViewLifecycleOwner(), new ObserverFunctionAdapter(new CategoriesCallback()));
        // Each emission is the list of offline frames, and it decides whether auto-sync is on.
        LiveData albumsLiveData = ((FrameSyncViewModel) getViewModel()).getAlbums();
        class OfflineFramesCallback extends Lambda implements Function1 {
            OfflineFramesCallback() {
                super(1);
            }

            public void onOfflineFrames(List frameOfflineList) {
                ((FrameSyncViewModel) FrameCategoryFragment.this.getViewModel()).setAutoSync(frameOfflineList.isEmpty());
                FrameListCallback callback = FrameCategoryFragment.this.getFrameListCallback();
                if (callback != null) {
                    Intrinsics.checkNotNullExpressionValue(frameOfflineList, "frameOfflineList");
                    callback.setOfflineFrames(frameOfflineList);
                }
                Intrinsics.checkNotNullExpressionValue(frameOfflineList, "frameOfflineList");
                // When there are offline frames to show, loading ends at once, both in this
                // fragment and in the FrameListCallback.
                if (!((Collection) frameOfflineList).isEmpty()) {
                    FrameCategoryFragment.this.showLoading(false);
                    FrameListCallback frameListCallback = FrameCategoryFragment.this.getFrameListCallback();
                    if (frameListCallback != null) {
                        frameListCallback.setLoading(false);
                    }
                }
            }

            public Object invoke(Object frameOfflineList) {
                onOfflineFrames((List) frameOfflineList);
                return Unit.INSTANCE;
            }
        }

        albumsLiveData.observe(this.getViewLifecycleOwner(), new ObserverFunctionAdapter(new OfflineFramesCallback()));
        LiveData autoSyncLiveData = ((FrameSyncViewModel) this.getViewModel()).getLoadFinished();

        class AutoSyncCallback extends Lambda implements Function1 {

            AutoSyncCallback() {
                super(1);
            }

            public void onResult(Boolean finished) {
                // The emitted value is never read, so every load-finished emission ends loading.
                // In auto-sync mode the FrameListCallback's offline frames are first replaced by
                // an empty list.
                if (((FrameSyncViewModel) FrameCategoryFragment.this.getViewModel()).isAutoSync()) {
                    FrameListCallback callback = FrameCategoryFragment.this.getFrameListCallback();
                    if (callback != null) {
                        callback.setOfflineFrames(new ArrayList<>());
                    }
                }
                FrameCategoryFragment.this.showLoading(false);
                FrameListCallback frameListCallback = FrameCategoryFragment.this.getFrameListCallback();

                if (frameListCallback != null) {
                    frameListCallback.setLoading(false);
                }
            }

            @Override
            public Object invoke(Object finished) {
                onResult((Boolean) finished);
                return Unit.INSTANCE;
            }
        }

        autoSyncLiveData.observe(this.getViewLifecycleOwner(), new ObserverFunctionAdapter(new AutoSyncCallback()));

        List list = this.categories;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // Built over the shared categories list, which stays empty until the first frames
        // emission.
        this.adapter = new FrameCategoryPagerAdapter(list, childFragmentManager, lifecycle);
        ((FragmentFrameListBinding) this.getBindingView()).viewPagerFrame.setAdapter(this.adapter);
        ((FragmentFrameListBinding) this.getBindingView()).customTabLayoutView.setOnUpdateTitleTabLayoutListener(new CustomTabLayoutView.OnUpdateTitleTabLayoutListener() {
            @Override
            public boolean isHighlighted(int position) {
                return CustomTabLayoutView.OnUpdateTitleTabLayoutListener.DefaultImpls.isHighlighted(this, position);
            }

            @Override
            public String getSubtitle(int position) {
                return CustomTabLayoutView.OnUpdateTitleTabLayoutListener.DefaultImpls.getSubtitle(this, position);
            }

            @Override
            public String getTitle(int position) {
                // Titles come from the shared list by position; an index outside the list, or a
                // category without a name, gives an empty title.
                FrameCategory frameCategory = (FrameCategory) CollectionsKt.getOrNull(FrameCategoryFragment.this.categories, position);

                String name = frameCategory != null ? frameCategory.getName() : null;
                return name != null ? name : "";
            }
        });
        CustomTabLayoutView customTabLayoutView = ((FragmentFrameListBinding) this.getBindingView()).customTabLayoutView;
        ViewPager2 view = ((FragmentFrameListBinding) this.getBindingView()).viewPagerFrame;
        Intrinsics.checkNotNullExpressionValue(view, "bindingView.viewPagerFrame");

        class OffscreenLimitCallback extends Lambda implements Function1 {
            OffscreenLimitCallback() {
                super(1);
            }

            public void onPageSelected(int currentPage) {
                int position;

                // Raises the offscreen page limit to the selected page when that page is 1 to 3
                // past the current limit and beyond page 1. Trace from a non-positive limit:
                // selecting page 2 gives position 2, so the limit becomes 2; page 3 then gives 3 -
                // 2 = 1, so the limit becomes 3; jumping to page 8 then gives 5, so nothing
                // changes.
                if (((FragmentFrameListBinding) FrameCategoryFragment.this.getBindingView()).viewPagerFrame.getOffscreenPageLimit() > 0) {
                    position = currentPage - ((FragmentFrameListBinding) FrameCategoryFragment.this.getBindingView()).viewPagerFrame.getOffscreenPageLimit();
                } else {
                    position = currentPage;
                }
                if (1 <= position && position < 4 && currentPage > 1) {
                    ((FragmentFrameListBinding) FrameCategoryFragment.this.getBindingView()).viewPagerFrame.setOffscreenPageLimit(currentPage);
                }
            }

            public Object invoke(Object currentPage) {
                onPageSelected(((Number) currentPage).intValue());
                return Unit.INSTANCE;
            }
        }

        customTabLayoutView.setupWithViewPager(view, new OffscreenLimitCallback());

        // These observers are added only if a FrameListCallback exists now and exposes a
        // connection LiveData; otherwise connection changes are not observed here.
        FrameListCallback frameListCallback = this.getFrameListCallback();
        if (frameListCallback != null) {
            LiveData autoSync = frameListCallback.getConnectionState();
            if (autoSync != null) {
                class AutoSyncToggleCallback extends Lambda implements Function1 {
                    public AutoSyncToggleCallback() {
                        super(1);
                    }

                    public void onResult(Object isEnabled) {
                        // On connect, frames are prefetched. In auto-sync mode, loading is shown
                        // and a sync starts, and AutoSyncCallback hides loading again when
                        // loadFinished emits; otherwise the callback is told to show the connected
                        // state. On disconnect, the callback is told to show the disconnected
                        // state.
                        if (((Boolean) isEnabled).booleanValue()) {
                            ((FrameSyncViewModel) FrameCategoryFragment.this.getViewModel()).prefetchFrames();
                            if (((FrameSyncViewModel) FrameCategoryFragment.this.getViewModel()).isAutoSync()) {
                                FrameCategoryFragment.this.showLoading(true);
                                FrameListCallback callback = FrameCategoryFragment.this.getFrameListCallback();

                                if (callback != null) {
                                    callback.setLoading(true);
                                }

                                ((FrameSyncViewModel) FrameCategoryFragment.this.getViewModel()).syncFrames();
                            } else {
                                FrameListCallback callback = FrameCategoryFragment.this.getFrameListCallback();
                                if (callback != null) {
                                    callback.showConnectionState(true);
                                }
                            }
                        } else {
                            FrameListCallback callback = FrameCategoryFragment.this.getFrameListCallback();
                            if (callback != null) {
                                callback.showConnectionState(false);
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object isEnabled) {
                        onResult(isEnabled);
                        return Unit.INSTANCE;
                    }
                }

                autoSync.observe(this.getViewLifecycleOwner(), new ObserverFunctionAdapter(new AutoSyncToggleCallback()));
            }
        }
    }

    @Override
    public ContentLoadingProgressBar getProgressBar() {
        return (ContentLoadingProgressBar) this.progressBarLazy.getValue();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    public void onCheckInAppChanged(AddressPartition checkInApp) {
        Intrinsics.checkNotNullParameter(checkInApp, "checkInApp");
        // Acts only when the pair's second value, the purchase flag, differs from the stored flag.
        // Becoming purchased empties the ad container; returning to not purchased stores the flag
        // but does not load a banner again.
        if (isPurchased() != ((Boolean) checkInApp.getSecond()).booleanValue()) {
            this.setPurchased((Boolean) checkInApp.getSecond());
            if (this.isPurchased()) {
                ((FragmentFrameListBinding) this.getBindingView()).flAdsFrameList.removeAllViews();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Destroys both ad views and dismisses the dialog before super.onDestroy; clearing the
        // field then drops the reference to the dialog.
        BaseAdView baseAdView = this.adView;
        if (baseAdView != null) {
            baseAdView.destroy();
        }
        BannerView bannerView = this.bannerView;
        if (bannerView != null) {
            bannerView.destroy();
        }
        Dialog currentDialog = this.dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        this.dialog = null;
        super.onDestroy();
    }

    /**
     * Body of progressBarLazy; it reads the binding only when first invoked.
     */
    private final class ProgressBarProvider extends Lambda implements Function0 {
        public ContentLoadingProgressBar invoke() {
            ContentLoadingProgressBar progressBar = ((FragmentFrameListBinding) FrameCategoryFragment.this.getBindingView()).progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "bindingView.progressBar");
            return progressBar;
        }

        private ProgressBarProvider() {
            super(0);
        }
    }
}
