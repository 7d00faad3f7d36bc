/*
 * Gives typed access to the views of the activity_editor layout. inflate builds the view tree from
 * that layout, adds it to a parent if asked, and hands the root to bind. bind looks up every
 * required child by id and stops at the first one it cannot find, throwing with that id's resource
 * name. Once construction through bind succeeds, each field holds a non-null view, and the root
 * ConstraintLayout is reachable three ways: rootView, clRoot and container. The binding only holds
 * references; it does not change the views.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import retrofit2.Response;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.ui.activities.edit.editor.TemplateViewEditor;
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

/**
 * Every field is final and set exactly once by the constructor, so a binding reflects the views
 * found at bind time; a layout that later swaps its views needs a new binding.
 */
public final class ActivityEditorBinding implements ViewBinding
{

    /**
     * Returned by getRoot. bind passes the same ConstraintLayout here as it does for container,
     * and the constructor also copies it into clRoot.
     */
    public final ConstraintLayout rootView;

    /** The root layout under its layout id (clRoot). */

    public final ConstraintLayout clRoot;

    /**
     * Looked up first in bind, so a layout that lacks every one of these ids reports this one in
     * the exception.
     */
    public final Barrier barrier;

    public final Barrier barrierFooter;

    public final BottomItemView bottomItemView;

    public final BottomView bottomView;

    public final ConstraintLayout container;

    public final DownloadStickersView downloadStickersView;

    public final DrawLibView drawLibView;

    /**
     * The seven FrameLayout fields that start here have constructor parameters of one type, so
     * only their position keeps them apart.
     */
    public final FrameLayout flAllFunctionEditor;

    public final FrameLayout flBannerAds;

    public final FrameLayout flBarrierAds;

    public final FrameLayout flBottomSmall;

    public final FrameLayout flFunctionBig;

    public final FrameLayout flInAppPurchase;

    public final FrameLayout flUnlockDownload;

    /**
     * Kept as a plain View: bind assigns it without a cast, so a view of any type under this id is
     * accepted.
     */
    public final View footerView;

    public final LayoutView layoutView;

    public final ContentLoadingProgressBar progressBar;

    public final RotateLibView rotateLibView;

    public final ShareLibView shareLibView;

    public final TattooLibView tattooLibView;

    public final TemplateViewEditor templateViewEditor;

    public final CustomToolbar toolbar;

    /**
     * zoomLayout and zoomLayoutChange share a type and sit next to each other in the constructor,
     * so swapping the two arguments still compiles and binds each field to the other's view.
     */
    public final ZoomConstraintLayout zoomLayout;

    public final ZoomConstraintLayout zoomLayoutChange;

    /**
     * Stores each argument as given, with no null checks; bind is the path that guarantees
     * non-null values. Arguments match only by position, and several neighbours share a type (two
     * Barriers, seven FrameLayouts, two ZoomConstraintLayouts), so a caller building a binding
     * directly must keep the exact order of the field list.
     */
    public ActivityEditorBinding(ConstraintLayout rootView, Barrier barrier, Barrier barrierFooter, BottomItemView bottomItemView, BottomView bottomView, ConstraintLayout container, DownloadStickersView downloadStickersView, DrawLibView drawLibView, FrameLayout flAllFunctionEditor, FrameLayout flBannerAds, FrameLayout flBarrierAds, FrameLayout flBottomSmall, FrameLayout flFunctionBig, FrameLayout flInAppPurchase, FrameLayout flUnlockDownload, View footerView, LayoutView layoutView, ContentLoadingProgressBar progressBar, RotateLibView rotateLibView, ShareLibView shareLibView, TattooLibView tattooLibView, TemplateViewEditor templateViewEditor, CustomToolbar toolbar, ZoomConstraintLayout zoomLayout, ZoomConstraintLayout zoomLayoutChange)
    {
        this.rootView = rootView;
        // clRoot has no parameter of its own; it always aliases rootView.
        this.clRoot = rootView;
        this.barrier = barrier;
        this.barrierFooter = barrierFooter;
        this.bottomItemView = bottomItemView;
        this.bottomView = bottomView;
        this.container = container;
        this.downloadStickersView = downloadStickersView;
        this.drawLibView = drawLibView;
        this.flAllFunctionEditor = flAllFunctionEditor;
        this.flBannerAds = flBannerAds;
        this.flBarrierAds = flBarrierAds;
        this.flBottomSmall = flBottomSmall;
        this.flFunctionBig = flFunctionBig;
        this.flInAppPurchase = flInAppPurchase;
        this.flUnlockDownload = flUnlockDownload;
        this.footerView = footerView;
        this.layoutView = layoutView;
        this.progressBar = progressBar;
        this.rotateLibView = rotateLibView;
        this.shareLibView = shareLibView;
        this.tattooLibView = tattooLibView;
        this.templateViewEditor = templateViewEditor;
        this.toolbar = toolbar;
        this.zoomLayout = zoomLayout;
        this.zoomLayoutChange = zoomLayoutChange;
    }

    /**
     * Resolves each child id under rootView with ViewBindings.findChildViewById, in the fixed
     * order of the field list, with one nested null check per view. The binding is built only when
     * all twenty-three lookups succeed; any null falls through every nested block to the throw at
     * the end. A view of the wrong type under an id makes its cast throw ClassCastException
     * instead.
     */
    public static ActivityEditorBinding bind(View rootView)
    {
        // i always holds the id of the lookup in progress, so the throw below names exactly the
        // missing view; for example, if drawLibView is absent, i equals R.id.drawLibView when
        // control reaches the throw.
        int i = R.id.barrier;
        Barrier barrier = (Barrier)ViewBindings.findChildViewById(rootView, i);
        if (barrier != null)
        {
            i = R.id.barrierFooter;
            Barrier barrierFooter = (Barrier)ViewBindings.findChildViewById(rootView, i);
            if (barrierFooter != null)
            {
                i = R.id.bottomItemView;
                BottomItemView bottomItemView = (BottomItemView)ViewBindings.findChildViewById(rootView, i);
                if (bottomItemView != null)
                {
                    i = R.id.bottomView;
                    BottomView bottomView = (BottomView)ViewBindings.findChildViewById(rootView, i);
                    if (bottomView != null)
                    {
                        // container is not looked up. It is rootView itself, cast, so rootView
                        // must be a ConstraintLayout or this line throws ClassCastException before
                        // any later lookup; i is left unchanged here.
                        ConstraintLayout container = (ConstraintLayout)rootView;
                        i = R.id.downloadStickersView;
                        DownloadStickersView downloadStickersView = (DownloadStickersView)ViewBindings.findChildViewById(rootView, i);
                        if (downloadStickersView != null)
                        {
                            i = R.id.drawLibView;
                            DrawLibView drawLibView = (DrawLibView)ViewBindings.findChildViewById(rootView, i);
                            if (drawLibView != null)
                            {
                                i = R.id.flAllFunctionEditor;
                                FrameLayout flAllFunctionEditor = (FrameLayout)ViewBindings.findChildViewById(rootView, i);
                                if (flAllFunctionEditor != null)
                                {
                                    i = R.id.flBannerAds;
                                    FrameLayout flBannerAds = (FrameLayout)ViewBindings.findChildViewById(rootView, i);
                                    if (flBannerAds != null)
                                    {
                                        i = R.id.flBarrierAds;
                                        FrameLayout flBarrierAds = (FrameLayout)ViewBindings.findChildViewById(rootView, i);
                                        if (flBarrierAds != null)
                                        {
                                            i = R.id.flBottomSmall;
                                            FrameLayout flBottomSmall = (FrameLayout)ViewBindings.findChildViewById(rootView, i);
                                            if (flBottomSmall != null)
                                            {
                                                i = R.id.flFunctionBig;
                                                FrameLayout flFunctionBig = (FrameLayout)ViewBindings.findChildViewById(rootView, i);
                                                if (flFunctionBig != null)
                                                {
                                                    i = R.id.flInAppPurchase;
                                                    FrameLayout flInAppPurchase = (FrameLayout)ViewBindings.findChildViewById(rootView, i);
                                                    if (flInAppPurchase != null)
                                                    {
                                                        i = R.id.flUnlockDownload;
                                                        FrameLayout flUnlockDownload = (FrameLayout)ViewBindings.findChildViewById(rootView, i);
                                                        if (flUnlockDownload != null)
                                                        {
                                                            i = R.id.footerView;
                                                            // No cast, matching the plain View type of the
                                                            // field.
                                                            View footerView = ViewBindings.findChildViewById(rootView, i);
                                                            if (footerView != null)
                                                            {
                                                                i = R.id.layoutView;
                                                                LayoutView layoutView = (LayoutView)ViewBindings.findChildViewById(rootView, i);
                                                                if (layoutView != null)
                                                                {
                                                                    i = R.id.progressBar;
                                                                    ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar)ViewBindings.findChildViewById(rootView, i);
                                                                    if (progressBar != null)
                                                                    {
                                                                        i = R.id.rotateLibView;
                                                                        RotateLibView rotateLibView = (RotateLibView)ViewBindings.findChildViewById(rootView, i);
                                                                        if (rotateLibView != null)
                                                                        {
                                                                            i = R.id.shareLibView;
                                                                            ShareLibView shareLibView = (ShareLibView)ViewBindings.findChildViewById(rootView, i);
                                                                            if (shareLibView != null)
                                                                            {
                                                                                i = R.id.tattooLibView;
                                                                                TattooLibView tattooLibView = (TattooLibView)ViewBindings.findChildViewById(rootView, i);
                                                                                if (tattooLibView != null)
                                                                                {
                                                                                    i = R.id.templateViewEditor;
                                                                                    TemplateViewEditor templateViewEditor = (TemplateViewEditor)ViewBindings.findChildViewById(rootView, i);
                                                                                    if (templateViewEditor != null)
                                                                                    {
                                                                                        i = R.id.toolbar;
                                                                                        CustomToolbar toolbar = (CustomToolbar)ViewBindings.findChildViewById(rootView, i);
                                                                                        if (toolbar != null)
                                                                                        {
                                                                                            i = R.id.zoomLayout;
                                                                                            ZoomConstraintLayout zoomLayout = (ZoomConstraintLayout)ViewBindings.findChildViewById(rootView, i);
                                                                                            if (zoomLayout != null)
                                                                                            {
                                                                                                i = R.id.zoomLayoutChange;
                                                                                                ZoomConstraintLayout zoomLayoutChange = (ZoomConstraintLayout)ViewBindings.findChildViewById(rootView, i);
                                                                                                if (zoomLayoutChange != null)
                                                                                                {
                                                                                                    // container is passed twice, as the root and as the
                                                                                                    // container field, so both fields point at rootView.
                                                                                                    return new ActivityEditorBinding(container, barrier, barrierFooter, bottomItemView, bottomView, container, downloadStickersView, drawLibView, flAllFunctionEditor, flBannerAds, flBarrierAds, flBottomSmall, flFunctionBig, flInAppPurchase, flUnlockDownload, footerView, layoutView, progressBar, rotateLibView, shareLibView, tattooLibView, templateViewEditor, toolbar, zoomLayout, zoomLayoutChange);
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

        // Reached only when some lookup returned null. getResourceName turns the failing id into
        // its full resource name for the message, and the exception type is NullPointerException
        // even though the cause is a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is not attached
     * anywhere.
     */
    public static ActivityEditorBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_editor, attaches it to parent only when asked, then binds it; a missing
     * required view makes this throw from bind.
     */
    public static ActivityEditorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot is always false here because, with a non-null parent and true, the inflater
        // would return parent instead of the layout's own root, which is the view bind needs. A
        // non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_editor, parent, false);
        if (attachToParent)
        {
            // attachToParent true needs a non-null parent, or this throws NullPointerException.
            // The view is added before bind runs, so a bind failure leaves it already inside
            // parent.
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Same object as clRoot and container.
     */
    @Override
    public ConstraintLayout getRoot()
    {
        return this.rootView;
    }
}
