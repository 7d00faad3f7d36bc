/*
 * Wraps a scrollable TabLayout and ties it to a ViewPager2 through a TabLayoutMediator, whose
 * configure step sends each new tab through bindTab. bindTab uses the title listener when one is
 * set and the thumbnail listener only when it is not, so setting both means the thumbnails are
 * never shown. Listeners set before setupWithViewPager shape the tabs the mediator makes when it
 * attaches. A listener set afterwards only takes effect through refreshTabs. Calling
 * setupWithViewPager again first detaches the earlier mediator and removes the earlier page
 * callback from the pager that holds it.
 */
package com.dorvetor.familyphotoframe.ui.customview.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The category tabs over a ViewPager2 (frame, frame-collage and sticker pages): each tab's title
 * (and subtitle) comes from a title listener, or its thumbnail from a thumbnail listener; the
 * selected page is reported to the caller.
 */
public final class CustomTabLayoutView extends FrameLayout {
    private final TabLayout tabLayout;
    private OnUpdateTitleTabLayoutListener titleListener;
    /**
     * Stored apart from titleListener: the two setters share one name and are told apart only by
     * the listener type.
     */
    private TitleUpdateListener thumbnailListener;
    private TabLayoutMediator mediator;
    /**
     * The pager that pageCallback was registered on, so a later setup can remove the callback from
     * it even when a different pager is passed.
     */
    private ViewPager2 callbackPager;
    private ViewPager2.OnPageChangeCallback pageCallback;

    public CustomTabLayoutView(Context context) {
        this(context, null);
    }

    public CustomTabLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabLayout = new TabLayout(context);
        // Scrollable mode lets tabs keep their natural width; the row scrolls sideways when they
        // do not fit.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        addView(tabLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    public void setOnUpdateTitleTabLayoutListener(OnUpdateTitleTabLayoutListener listener) {
        this.titleListener = listener;
    }

    public void setOnUpdateTitleTabLayoutListener(TitleUpdateListener listener) {
        this.thumbnailListener = listener;
    }

    public void setIndicatorColor(int color) {
        tabLayout.setSelectedTabIndicatorColor(color);
    }

    /** Where the selection indicator sits (Gravity.BOTTOM or TOP). */
    public void setGravityItem(int gravity) {
        // Any value other than Gravity.TOP, including 0, puts the indicator at the bottom.
        tabLayout.setSelectedTabIndicatorGravity(gravity == Gravity.TOP
                ? TabLayout.INDICATOR_GRAVITY_TOP : TabLayout.INDICATOR_GRAVITY_BOTTOM);
    }

    /** Binds the tabs to the pager's pages and reports each page selected. */
    public void setupWithViewPager(ViewPager2 viewPager, Function1<Integer, Unit> onPageSelected) {
        // Detaching first means the old pager no longer rebuilds or selects tabs in this
        // TabLayout.
        if (mediator != null) {
            mediator.detach();
        }
        if (pageCallback != null && callbackPager != null) {
            callbackPager.unregisterOnPageChangeCallback(pageCallback);
        }
        // The tabs' content therefore follows whichever listener is set at the moment the mediator
        // builds the tabs.
        mediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> bindTab(tab, position));
        mediator.attach();
        pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // With a null onPageSelected, the callback is still registered but reports
                // nothing.
                if (onPageSelected != null) {
                    onPageSelected.invoke(position);
                }
            }
        };
        callbackPager = viewPager;
        viewPager.registerOnPageChangeCallback(pageCallback);
    }

    /** Titles again (after the listener's data changed). */
    public void refreshTabs() {
        // This rebinds only the tabs that already exist and never changes how many there are.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                bindTab(tab, i);
            }
        }
    }

    private void bindTab(TabLayout.Tab tab, int position) {
        if (titleListener != null) {
            String title = titleListener.getTitle(position);
            String subtitle = titleListener.getSubtitle(position);
            // For example, title "Birthday" with subtitle "12" gives "Birthday\n12", while a null
            // or "" subtitle (the default) gives "Birthday".
            tab.setText(subtitle == null || subtitle.isEmpty() ? title : title + "\n" + subtitle);
            tab.view.setSelected(titleListener.isHighlighted(position));
        } else if (thumbnailListener != null) {
            ImageView icon = new ImageView(getContext());
            // A 32 dp square in pixels: at density 2.0 this is 64 × 64.
            int size = (int) (32 * getResources().getDisplayMetrics().density);
            icon.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            // Each bind makes a new ImageView, so refreshTabs replaces the icon, and Glide fills
            // it once the load finishes.
            Glide.with(this).load(thumbnailListener.getThumbnail(position)).into(icon);
            tab.setCustomView(icon);
            // Passing null clears a description left over from an earlier bind.
            tab.setContentDescription(thumbnailListener.isVip(position) ? "VIP" : null);
        }
    }

    /** The text of each tab. */
    public interface OnUpdateTitleTabLayoutListener {
        String getTitle(int position);

        /**
         * The default is false, so no tab is marked selected unless the listener overrides this.
         */
        default boolean isHighlighted(int position) {
            return DefaultImpls.isHighlighted(this, position);
        }

        /**
         * The default is "", which bindTab treats as having no subtitle.
         */
        default String getSubtitle(int position) {
            return DefaultImpls.getSubtitle(this, position);
        }

        final class DefaultImpls {
            private DefaultImpls() {
            }

            public static boolean isHighlighted(OnUpdateTitleTabLayoutListener listener, int position) {
                return false;
            }

            public static String getSubtitle(OnUpdateTitleTabLayoutListener listener, int position) {
                return "";
            }
        }
    }

    /** The picture of each tab (sticker categories) and whether it is a VIP one. */
    public interface TitleUpdateListener {
        boolean isVip(int pos);

        String getThumbnail(int pos);
    }
}
