/*
 * Binds an item_shop_category row. inflate creates the layout and hands its root to bind, which
 * looks up the thumbnail, name, action label and download progress bar in that order. Each lookup
 * throws as soon as its child is absent, naming that child, and a holder is built only when all
 * four exist. The root field is private and reachable only through getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.familyphotoframe.R;

/** View binding for item_shop_category: one category row of the shop's sticker and background pages: thumbnail, name, action and download progress. */
public final class ItemShopCategoryBinding implements ViewBinding {
    /**
     * Private, unlike the child fields; callers get the row through getRoot, typed as
     * LinearLayout.
     */
    private final LinearLayout rootView;

    public final AppCompatImageView imageThumb;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvAction;
    public final ProgressBar progressDownload;

    /**
     * Private constructor: instances come only from bind, so every field is a view found in the
     * layout.
     */
    private ItemShopCategoryBinding(LinearLayout rootView, AppCompatImageView imageThumb, AppCompatTextView tvName, AppCompatTextView tvAction, ProgressBar progressDownload) {
        this.rootView = rootView;
        this.imageThumb = imageThumb;
        this.tvName = tvName;
        this.tvAction = tvAction;
        this.progressDownload = progressDownload;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Overload without a parent: the row gets no layout params from a container and stays
     * detached.
     */
    public static ItemShopCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemShopCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the row root itself, which is what bind needs.
        // addView runs only when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_shop_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemShopCategoryBinding bind(View rootView) {
        AppCompatImageView imageThumb = ViewBindings.findChildViewById(rootView, R.id.imageThumb);
        if (imageThumb == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.imageThumb)));
        }
        AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tvName)));
        }
        AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, R.id.tvAction);
        if (tvAction == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tvAction)));
        }
        ProgressBar progressDownload = ViewBindings.findChildViewById(rootView, R.id.progressDownload);
        if (progressDownload == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.progressDownload)));
        }
        // Reached only once all four children were found; the cast then needs the root to be a
        // LinearLayout.
        return new ItemShopCategoryBinding((LinearLayout) rootView, imageThumb, tvName, tvAction, progressDownload);
    }
}
