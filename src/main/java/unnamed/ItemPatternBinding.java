/*
 * Binds an item_pattern cell to typed fields for its containers, images and progress bar. inflate
 * creates the layout and passes its root to bind. bind treats the root as flRoot, then looks up
 * seven required children in a fixed order and throws on the first one absent. The result exposes
 * the root twice, as rootView and as flRoot, alongside the children, so callers can use either
 * name for the outer frame.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.familyphotoframe.R;
import com.google.android.material.imageview.ShapeableImageView;

/** View binding of res/layout/item_pattern.xml. */
public final class ItemPatternBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Not a separate child: bind assigns the layout root here, so flRoot and rootView are the same
     * FrameLayout.
     */
    public final FrameLayout flRoot;
    public final FrameLayout flPattern;
    public final FrameLayout flSelectColor;
    public final AppCompatImageView imageColor;
    public final AppCompatImageView imageDownload;
    public final AppCompatImageView imageIcon;
    public final ShapeableImageView imagePattern;
    public final AppCompatImageView imageVip;
    /**
     * An AndroidX ContentLoadingProgressBar, which delays showing and hiding so that brief
     * operations do not cause a flash.
     */
    public final ContentLoadingProgressBar progressBar;

    public ItemPatternBinding(FrameLayout rootView, FrameLayout flRoot, FrameLayout flPattern, FrameLayout flSelectColor, AppCompatImageView imageColor, AppCompatImageView imageDownload, AppCompatImageView imageIcon, ShapeableImageView imagePattern, AppCompatImageView imageVip, ContentLoadingProgressBar progressBar) {
        this.rootView = rootView;
        this.flRoot = flRoot;
        this.flPattern = flPattern;
        this.flSelectColor = flSelectColor;
        this.imageColor = imageColor;
        this.imageDownload = imageDownload;
        this.imageIcon = imageIcon;
        this.imagePattern = imagePattern;
        this.imageVip = imageVip;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Overload without a parent: the root gets no layout params from a container and stays
     * detached.
     */
    public static ItemPatternBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPatternBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the cell root, so bind sees item_pattern's
        // root. addView then attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_pattern, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPatternBinding bind(View rootView) {
        // id tracks the child currently being looked up, so each message names that child's full
        // resource name.
        int id;
        // The root is cast before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException even when every child exists.
        FrameLayout flRoot = (FrameLayout) rootView;
        id = R.id.flPattern;
        FrameLayout flPattern = ViewBindings.findChildViewById(rootView, id);
        if (flPattern == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.flSelectColor;
        FrameLayout flSelectColor = ViewBindings.findChildViewById(rootView, id);
        if (flSelectColor == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageColor;
        AppCompatImageView imageColor = ViewBindings.findChildViewById(rootView, id);
        if (imageColor == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageDownload;
        AppCompatImageView imageDownload = ViewBindings.findChildViewById(rootView, id);
        if (imageDownload == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageIcon;
        AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
        if (imageIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imagePattern;
        ShapeableImageView imagePattern = ViewBindings.findChildViewById(rootView, id);
        if (imagePattern == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageVip;
        AppCompatImageView imageVip = ViewBindings.findChildViewById(rootView, id);
        if (imageVip == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.progressBar;
        // The progress bar is checked last, so its absence is reported only after all the other
        // children were found.
        ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Example: a layout lacking imagePattern passes the first four child lookups and throws
        // with id set to R.id.imagePattern, so imageVip and progressBar are never searched.
        return new ItemPatternBinding((FrameLayout) rootView, flRoot, flPattern, flSelectColor, imageColor, imageDownload, imageIcon, imagePattern, imageVip, progressBar);
    }
}
