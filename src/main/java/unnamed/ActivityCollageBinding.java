/*
 * Binds the editor screen's layout to typed fields, so callers reach the toolbar, the zoomable
 * collage template, the sticker layer, the bottom bars, the tool panels, the progress bar and the
 * container frames without looking up ids. inflate builds the view tree and hands its root to
 * bind. bind looks up twenty-one child views by id in a fixed order and throws on the first one it
 * cannot find. Only after every lookup succeeds does it call the constructor, and getRoot then
 * returns the same root it was given.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import com.dorvetor.familyphotoframe.ui.activities.edit.collage.TemplateViewCollage;
import com.dorvetor.familyphotoframe.ui.customview.BottomItemView;
import com.dorvetor.familyphotoframe.ui.customview.BottomView;
import com.dorvetor.familyphotoframe.ui.customview.CustomToolbar;
import com.dorvetor.familyphotoframe.ui.customview.DownloadStickersView;
import com.dorvetor.familyphotoframe.ui.customview.LayoutView;
import com.dorvetor.familyphotoframe.ui.customview.ZoomConstraintLayout;
import com.dorvetor.familyphotoframe.ui.customview.draw.DrawLibView;
import com.dorvetor.familyphotoframe.ui.customview.rotate.RotateLibView;
import com.dorvetor.familyphotoframe.ui.customview.share.ShareLibView;
import com.dorvetor.familyphotoframe.ui.customview.sticker.TattooLibView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.familyphotoframe.R;

/**
 * View binding of res/layout/activity_collage.xml.
 */
public final class ActivityCollageBinding implements ViewBinding {
    /**
     * The layout's root; this is rootView itself, cast in bind, not a looked-up child.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final ZoomConstraintLayout zoomLayout;

    @NonNull
    public final TemplateViewCollage templateViewCollage;

    @NonNull
    public final FrameLayout flSticker;

    /**
     * Declared as a plain View, so whatever view class sits under this id is accepted.
     */
    @NonNull
    public final View viewOverlay;

    @NonNull
    public final BottomView bottomView;

    @NonNull
    public final BottomItemView bottomItemView;

    @NonNull
    public final LayoutView layoutView;

    @NonNull
    public final TattooLibView tattooLibView;

    @NonNull
    public final DrawLibView drawLibView;

    @NonNull
    public final RotateLibView rotateLibView;

    @NonNull
    public final DownloadStickersView downloadStickersView;

    @NonNull
    public final ShareLibView shareLibView;

    /**
     * ContentLoadingProgressBar delays showing and then stays visible for a minimum time when its
     * show and hide methods are used, so brief work may never make it appear.
     */
    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final FrameLayout flFunctionBig;

    @NonNull
    public final FrameLayout flAllFunctionCollage;

    @NonNull
    public final FrameLayout flBottomSmall;

    @NonNull
    public final FrameLayout flBannerAds;

    @NonNull
    public final FrameLayout flBarrierAds;

    @NonNull
    public final FrameLayout flUnlockDownload;

    @NonNull
    public final FrameLayout flInAppPurchase;

    public ActivityCollageBinding(@NonNull ConstraintLayout clRoot, @NonNull CustomToolbar toolbar, @NonNull ZoomConstraintLayout zoomLayout, @NonNull TemplateViewCollage templateViewCollage, @NonNull FrameLayout flSticker, @NonNull View viewOverlay, @NonNull BottomView bottomView, @NonNull BottomItemView bottomItemView, @NonNull LayoutView layoutView, @NonNull TattooLibView tattooLibView, @NonNull DrawLibView drawLibView, @NonNull RotateLibView rotateLibView, @NonNull DownloadStickersView downloadStickersView, @NonNull ShareLibView shareLibView, @NonNull ContentLoadingProgressBar progressBar, @NonNull FrameLayout flFunctionBig, @NonNull FrameLayout flAllFunctionCollage, @NonNull FrameLayout flBottomSmall, @NonNull FrameLayout flBannerAds, @NonNull FrameLayout flBarrierAds, @NonNull FrameLayout flUnlockDownload, @NonNull FrameLayout flInAppPurchase) {
        this.clRoot = clRoot;
        this.toolbar = toolbar;
        this.zoomLayout = zoomLayout;
        this.templateViewCollage = templateViewCollage;
        this.flSticker = flSticker;
        this.viewOverlay = viewOverlay;
        this.bottomView = bottomView;
        this.bottomItemView = bottomItemView;
        this.layoutView = layoutView;
        this.tattooLibView = tattooLibView;
        this.drawLibView = drawLibView;
        this.rotateLibView = rotateLibView;
        this.downloadStickersView = downloadStickersView;
        this.shareLibView = shareLibView;
        this.progressBar = progressBar;
        this.flFunctionBig = flFunctionBig;
        this.flAllFunctionCollage = flAllFunctionCollage;
        this.flBottomSmall = flBottomSmall;
        this.flBannerAds = flBannerAds;
        this.flBarrierAds = flBarrierAds;
        this.flUnlockDownload = flUnlockDownload;
        this.flInAppPurchase = flInAppPurchase;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // The same object that was passed to bind.
        return clRoot;
    }

    @NonNull
    public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root's layout_ attributes from the XML are not turned
        // into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies
        // LayoutParams and the returned view stays the layout root; with true, inflate would
        // return the parent instead. The explicit addView then attaches it.
        View root = inflater.inflate(R.layout.activity_collage, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCollageBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the exception message names the view that was
        // missing; getResourceName turns the int into its package:id/name text.
        int id;
        id = R.id.toolbar;
        // findChildViewById is generic, so the result is cast to the declared type on assignment;
        // a view of another class under this id throws ClassCastException instead of yielding
        // null.
        CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            // Thrown on the first missing view; the later lookups never run, and no half-filled
            // binding is returned.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.zoomLayout;
        ZoomConstraintLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
        if (zoomLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.templateViewCollage;
        TemplateViewCollage templateViewCollage = ViewBindings.findChildViewById(rootView, id);
        if (templateViewCollage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.flSticker;
        FrameLayout flSticker = ViewBindings.findChildViewById(rootView, id);
        if (flSticker == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.viewOverlay;
        View viewOverlay = ViewBindings.findChildViewById(rootView, id);
        if (viewOverlay == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.bottomView;
        // The same check repeats for each of the remaining views in this fixed order, which
        // decides which missing id gets reported when several are absent.
        BottomView bottomView = ViewBindings.findChildViewById(rootView, id);
        if (bottomView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.bottomItemView;
        BottomItemView bottomItemView = ViewBindings.findChildViewById(rootView, id);
        if (bottomItemView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.layoutView;
        LayoutView layoutView = ViewBindings.findChildViewById(rootView, id);
        if (layoutView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tattooLibView;
        TattooLibView tattooLibView = ViewBindings.findChildViewById(rootView, id);
        if (tattooLibView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.drawLibView;
        DrawLibView drawLibView = ViewBindings.findChildViewById(rootView, id);
        if (drawLibView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.rotateLibView;
        RotateLibView rotateLibView = ViewBindings.findChildViewById(rootView, id);
        if (rotateLibView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.downloadStickersView;
        DownloadStickersView downloadStickersView = ViewBindings.findChildViewById(rootView, id);
        if (downloadStickersView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.shareLibView;
        ShareLibView shareLibView = ViewBindings.findChildViewById(rootView, id);
        if (shareLibView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.progressBar;
        ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.flFunctionBig;
        FrameLayout flFunctionBig = ViewBindings.findChildViewById(rootView, id);
        if (flFunctionBig == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.flAllFunctionCollage;
        FrameLayout flAllFunctionCollage = ViewBindings.findChildViewById(rootView, id);
        if (flAllFunctionCollage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.flBottomSmall;
        FrameLayout flBottomSmall = ViewBindings.findChildViewById(rootView, id);
        if (flBottomSmall == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.flBannerAds;
        FrameLayout flBannerAds = ViewBindings.findChildViewById(rootView, id);
        if (flBannerAds == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.flBarrierAds;
        FrameLayout flBarrierAds = ViewBindings.findChildViewById(rootView, id);
        if (flBarrierAds == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.flUnlockDownload;
        FrameLayout flUnlockDownload = ViewBindings.findChildViewById(rootView, id);
        if (flUnlockDownload == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.flInAppPurchase;
        FrameLayout flInAppPurchase = ViewBindings.findChildViewById(rootView, id);
        if (flInAppPurchase == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
        // here with ClassCastException even after every lookup passed. The arguments must follow
        // the constructor's parameter order: many of them share the FrameLayout type, so a swapped
        // pair would still compile.
        return new ActivityCollageBinding((ConstraintLayout) rootView, toolbar, zoomLayout, templateViewCollage, flSticker, viewOverlay, bottomView, bottomItemView, layoutView, tattooLibView, drawLibView, rotateLibView, downloadStickersView, shareLibView, progressBar, flFunctionBig, flAllFunctionCollage, flBottomSmall, flBannerAds, flBarrierAds, flUnlockDownload, flInAppPurchase);
    }
}
