/*
 * Ties the free-style editor's inflated layout to typed fields. inflate builds the view tree from
 * the free_style layout, and bind looks up nineteen children by id in a fixed order, stopping with
 * an exception at the first one absent. The constructor only stores what bind found. Callers then
 * reach each child through a final field instead of repeated lookups, and getRoot hands back the
 * ConstraintLayout the whole tree hangs from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.ui.activities.edit.freestyle.TemplateViewFreeStyle;
import com.dorvetor.familyphotoframe.ui.customview.BottomItemView;
import com.dorvetor.familyphotoframe.ui.customview.BottomView;
import com.dorvetor.familyphotoframe.ui.customview.DownloadStickersView;
import com.dorvetor.familyphotoframe.ui.customview.LayoutView;
import com.dorvetor.familyphotoframe.ui.customview.share.ShareLibView;
import com.dorvetor.familyphotoframe.ui.customview.sticker.TattooLibView;

/**
 * View binding of res/layout/free_style.xml (the free-style editor). Once bind succeeds, it holds the root and each listed child view, all non-null.
 */
public final class FreeStyleBinding implements ViewBinding {
    /**
     * Not looked up by id: bind casts the view it is given, so this is the layout's top element,
     * which must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * The field types are the concrete custom view classes, so the layout must declare exactly
     * these types under these ids; a mismatch fails with ClassCastException when bind assigns the
     * lookup result.
     */
    @NonNull
    public final BottomItemView bottomItemView;

    @NonNull
    public final BottomView bottomView;

    @NonNull
    public final DownloadStickersView downloadStickersView;

    /**
     * One of seven FrameLayout containers; the binding puts nothing in them and only exposes the
     * references.
     */
    @NonNull
    public final FrameLayout flAllFunctionFreeStyle;

    @NonNull
    public final FrameLayout flBannerAds;

    @NonNull
    public final FrameLayout flBarrierAds;

    @NonNull
    public final FrameLayout flBottomSmall;

    @NonNull
    public final FrameLayout flFunctionBig;

    @NonNull
    public final FrameLayout flInAppPurchase;

    @NonNull
    public final FrameLayout flUnlockDownload;

    /**
     * The back control is an image view while the save control is a button, and bind's lookups are
     * cast to these types, so the layout must match them.
     */
    @NonNull
    public final AppCompatImageView imageBackFree;

    @NonNull
    public final AppCompatButton imageSaveFree;

    @NonNull
    public final AppCompatImageView imageShuffle;

    @NonNull
    public final LayoutView layoutView;

    /**
     * A ContentLoadingProgressBar, so show and hide follow that widget's delayed show and minimum
     * display time rather than toggling at once.
     */
    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final ShareLibView shareLibView;

    @NonNull
    public final TattooLibView tattooLibView;

    @NonNull
    public final TemplateViewFreeStyle templateView;

    @NonNull
    public final AppCompatTextView tvNoteShuffle;

    /**
     * Does no lookup or validation of its own; the non-null guarantee holds only for instances
     * built by bind.
     */
    public FreeStyleBinding(@NonNull ConstraintLayout clRoot, @NonNull BottomItemView bottomItemView, @NonNull BottomView bottomView, @NonNull DownloadStickersView downloadStickersView, @NonNull FrameLayout flAllFunctionFreeStyle, @NonNull FrameLayout flBannerAds, @NonNull FrameLayout flBarrierAds, @NonNull FrameLayout flBottomSmall, @NonNull FrameLayout flFunctionBig, @NonNull FrameLayout flInAppPurchase, @NonNull FrameLayout flUnlockDownload, @NonNull AppCompatImageView imageBackFree, @NonNull AppCompatButton imageSaveFree, @NonNull AppCompatImageView imageShuffle, @NonNull LayoutView layoutView, @NonNull ContentLoadingProgressBar progressBar, @NonNull ShareLibView shareLibView, @NonNull TattooLibView tattooLibView, @NonNull TemplateViewFreeStyle templateView, @NonNull AppCompatTextView tvNoteShuffle) {
        this.clRoot = clRoot;
        this.bottomItemView = bottomItemView;
        this.bottomView = bottomView;
        this.downloadStickersView = downloadStickersView;
        this.flAllFunctionFreeStyle = flAllFunctionFreeStyle;
        this.flBannerAds = flBannerAds;
        this.flBarrierAds = flBarrierAds;
        this.flBottomSmall = flBottomSmall;
        this.flFunctionBig = flFunctionBig;
        this.flInAppPurchase = flInAppPurchase;
        this.flUnlockDownload = flUnlockDownload;
        this.imageBackFree = imageBackFree;
        this.imageSaveFree = imageSaveFree;
        this.imageShuffle = imageShuffle;
        this.layoutView = layoutView;
        this.progressBar = progressBar;
        this.shareLibView = shareLibView;
        this.tattooLibView = tattooLibView;
        this.templateView = templateView;
        this.tvNoteShuffle = tvNoteShuffle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // The same object as clRoot, the view to set as the screen's content or to add to a
        // container.
        return clRoot;
    }

    @NonNull
    public static FreeStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout attributes have no LayoutParams to become; whoever adds
        // the root supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FreeStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root rather than
        // parent, while parent, when given, still supplies LayoutParams.
        View root = inflater.inflate(R.layout.free_style, parent, false);
        // Attaching needs a non-null parent; the root is added only after the whole tree is
        // inflated.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FreeStyleBinding bind(@NonNull View rootView) {
        // One id variable serves every lookup, so a failure message resolves the resource name, of
        // the form package:id/entry, of the view that was missing.
        int id;
        // Lookups run in this fixed order and stop at the first missing view, so a layout lacking
        // several ids only reports the earliest one in this list.
        id = R.id.bottomItemView;
        // findChildViewById searches rootView's descendants for the id and casts the match to the
        // declared type.
        BottomItemView bottomItemView = ViewBindings.findChildViewById(rootView, id);
        if (bottomItemView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.bottomView;
        BottomView bottomView = ViewBindings.findChildViewById(rootView, id);
        if (bottomView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.downloadStickersView;
        DownloadStickersView downloadStickersView = ViewBindings.findChildViewById(rootView, id);
        if (downloadStickersView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.flAllFunctionFreeStyle;
        FrameLayout flAllFunctionFreeStyle = ViewBindings.findChildViewById(rootView, id);
        if (flAllFunctionFreeStyle == null) {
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
        id = R.id.flBottomSmall;
        FrameLayout flBottomSmall = ViewBindings.findChildViewById(rootView, id);
        if (flBottomSmall == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.flFunctionBig;
        FrameLayout flFunctionBig = ViewBindings.findChildViewById(rootView, id);
        if (flFunctionBig == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Reached only if every earlier child was found; the same check-and-throw step repeats for
        // each child below.
        id = R.id.flInAppPurchase;
        FrameLayout flInAppPurchase = ViewBindings.findChildViewById(rootView, id);
        if (flInAppPurchase == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.flUnlockDownload;
        FrameLayout flUnlockDownload = ViewBindings.findChildViewById(rootView, id);
        if (flUnlockDownload == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.imageBackFree;
        AppCompatImageView imageBackFree = ViewBindings.findChildViewById(rootView, id);
        if (imageBackFree == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.imageSaveFree;
        AppCompatButton imageSaveFree = ViewBindings.findChildViewById(rootView, id);
        if (imageSaveFree == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.imageShuffle;
        AppCompatImageView imageShuffle = ViewBindings.findChildViewById(rootView, id);
        if (imageShuffle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.layoutView;
        LayoutView layoutView = ViewBindings.findChildViewById(rootView, id);
        if (layoutView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.progressBar;
        ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.shareLibView;
        ShareLibView shareLibView = ViewBindings.findChildViewById(rootView, id);
        if (shareLibView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tattooLibView;
        TattooLibView tattooLibView = ViewBindings.findChildViewById(rootView, id);
        if (tattooLibView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The template view is typed as TemplateViewFreeStyle, so an element of another class
        // under this id fails the cast.
        id = R.id.templateView;
        TemplateViewFreeStyle templateView = ViewBindings.findChildViewById(rootView, id);
        if (templateView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvNoteShuffle;
        AppCompatTextView tvNoteShuffle = ViewBindings.findChildViewById(rootView, id);
        if (tvNoteShuffle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast of rootView assumes the free_style layout's top element is a ConstraintLayout;
        // any other root throws ClassCastException here even after all nineteen children were
        // found.
        return new FreeStyleBinding((ConstraintLayout) rootView, bottomItemView, bottomView, downloadStickersView, flAllFunctionFreeStyle, flBannerAds, flBarrierAds, flBottomSmall, flFunctionBig, flInAppPurchase, flUnlockDownload, imageBackFree, imageSaveFree, imageShuffle, layoutView, progressBar, shareLibView, tattooLibView, templateView, tvNoteShuffle);
    }
}
