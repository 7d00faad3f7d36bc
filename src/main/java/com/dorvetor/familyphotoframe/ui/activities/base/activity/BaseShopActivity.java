/*
 * Adds a third panel, the shop layout, to the in-app base; it is driven by a ShopListener view
 * model rather than the shop view model. The ShopListener is created lazily on first use and
 * scoped to this activity. Overriding observeShopEvents with an empty body means no ads-based
 * unlock events are observed here. After the parent's observers, initObservers subscribes to hide
 * events, which slide the shop layout out, and show events, which slide it in over the root
 * layout.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import unnamed.BillingViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.MutableListLiveData;
import unnamed.ShopListener;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewUtils;

public abstract class BaseShopActivity<
        VM extends BillingViewModel,
        B extends ViewBinding> extends BaseInAppActivity<VM, B> {

    /**
     * Null unless a subclass overrides getShopDetailContainer; with null, back presses and both
     * observers ignore the shop layout.
     */
    public FrameLayout getShopLayout() {
        return getShopDetailContainer();
    }

    /** The shop layout under the shop screen's name for it. */
    public FrameLayout getShopDetailContainer() {
        return null;
    }

    /**
     * Created on the first getShopListener call; the provider scopes the view model to this
     * activity.
     */
    public final Lazy shopListener = LazyKt.lazy(
            new Function0() {
                @Override
                public final ShopListener invoke() {
                    return new ViewModelProvider(BaseShopActivity.this).get(ShopListener.class);
                }
            });

    public final ShopListener getShopListener() {
        return (ShopListener) shopListener.getValue();
    }

    @Override
    public void observeShopEvents() {

    }

    @Override
    public void handleBackPressed() {
        // Extends the parent's order with a third step: when neither panel is open but the shop
        // layout is visible, the ShopListener is asked to hide the shop.
        if (getInAppContainer() != null && getInAppContainer().getVisibility() == View.VISIBLE) {
            setInAppVisible(false);
        } else if (getShopContainer() != null && getShopContainer().getVisibility() == View.VISIBLE) {
            setShopVisible(false);
        } else if (getShopLayout() != null && getShopLayout().getVisibility() == View.VISIBLE) {
            getShopListener().hideShop();
        } else {
            super.handleBackPressed();
        }
    }

    @Override
    public void initObservers() {
        super.initObservers();

        LiveData<Boolean> shopInitLiveData = getShopListener().getHideShopEvent();
        final class ShopRevealObserver extends Lambda implements Function1 {
            ShopRevealObserver() {
                super(1);
            }

            /**
             * Runs for any value. It slides out only when the layout is visible and the UI is
             * ready, and the callback forwards the result to onPanelHidden.
             */
            public void apply(Boolean it) {
                if ((getShopLayout() != null) && getShopLayout().getVisibility() == View.VISIBLE) {
                    if (!isUiReady()) return;
                    if (getShopLayout() != null)
                        ViewUtils.slideOut$default(getShopLayout(), true, 350L, 0, new ShopVisibilityCallback(BaseShopActivity.this), 4, null);
                }
            }

            @Override
            public Object invoke(Object o) {
                apply((Boolean) o);
                return Unit.INSTANCE;
            }
        }

        shopInitLiveData.observe(
                this,
                new ShopObserver(
                        new ShopRevealObserver()));

        MutableListLiveData<Boolean> filterEvents1 =
                getShopListener().getShowShopEvent();
        final class ShopSlideObserver extends Lambda implements Function1 {
            ShopSlideObserver() {
                super(1);
            }

            /**
             * Runs for any value. It slides in over the root layout only when the layout exists
             * and is not already visible.
             */
            public void apply(boolean it) {
                if ((getShopLayout() == null) || getShopLayout().getVisibility() != View.VISIBLE) {
                    if (getShopLayout() != null)
                        ViewUtils.slideIn(getShopLayout(), getShopRootLayout(), true);
                }
            }

            @Override
            public Object invoke(Object o) {
                apply((Boolean) o);
                return Unit.INSTANCE;
            }
        }

        filterEvents1.observe(
                this,
                new ShopObserver(
                        new ShopSlideObserver()));
    }
}
