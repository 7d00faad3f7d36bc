/*
 * Binds the views of the activity_frame layout to typed final fields so callers reach them without
 * repeated lookups. inflate and inflateInto inflate the layout and pass the resulting root to
 * bind. bind looks up every required child by its id, in a fixed order, and builds the binding
 * only when all of them are present. If any lookup returns null, bind throws a
 * NullPointerException naming the first missing id. The root ConstraintLayout is exposed through
 * rootView, clRoot and getRoot, and bind also passes it in as the constraintLayout field.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.ui.activities.edit.frame.TemplateViewFrame;
import com.dorvetor.familyphotoframe.ui.customview.BottomItemView;
import com.dorvetor.familyphotoframe.ui.customview.BottomView;
import com.dorvetor.familyphotoframe.ui.customview.CustomToolbar;
import com.dorvetor.familyphotoframe.ui.customview.DownloadStickersView;
import com.dorvetor.familyphotoframe.ui.customview.ZoomConstraintLayout;
import com.dorvetor.familyphotoframe.ui.customview.collage.PatternLibView;
import com.dorvetor.familyphotoframe.ui.customview.rotate.RotateLibView;
import com.dorvetor.familyphotoframe.ui.customview.share.ShareLibView;
import com.dorvetor.familyphotoframe.ui.customview.sticker.TattooLibView;

/**
 * Holds one final reference per bound view, so a binding describes exactly one inflated view tree;
 * inflating the layout again needs a new binding.
 */
public final class ActivityFrameBinding
implements ViewBinding {
    /**
     * Returned by getRoot. The constructor stores the same object here and in clRoot, so both
     * fields always refer to one view.
     */
    public final ConstraintLayout rootView;
    /** The root layout under its layout id (clRoot). */
    public final ConstraintLayout clRoot;
    /**
     * Both barriers are ConstraintLayout Barrier helpers and are the first lookups in bind, so a
     * missing barrierBottom is reported before any other missing view.
     */
    public final Barrier barrierBottom;
    public final Barrier barrierFooter;
    /**
     * bottomItemView and bottomView are app views of their own types, found by id. bind requires
     * both before it reads the root or any later view.
     */
    public final BottomItemView bottomItemView;
    public final BottomView bottomView;
    /**
     * When built by bind, this is the root passed a second time rather than a separate child, so
     * it equals rootView and clRoot. Only a direct constructor call can give it a different
     * layout.
     */
    public final ConstraintLayout constraintLayout;
    public final DownloadStickersView downloadStickersView;
    /**
     * The ten FrameLayout fields take the constructor's frameLayout through frameLayout10 in
     * declaration order. For example, frameLayout fills flAllFunctionFrame, frameLayout5 fills
     * flFrameList and frameLayout10 fills flUnlockDownload.
     */
    public final FrameLayout flAllFunctionFrame;
    public final FrameLayout flBannerAds;
    public final FrameLayout flBarrierAds;
    public final FrameLayout flBottomSmall;
    public final FrameLayout flFrameList;
    public final FrameLayout flFunctionBig;
    public final FrameLayout flHelpInfo;
    public final FrameLayout flInAppPurchase;
    public final FrameLayout flSelectPhotoContainer;
    public final FrameLayout flUnlockDownload;
    /**
     * Declared as a plain View, so bind stores whatever view carries this id without a cast.
     * bind's local variable view2 ends up here.
     */
    public final View footerView;
    public final PatternLibView patternLibView;
    /**
     * A ContentLoadingProgressBar from androidx core. Like every other child field, bind checks it
     * for null before the binding is built.
     */
    public final ContentLoadingProgressBar progressBar;
    public final RotateLibView rotateLibView;
    public final ShareLibView shareLibView;
    public final TattooLibView tattooLibView;
    public final TemplateViewFrame templateViewFrame;
    public final CustomToolbar toolbar;
    /**
     * Also a plain View with no cast. It comes from the constructor's view2 parameter, which bind
     * fills with its local view3.
     */
    public final View viewAnchorScroll;
    /**
     * zoomLayout and zoomLayoutChange share the ZoomConstraintLayout type and are told apart only
     * by their ids. Swapping those ids in the layout would swap the two fields without any error.
     */
    public final ZoomConstraintLayout zoomLayout;
    public final ZoomConstraintLayout zoomLayoutChange;

    /**
     * Takes the views in the same order as the field declarations, except that the root comes
     * first and fills both rootView and clRoot. No argument is checked here, so a direct call with
     * nulls yields null fields; bind is the path that guarantees non-null values.
     */
    public ActivityFrameBinding(ConstraintLayout constraintLayout, Barrier barrier, Barrier barrier2, BottomItemView bottomItemView, BottomView bottomView, ConstraintLayout constraintLayout2, DownloadStickersView downloadStickersView, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, FrameLayout frameLayout5, FrameLayout frameLayout6, FrameLayout frameLayout7, FrameLayout frameLayout8, FrameLayout frameLayout9, FrameLayout frameLayout10, View view, PatternLibView patternLibView, ContentLoadingProgressBar contentLoadingProgressBar, RotateLibView rotateLibView, ShareLibView shareLibView, TattooLibView tattooLibView, TemplateViewFrame templateViewFrame, CustomToolbar customToolbar, View view2, ZoomConstraintLayout zoomConstraintLayout, ZoomConstraintLayout zoomConstraintLayout2) {
        this.rootView = constraintLayout;
        this.clRoot = constraintLayout;
        this.barrierBottom = barrier;
        this.barrierFooter = barrier2;
        this.bottomItemView = bottomItemView;
        this.bottomView = bottomView;
        this.constraintLayout = constraintLayout2;
        this.downloadStickersView = downloadStickersView;
        this.flAllFunctionFrame = frameLayout;
        this.flBannerAds = frameLayout2;
        this.flBarrierAds = frameLayout3;
        this.flBottomSmall = frameLayout4;
        this.flFrameList = frameLayout5;
        this.flFunctionBig = frameLayout6;
        this.flHelpInfo = frameLayout7;
        this.flInAppPurchase = frameLayout8;
        this.flSelectPhotoContainer = frameLayout9;
        this.flUnlockDownload = frameLayout10;
        this.footerView = view;
        this.patternLibView = patternLibView;
        this.progressBar = contentLoadingProgressBar;
        this.rotateLibView = rotateLibView;
        this.shareLibView = shareLibView;
        this.tattooLibView = tattooLibView;
        this.templateViewFrame = templateViewFrame;
        this.toolbar = customToolbar;
        this.viewAnchorScroll = view2;
        this.zoomLayout = zoomConstraintLayout;
        this.zoomLayoutChange = zoomConstraintLayout2;
    }

    /**
     * Resolves every child of the given root by id with ViewBindings.findChildViewById, using one
     * nested null check per view in a fixed order. Before each lookup the id is stored in n, so
     * when a lookup returns null, control drops out of the nesting with n still holding that id.
     * For example, if barrierBottom and barrierFooter are found but bottomItemView is not, n
     * equals R.id.bottomItemView and the exception names that resource.
     */
    public static ActivityFrameBinding bind(View view) {
        int n = R.id.barrierBottom;
        Barrier barrier = (Barrier)ViewBindings.findChildViewById(view, n);
        if (barrier != null) {
            n = R.id.barrierFooter;
            Barrier barrier2 = (Barrier)ViewBindings.findChildViewById(view, n);
            if (barrier2 != null) {
                n = R.id.bottomItemView;
                BottomItemView bottomItemView = (BottomItemView)ViewBindings.findChildViewById(view, n);
                if (bottomItemView != null) {
                    n = R.id.bottomView;
                    BottomView bottomView = (BottomView)ViewBindings.findChildViewById(view, n);
                    if (bottomView != null) {
                        // The root is not searched for; the passed view itself is cast. A view
                        // that is not a ConstraintLayout makes this cast throw ClassCastException
                        // instead of the missing-view error.
                        ConstraintLayout constraintLayout = (ConstraintLayout)view;
                        n = R.id.downloadStickersView;
                        DownloadStickersView downloadStickersView = (DownloadStickersView)ViewBindings.findChildViewById(view, n);
                        if (downloadStickersView != null) {
                            n = R.id.flAllFunctionFrame;
                            FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, n);
                            if (frameLayout != null) {
                                n = R.id.flBannerAds;
                                FrameLayout frameLayout2 = (FrameLayout)ViewBindings.findChildViewById(view, n);
                                if (frameLayout2 != null) {
                                    n = R.id.flBarrierAds;
                                    FrameLayout frameLayout3 = (FrameLayout)ViewBindings.findChildViewById(view, n);
                                    if (frameLayout3 != null) {
                                        n = R.id.flBottomSmall;
                                        FrameLayout frameLayout4 = (FrameLayout)ViewBindings.findChildViewById(view, n);
                                        if (frameLayout4 != null) {
                                            n = R.id.flFrameList;
                                            FrameLayout frameLayout5 = (FrameLayout)ViewBindings.findChildViewById(view, n);
                                            if (frameLayout5 != null) {
                                                n = R.id.flFunctionBig;
                                                FrameLayout frameLayout6 = (FrameLayout)ViewBindings.findChildViewById(view, n);
                                                if (frameLayout6 != null) {
                                                    n = R.id.flHelpInfo;
                                                    FrameLayout frameLayout7 = (FrameLayout)ViewBindings.findChildViewById(view, n);
                                                    if (frameLayout7 != null) {
                                                        n = R.id.flInAppPurchase;
                                                        FrameLayout frameLayout8 = (FrameLayout)ViewBindings.findChildViewById(view, n);
                                                        if (frameLayout8 != null) {
                                                            n = R.id.flSelectPhotoContainer;
                                                            FrameLayout frameLayout9 = (FrameLayout)ViewBindings.findChildViewById(view, n);
                                                            if (frameLayout9 != null) {
                                                                n = R.id.flUnlockDownload;
                                                                FrameLayout frameLayout10 = (FrameLayout)ViewBindings.findChildViewById(view, n);
                                                                if (frameLayout10 != null) {
                                                                    n = R.id.footerView;
                                                                    // No cast is needed because the footerView field is
                                                                    // typed as View.
                                                                    View view2 = ViewBindings.findChildViewById(view, n);
                                                                    if (view2 != null) {
                                                                        n = R.id.patternLibView;
                                                                        PatternLibView patternLibView = (PatternLibView)ViewBindings.findChildViewById(view, n);
                                                                        if (patternLibView != null) {
                                                                            n = R.id.progressBar;
                                                                            ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar)ViewBindings.findChildViewById(view, n);
                                                                            if (contentLoadingProgressBar != null) {
                                                                                n = R.id.rotateLibView;
                                                                                RotateLibView rotateLibView = (RotateLibView)ViewBindings.findChildViewById(view, n);
                                                                                if (rotateLibView != null) {
                                                                                    n = R.id.shareLibView;
                                                                                    ShareLibView shareLibView = (ShareLibView)ViewBindings.findChildViewById(view, n);
                                                                                    if (shareLibView != null) {
                                                                                        n = R.id.tattooLibView;
                                                                                        TattooLibView tattooLibView = (TattooLibView)ViewBindings.findChildViewById(view, n);
                                                                                        if (tattooLibView != null) {
                                                                                            n = R.id.templateViewFrame;
                                                                                            TemplateViewFrame templateViewFrame = (TemplateViewFrame)ViewBindings.findChildViewById(view, n);
                                                                                            if (templateViewFrame != null) {
                                                                                                n = R.id.toolbar;
                                                                                                CustomToolbar customToolbar = (CustomToolbar)ViewBindings.findChildViewById(view, n);
                                                                                                if (customToolbar != null) {
                                                                                                    n = R.id.viewAnchorScroll;
                                                                                                    // This is the third lookup from the end. Its local
                                                                                                    // name, view3, differs from the constructor
                                                                                                    // parameter, view2, that it fills.
                                                                                                    View view3 = ViewBindings.findChildViewById(view, n);
                                                                                                    if (view3 != null) {
                                                                                                        n = R.id.zoomLayout;
                                                                                                        ZoomConstraintLayout zoomConstraintLayout = (ZoomConstraintLayout)ViewBindings.findChildViewById(view, n);
                                                                                                        if (zoomConstraintLayout != null) {
                                                                                                            n = R.id.zoomLayoutChange;
                                                                                                            ZoomConstraintLayout zoomConstraintLayout2 = (ZoomConstraintLayout)ViewBindings.findChildViewById(view, n);
                                                                                                            if (zoomConstraintLayout2 != null) {
                                                                                                                // Reached only when every lookup succeeded. The root
                                                                                                                // is passed twice, filling rootView and clRoot with
                                                                                                                // the first argument and the constraintLayout field
                                                                                                                // with the sixth.
                                                                                                                return new ActivityFrameBinding(constraintLayout, barrier, barrier2, bottomItemView, bottomView, constraintLayout, downloadStickersView, frameLayout, frameLayout2, frameLayout3, frameLayout4, frameLayout5, frameLayout6, frameLayout7, frameLayout8, frameLayout9, frameLayout10, view2, patternLibView, contentLoadingProgressBar, rotateLibView, shareLibView, tattooLibView, templateViewFrame, customToolbar, view3, zoomConstraintLayout, zoomConstraintLayout2);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. n is the id of the first missing view in
        // lookup order, and getResourceName turns it into the full resource name used in the
        // message.
        String resourceName = view.getResources().getResourceName(n);
        String prefix = "Missing required view with ID: ";
        resourceName = prefix.concat(resourceName);
        NullPointerException nullPointerException = new NullPointerException(resourceName);
        throw nullPointerException;
    }

    /**
     * Inflates with no parent, so the layout's root has no parent from which to take layout
     * parameters, and nothing is attached.
     */
    public static ActivityFrameBinding inflate(LayoutInflater layoutInflater) {
        return ActivityFrameBinding.inflateInto(layoutInflater, null, false);
    }

    /**
     * Inflates activity_frame against viewGroup but always with attachToRoot false, then adds the
     * root itself when attachToParent is true. Passing viewGroup lets the inflater build layout
     * parameters for the root from that parent even when the root is not attached. viewGroup must
     * be non-null when attachToParent is true, because addView is called on it. The result always
     * goes through bind, so a layout missing any required id throws here.
     */
    public static ActivityFrameBinding inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int n = R.layout.activity_frame;
        View view = layoutInflater.inflate(n, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ActivityFrameBinding.bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Same object as clRoot.
        return this.rootView;
    }
}
