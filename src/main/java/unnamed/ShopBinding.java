/*
 * Holds typed references to the shop layout's views: the root, the toolbar, tabs and pager, the
 * banner and shimmer frames, three overlay frames, and the views of the unlock and download
 * panels. The caller inflates through one of the inflate overloads or passes an already inflated
 * root to bind, and both paths end in bind. bind finds 26 children by id below the root, throws a
 * NullPointerException naming the first absent id, and only then calls the private constructor.
 * Every field is final and set once, so a binding always reflects the view tree it was built from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.ui.customview.CustomToolbar;
import com.dorvetor.familyphotoframe.ui.customview.TextWithIconView;
import com.google.android.material.tabs.TabLayout;

/** View binding for shop: the shop screen and the in-editor mini shop: toolbar, tabs and pages, banner, and the detail, unlock and purchase overlays. */
public final class ShopBinding implements ViewBinding {
    /**
     * Backs getRoot; bind passes the same root object here and as clRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id: it is the root itself, so callers can reach the root under either name.
     */
    public final ConstraintLayout clRoot;
    /**
     * The layout must declare this app class at the toolbar id. Any other widget class there makes
     * bind fail with ClassCastException rather than the missing-view error.
     */
    public final CustomToolbar toolbar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final FrameLayout flBannerAds;
    public final FrameLayout shimmerLayout;
    public final FrameLayout flShopDetail;
    public final FrameLayout flUnlockDownload;
    public final FrameLayout flInAppPurchase;
    /**
     * The six fields typed as plain View (backButton, closeButton, layoutAdsButton,
     * layoutVipButton, unlockButton, vipButton) accept any widget class, so the layout can change
     * their type without breaking bind. Callers can then only use View methods on them without a
     * cast.
     */
    public final View backButton;
    public final View closeButton;
    public final ConstraintLayout clUnlockLayout;
    public final LinearLayout llUnlockDownload;
    public final AppCompatImageView imageFrame;
    public final AppCompatImageView imageLayout;
    public final AppCompatImageView imagePreview;
    public final AppCompatImageView imageRetry;
    public final View layoutAdsButton;
    public final View layoutVipButton;
    /**
     * Both bars are ContentLoadingProgressBar, whose show and hide calls follow the widget's
     * minimum delay and minimum display time rather than taking effect at once.
     */
    public final ContentLoadingProgressBar progressBarUnlock;
    public final ContentLoadingProgressBar progressBarUnlockLayout;
    public final AppCompatTextView tvDownloadTitle;
    public final AppCompatTextView tvMessageUnlockLayout;
    /**
     * As with the toolbar, the layout must place this app class at the tvUnlock id, or bind fails
     * with ClassCastException.
     */
    public final TextWithIconView tvUnlock;
    public final AppCompatTextView tvViewAds;
    public final View unlockButton;
    public final View vipButton;

    /**
     * Private, so only bind creates instances, and every instance has passed all 26 lookups. Many
     * adjacent parameters share a type (FrameLayout, View, AppCompatImageView), so swapping two
     * arguments would still compile; the argument order must match the field order by hand.
     */
    private ShopBinding(ConstraintLayout rootView, ConstraintLayout clRoot, CustomToolbar toolbar, TabLayout tabLayout, ViewPager2 viewPager, FrameLayout flBannerAds, FrameLayout shimmerLayout, FrameLayout flShopDetail, FrameLayout flUnlockDownload, FrameLayout flInAppPurchase, View backButton, View closeButton, ConstraintLayout clUnlockLayout, LinearLayout llUnlockDownload, AppCompatImageView imageFrame, AppCompatImageView imageLayout, AppCompatImageView imagePreview, AppCompatImageView imageRetry, View layoutAdsButton, View layoutVipButton, ContentLoadingProgressBar progressBarUnlock, ContentLoadingProgressBar progressBarUnlockLayout, AppCompatTextView tvDownloadTitle, AppCompatTextView tvMessageUnlockLayout, TextWithIconView tvUnlock, AppCompatTextView tvViewAds, View unlockButton, View vipButton) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.flBannerAds = flBannerAds;
        this.shimmerLayout = shimmerLayout;
        this.flShopDetail = flShopDetail;
        this.flUnlockDownload = flUnlockDownload;
        this.flInAppPurchase = flInAppPurchase;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.clUnlockLayout = clUnlockLayout;
        this.llUnlockDownload = llUnlockDownload;
        this.imageFrame = imageFrame;
        this.imageLayout = imageLayout;
        this.imagePreview = imagePreview;
        this.imageRetry = imageRetry;
        this.layoutAdsButton = layoutAdsButton;
        this.layoutVipButton = layoutVipButton;
        this.progressBarUnlock = progressBarUnlock;
        this.progressBarUnlockLayout = progressBarUnlockLayout;
        this.tvDownloadTitle = tvDownloadTitle;
        this.tvMessageUnlockLayout = tvMessageUnlockLayout;
        this.tvUnlock = tvUnlock;
        this.tvViewAds = tvViewAds;
        this.unlockButton = unlockButton;
        this.vipButton = vipButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the inflated root as a ConstraintLayout, suitable for setContentView or for
        // adding to a parent.
        return this.rootView;
    }

    /**
     * With no parent, the inflater builds no layout params for the root, so its own layout_
     * attributes are ignored until the caller adds it to a parent.
     */
    public static ShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed while attach is false, so the inflater still builds layout params
        // of the parent's type; addView below keeps those params.
        View root = inflater.inflate(R.layout.shop, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShopBinding bind(View rootView) {
        // The root itself is clRoot.
        ConstraintLayout clRoot = (ConstraintLayout) rootView;
        // Each lookup searches the root's descendants, not the root itself, and runs in this fixed
        // order. When several ids are absent, the message names only the first one in this
        // sequence.
        CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.toolbar)));
        }
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tabLayout)));
        }
        // The declared type drives the generic cast; a view at this id that is not a ViewPager2
        // fails here with ClassCastException.
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.viewPager)));
        }
        // The FrameLayout-typed lookups, here and for the next four ids, also accept any subclass
        // of FrameLayout placed at their ids.
        FrameLayout flBannerAds = ViewBindings.findChildViewById(rootView, R.id.flBannerAds);
        if (flBannerAds == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.flBannerAds)));
        }
        FrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, R.id.shimmerLayout);
        if (shimmerLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.shimmerLayout)));
        }
        FrameLayout flShopDetail = ViewBindings.findChildViewById(rootView, R.id.flShopDetail);
        if (flShopDetail == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.flShopDetail)));
        }
        FrameLayout flUnlockDownload = ViewBindings.findChildViewById(rootView, R.id.flUnlockDownload);
        if (flUnlockDownload == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.flUnlockDownload)));
        }
        FrameLayout flInAppPurchase = ViewBindings.findChildViewById(rootView, R.id.flInAppPurchase);
        if (flInAppPurchase == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.flInAppPurchase)));
        }
        View backButton = ViewBindings.findChildViewById(rootView, R.id.backButton);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.backButton)));
        }
        View closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.closeButton)));
        }
        // A nested ConstraintLayout distinct from the root; the root and this view must carry
        // different ids for both lookups to succeed.
        ConstraintLayout clUnlockLayout = ViewBindings.findChildViewById(rootView, R.id.clUnlockLayout);
        if (clUnlockLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.clUnlockLayout)));
        }
        LinearLayout llUnlockDownload = ViewBindings.findChildViewById(rootView, R.id.llUnlockDownload);
        if (llUnlockDownload == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.llUnlockDownload)));
        }
        // Each of the four image lookups requires an AppCompatImageView or a subclass of it at its
        // id.
        AppCompatImageView imageFrame = ViewBindings.findChildViewById(rootView, R.id.imageFrame);
        if (imageFrame == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.imageFrame)));
        }
        AppCompatImageView imageLayout = ViewBindings.findChildViewById(rootView, R.id.imageLayout);
        if (imageLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.imageLayout)));
        }
        AppCompatImageView imagePreview = ViewBindings.findChildViewById(rootView, R.id.imagePreview);
        if (imagePreview == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.imagePreview)));
        }
        AppCompatImageView imageRetry = ViewBindings.findChildViewById(rootView, R.id.imageRetry);
        if (imageRetry == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.imageRetry)));
        }
        View layoutAdsButton = ViewBindings.findChildViewById(rootView, R.id.layoutAdsButton);
        if (layoutAdsButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.layoutAdsButton)));
        }
        View layoutVipButton = ViewBindings.findChildViewById(rootView, R.id.layoutVipButton);
        if (layoutVipButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.layoutVipButton)));
        }
        // Both progress lookups require a ContentLoadingProgressBar; a plain ProgressBar at either
        // id fails with ClassCastException.
        ContentLoadingProgressBar progressBarUnlock = ViewBindings.findChildViewById(rootView, R.id.progressBarUnlock);
        if (progressBarUnlock == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.progressBarUnlock)));
        }
        ContentLoadingProgressBar progressBarUnlockLayout = ViewBindings.findChildViewById(rootView, R.id.progressBarUnlockLayout);
        if (progressBarUnlockLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.progressBarUnlockLayout)));
        }
        AppCompatTextView tvDownloadTitle = ViewBindings.findChildViewById(rootView, R.id.tvDownloadTitle);
        if (tvDownloadTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tvDownloadTitle)));
        }
        AppCompatTextView tvMessageUnlockLayout = ViewBindings.findChildViewById(rootView, R.id.tvMessageUnlockLayout);
        if (tvMessageUnlockLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tvMessageUnlockLayout)));
        }
        TextWithIconView tvUnlock = ViewBindings.findChildViewById(rootView, R.id.tvUnlock);
        if (tvUnlock == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tvUnlock)));
        }
        AppCompatTextView tvViewAds = ViewBindings.findChildViewById(rootView, R.id.tvViewAds);
        if (tvViewAds == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tvViewAds)));
        }
        View unlockButton = ViewBindings.findChildViewById(rootView, R.id.unlockButton);
        if (unlockButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.unlockButton)));
        }
        View vipButton = ViewBindings.findChildViewById(rootView, R.id.vipButton);
        if (vipButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.vipButton)));
        }
        // The root is cast a second time; this cannot fail, since the cast at the start of bind
        // already succeeded on the same object.
        return new ShopBinding((ConstraintLayout) rootView, clRoot, toolbar, tabLayout, viewPager, flBannerAds, shimmerLayout, flShopDetail, flUnlockDownload, flInAppPurchase, backButton, closeButton, clUnlockLayout, llUnlockDownload, imageFrame, imageLayout, imagePreview, imageRetry, layoutAdsButton, layoutVipButton, progressBarUnlock, progressBarUnlockLayout, tvDownloadTitle, tvMessageUnlockLayout, tvUnlock, tvViewAds, unlockButton, vipButton);
    }
}
