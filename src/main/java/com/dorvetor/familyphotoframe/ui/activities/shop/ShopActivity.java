/*
 * Builds the shop screen on top of the base shop activity: it loads a banner ad, shows four tabbed
 * pages in a ViewPager2, and jumps to a start page taken from the GO_TO extra. Sticker, background
 * and font lists from the view model go to the shop listener, and the sticker and background lists
 * carry the KEY_CATEGORY_ID extra with them. Unlock events toggle a shimmer placeholder, and
 * events from the base and shop view models show or hide the purchase and unlock panels. The
 * container getters and id getters hand the layout's frames to the base class, and a native ad
 * loads only when nothing has been purchased.
 */
package com.dorvetor.familyphotoframe.ui.activities.shop;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.ui.activities.base.activity.BaseShopActivity;
import com.dorvetor.familyphotoframe.ui.customview.CustomToolbar;
import com.unity3d.services.banners.BannerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdManager;
import unnamed.BannerAds;
import unnamed.BaseViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EventLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.NativeAdLoader;
import kotlin.jvm.functions.Function1;
import unnamed.PresetManager;
import unnamed.ShopActivityViewModel;
import unnamed.ShopBinding;
import unnamed.ShopDetailFragment;
import unnamed.ShopListener;
import unnamed.ShopPagerAdapter;
import unnamed.ShopTabItem;
import unnamed.ShopViewModel;
import kotlin.Unit;

public final class ShopActivity
        extends BaseShopActivity<ShopActivityViewModel, ShopBinding> {

    /**
     * This holds no state; its only members are the two constructors.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Each lazy view lookup reads the binding on first use and caches the result, so it must not
     * be used before the binding is inflated.
     */
    public final Lazy toolbar = LazyKt.lazy(new Function0() {
        @Override
        public CustomToolbar invoke() {
            final CustomToolbar customToolbar = ((ShopBinding) ShopActivity.this.getBindingView()).toolbar;
            Intrinsics.checkNotNullExpressionValue(customToolbar, "bindingView.toolbar");
            return customToolbar;
        }
    });
    public final Lazy rootLayout = LazyKt.lazy(new Function0() {
        @Override
        public ConstraintLayout invoke() {
            final ConstraintLayout clRoot = ((ShopBinding) ShopActivity.this.getBindingView()).clRoot;
            Intrinsics.checkNotNullExpressionValue(clRoot, "bindingView.clRoot");
            return clRoot;
        }
    });
    /**
     * This container and unlockDownloadId refer to the same frame in the layout, and the base
     * class receives both through the getters below.
     */
    public final Lazy unlockDownloadView = LazyKt.lazy(new Function0() {
        @Override
        public FrameLayout invoke() {
            final FrameLayout flUnlockDownload = ((ShopBinding) ShopActivity.this.getBindingView()).flUnlockDownload;
            Intrinsics.checkNotNullExpressionValue(flUnlockDownload, "bindingView.flUnlockDownload");
            return flUnlockDownload;
        }
    });
    public final int unlockDownloadId = R.id.flUnlockDownload;
    public final Lazy inAppPurchaseView = LazyKt.lazy(new Function0() {
        @Override
        public FrameLayout invoke() {
            final FrameLayout flInAppPurchase = ((ShopBinding) ShopActivity.this.getBindingView()).flInAppPurchase;
            Intrinsics.checkNotNullExpressionValue(flInAppPurchase, "bindingView.flInAppPurchase");
            return flInAppPurchase;
        }
    });
    public final int inAppPurchaseId = R.id.flInAppPurchase;
    public final Lazy shopDetailView = LazyKt.lazy(new Function0() {
        @Override
        public FrameLayout invoke() {
            final FrameLayout flShopDetail = ((ShopBinding) ShopActivity.this.getBindingView()).flShopDetail;
            Intrinsics.checkNotNullExpressionValue(flShopDetail, "bindingView.flShopDetail");
            return flShopDetail;
        }
    });
    public final int shopDetailId = R.id.flShopDetail;
    /**
     * The list order is the tab and page order, and its size also sets how many pages the pager
     * keeps alive off screen.
     */
    public final List tabItems;

    /**
     * Adds the template, sticker, font and background tabs in that order, each with an index from
     * 0 to 3 that matches its list position.
     */
    public ShopActivity() {
        final ArrayList tabList = new ArrayList();
        tabList.add(new ShopTabItem(R.drawable.selector_ic_shop_template, 0));
        tabList.add(new ShopTabItem(R.drawable.selector_ic_shop_sticker, 1));
        tabList.add(new ShopTabItem(R.drawable.selector_ic_shop_font, 2));
        tabList.add(new ShopTabItem(R.drawable.selector_ic_shop_background, 3));
        tabItems = tabList;
    }

    @Override public ShopBinding inflateBinding() {
        final ShopBinding inflate = ShopBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override public CustomToolbar getToolbar() {
        return (CustomToolbar) this.toolbar.getValue();
    }

    @Override public Class getViewModelClass() {
        return ShopActivityViewModel.class;
    }

    @Override public void initViews() {
        super.initViews();
        // The purchased flag goes to the banner loader. Whichever callback fires attaches the
        // delivered AdView or Unity BannerView through the base activity.
        final BannerAds bannerAds = BannerAds.INSTANCE;
        final FrameLayout flBannerAds = ((ShopBinding) this.getBindingView()).flBannerAds;
        Intrinsics.checkNotNullExpressionValue(flBannerAds, "bindingView.flBannerAds");
        // 32 is the default-argument mask for the omitted parameter
        BannerAds.loadBanner(bannerAds, this, flBannerAds, PresetManager.Companion.getPresetStore(this).isPurchased(),
                true, true, null, new Function1() {
                    public final void handleAdView(final AdView adView) {
                        Intrinsics.checkNotNullParameter(adView, "adView");
                        ShopActivity.this.attachAdView(adView);
                    }

                    @Override
                    public Object invoke(final Object value) {
                        handleAdView((AdView) value);
                        return Unit.INSTANCE;
                    }
                }, new Function1() {
                    public final void handleBannerView(final BannerView bannerView) {
                        Intrinsics.checkNotNullParameter(bannerView, "bannerView");
                        ShopActivity.this.attachBannerView(bannerView);
                    }

                    @Override
                    public Object invoke(final Object value) {
                        handleBannerView((BannerView) value);
                        return Unit.INSTANCE;
                    }
                }, 32, null);
        // When the GO_TO extra is absent, the default of 0 keeps the pager on its first page.
        final int intExtra = this.getIntent().getIntExtra("GO_TO", 0);
        // GO_TO 1 opens page 3, GO_TO 2 opens page 1, anything else stays on page 0
        final int defaultPage = 0;
        int startPage = 0;
        // Case 0 leaves the block early, and the default branch also sets 0, so only GO_TO values
        // 1 and 2 change the start page. For example, GO_TO = 2 gives startPage 1.
        selectPage:
        {
            switch (intExtra) {
                default: {
                    startPage = defaultPage;
                    break;
                }
                case 2: {
                    startPage = 1;
                    break;
                }
                case 1: {
                    startPage = 3;
                    break;
                }
                case 0:
                    break selectPage;
            }
        }

        final ViewPager2 viewPager = ((ShopBinding) this.getBindingView()).viewPager;
        final List items = this.tabItems;
        final FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        final Lifecycle lifecycle = this.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // The adapter builds its pages from the tab items, hosted in this activity's fragment
        // manager and tied to its lifecycle.
        viewPager.setAdapter(new ShopPagerAdapter(items, fragmentManager, lifecycle));
        ((ShopBinding) getBindingView()).viewPager.setOffscreenPageLimit(tabItems.size());
        // The mediator is attached only after setAdapter, because attaching to a ViewPager2 with
        // no adapter throws. Each tab's title is the title resource of the item at that position.
        new TabLayoutMediator(
                ((ShopBinding) getBindingView()).tabLayout,
                ((ShopBinding) getBindingView()).viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(final TabLayout.Tab tab, final int position) {
                        Intrinsics.checkNotNullParameter(tab, "tab");
                        tab.setText(((ShopTabItem) ShopActivity.this.tabItems.get(position)).getTitleRes());
                    }
                }).attach();
        // A missing category id becomes an empty string before it is handed to the listener.
        String stringExtra = this.getIntent().getStringExtra("KEY_CATEGORY_ID");
        if (stringExtra == null) {
            stringExtra = "";
        }
        // The jump happens after the mediator is attached, so the tab strip follows it. Page 0 is
        // already current after setAdapter, so that case needs no call.
        if (startPage != 0) {
            ((ShopBinding) getBindingView()).viewPager.setCurrentItem(startPage);
        }
        // This final copy is captured by the sticker and background observers, so both receive the
        // same category id on every update.
        final String categoryId = stringExtra;
        ((ShopActivityViewModel) getViewModel()).getStickerCategories().observe(this,
                new FunctionObserver(new Function1() {
                    // Each new sticker list is passed to the listener together with the category
                    // id, and a null list fails the check here.
                    public final void handleStickerCategories(final List list) {
                        final ShopListener listener = ShopActivity.this.getShopListener();
                        final String id = categoryId;
                        Intrinsics.checkNotNullExpressionValue(list, "stickerCategoryList");
                        listener.setStickerCategories(id, list);
                    }

                    @Override
                    public Object invoke(final Object value) {
                        handleStickerCategories((List) value);
                        return Unit.INSTANCE;
                    }
                }));
        ((ShopActivityViewModel) getViewModel()).getBackgroundCategories().observe(this,
                new FunctionObserver(new Function1() {
                    // The background list gets the same category id as the sticker list.
                    public final void handleBackgroundCategories(final List list) {
                        final ShopListener listener = ShopActivity.this.getShopListener();
                        final String id = categoryId;
                        Intrinsics.checkNotNullExpressionValue(list, "backgroundCategoryList");
                        listener.setBackgroundCategories(id, list);
                    }

                    @Override
                    public Object invoke(final Object value) {
                        handleBackgroundCategories((List) value);
                        return Unit.INSTANCE;
                    }
                }));
        ((ShopActivityViewModel) getViewModel()).getFontList().observe(this,
                new FunctionObserver(new Function1() {
                    // Fonts are forwarded without a category id.
                    public final void handleFontList(final List list) {
                        final ShopListener listener = ShopActivity.this.getShopListener();
                        Intrinsics.checkNotNullExpressionValue(list, "fontList");
                        listener.setFontList(list);
                    }

                    @Override
                    public Object invoke(final Object value) {
                        handleFontList((List) value);
                        return Unit.INSTANCE;
                    }
                }));
        // Each unlock event from the listener shows the shimmer when true and hides it when false.
        this.getShopListener().getUnlockEvents().observe(this,
                new FunctionObserver(
                        new Function1() {
                            public final void handleProState(final boolean isLoading) {
                                ShopActivity.this.setShimmerLoading(isLoading);
                            }

                            @Override
                            public Object invoke(final Object value) {
                                handleProState((Boolean) value);
                                return Unit.INSTANCE;
                            }
                        }
                ));
        // Places a fresh detail fragment in the flShopDetail frame, which is the same frame that
        // getShopDetailContainer and getShopLayout return.
        final FragmentManager shopDetailFragmentManager = getSupportFragmentManager();
        shopDetailFragmentManager.beginTransaction().replace(R.id.flShopDetail, ShopDetailFragment.Factory
                        .newInstance$default(ShopDetailFragment.Companion, false, 1, null)).commit();
        // Any event from the base view model hides the purchase panel, whatever its boolean value
        // is. If the view model or its event data is null, nothing is observed.
        final BaseViewModel baseViewModel = getBaseViewModel();
        if (baseViewModel != null) {
            final EventLiveData eventLiveData = baseViewModel.getEventLiveData();
            if (eventLiveData != null) {
                eventLiveData.observe(this,
                        new FunctionObserver(new Function1() {
                            public final void handleSubscription(final boolean source) {
                                ShopActivity.this.setLoading(false);
                            }

                            @Override
                            public Object invoke(final Object value) {
                                handleSubscription((Boolean) value);
                                return Unit.INSTANCE;
                            }
                        }));
            }
        }
        // A visibility event from the shop view model shows or hides the shop panel according to
        // the value it carries.
        final ShopViewModel visibilityViewModel = getShopViewModel();
        if (visibilityViewModel != null) {
            final EventLiveData visibleLiveData = visibilityViewModel.getVisibleLiveData();
            if (visibleLiveData != null) {
                visibleLiveData.observe(this,
                        new FunctionObserver(new Function1() {
                            public final void handleShopState(final boolean source) {
                                ShopActivity.this.onShopStateChanged(source);
                            }

                            @Override
                            public Object invoke(final Object value) {
                                handleShopState((Boolean) value);
                                return Unit.INSTANCE;
                            }
                        }));
            }
        }
        // The loading state from the shop view model drives the purchase panel directly: true
        // shows it and false hides it.
        final ShopViewModel loadingViewModel = getShopViewModel();
        if (loadingViewModel != null) {
            final EventLiveData loadingLiveData = loadingViewModel.getLoadingLiveData();
            if (loadingLiveData != null) {
                loadingLiveData.observe(this,
                        new FunctionObserver(new Function1() {
                            public final void handleLoadingState(final boolean source) {
                                ShopActivity.this.setLoading(source);
                            }

                            @Override
                            public Object invoke(final Object value) {
                                handleLoadingState((Boolean) value);
                                return Unit.INSTANCE;
                            }
                        }));
            }
        }
        // The native ad is requested last, after all observers are registered, so the listener it
        // feeds is already wired.
        this.loadNativeAd();
    }

    /**
     * This frame is resolved once through the lazy field and then reused.
     */
    @Override public FrameLayout getShopDetailContainer() {
        return (FrameLayout) this.shopDetailView.getValue();
    }

    /** The shop layout that the shop listener slides in and out is the detail pane. */
    @Override public FrameLayout getShopLayout() {
        return getShopDetailContainer();
    }

    /**
     * The base class loads its data first, then the view model is asked to refresh the categories
     * that the observers above forward.
     */
    @Override public void loadData() {
        super.loadData();
        ((ShopActivityViewModel) getViewModel()).refreshCategories();
    }

    /**
     * Returns the layout id of the unlock frame, paired with getUnlockDownloadContainer.
     */
    @Override public int getUnlockDownloadContainerId() {
        return this.unlockDownloadId;
    }

    @Override public ConstraintLayout getRootLayout() {
        return (ConstraintLayout) this.rootLayout.getValue();
    }

    @Override public FrameLayout getUnlockDownloadContainer() {
        return (FrameLayout) this.unlockDownloadView.getValue();
    }

    /**
     * Returns the layout id of the purchase frame, paired with getInAppPurchaseContainer.
     */
    @Override public int getInAppPurchaseContainerId() {
        return this.inAppPurchaseId;
    }

    @Override public FrameLayout getInAppPurchaseContainer() {
        return (FrameLayout) this.inAppPurchaseView.getValue();
    }

    /**
     * The purchase state is read fresh on each call and passed to the interstitial call.
     */
    @Override public void showAds() {
        AdManager.getInstance()
                .showInterstitial(this, PresetManager.Companion.getPresetStore(this).isPurchased());
    }

    /**
     * The shop view model's loading state is the purchase panel: a VIP request shows it, and the
     * view model's event (a purchase or load ended) hides it again.
     */
    public final void setLoading(boolean isLoading) {
        // Forwards directly to the base class's purchase panel toggle.
        setInAppVisible(isLoading);
    }

    /** A selected locked item shows the unlock panel; hideProgress hides it. */
    public final void onShopStateChanged(boolean isVisible) {
        // Forwards directly to the base class's shop panel toggle.
        setShopVisible(isVisible);
    }

    /**
     * GONE is used instead of INVISIBLE, so the hidden shimmer takes no layout space.
     */
    public final void setShimmerLoading(boolean isLoading) {
        if (isLoading) {
            ((ShopBinding) this.getBindingView()).shimmerLayout.setVisibility(View.VISIBLE);
        } else {
            ((ShopBinding) this.getBindingView()).shimmerLayout.setVisibility(View.GONE);
        }
    }

    private final void loadNativeAd() {
        // Once anything has been purchased, no native ad is requested at all.
        if (PresetManager.Companion.getPresetStore(this).isPurchased()) {
            return;
        }
        // The ad unit id comes from the native_id string resource. A loaded ad is handed to the
        // shop listener.
        final NativeAdLoader nativeAdLoader = new NativeAdLoader.Builder(this,
                this.getString(R.string.native_id))
                .setOnLoaded(nativeAd -> {
                    Intrinsics.checkNotNullParameter(nativeAd, "it");
                    ShopActivity.this.getShopListener().setNativeAd(nativeAd);
                }).build();
        Intrinsics.checkNotNullExpressionValue(nativeAdLoader, "Builder(this, getString(\u2026it)\n            }.build()");
        // The ad request uses a 5000 ms HTTP timeout.
        nativeAdLoader.loadAd(new AdRequest.Builder().setHttpTimeoutMillis(5000).build());
    }

    public static final class Companion {

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }
}
