/*
 * Binds the item_template layout, whose root is itself an AspectRatioLayout, to typed fields.
 * inflate builds the view tree, optionally adds it to the parent, then hands it to bind. bind
 * looks up the icon and imageVip children in that order and throws a NullPointerException that
 * names the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.familyphotoframe.R;
import com.library.admob.ui.customview.AspectRatioLayout;

/** View binding of res/layout/item_template.xml. */
public final class ItemTemplateBinding implements ViewBinding {
    public final AspectRatioLayout rootView;
    /**
     * Same object as rootView, because bind casts the root itself instead of searching for a
     * child.
     */
    public final AspectRatioLayout flRoot;
    public final AppCompatImageView icon;
    public final AppCompatImageView imageVip;

    public ItemTemplateBinding(AspectRatioLayout rootView, AspectRatioLayout flRoot, AppCompatImageView icon, AppCompatImageView imageVip) {
        this.rootView = rootView;
        this.flRoot = flRoot;
        this.icon = icon;
        this.imageVip = imageVip;
    }

    @Override
    public AspectRatioLayout getRoot() {
        return rootView;
    }

    public static ItemTemplateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTemplateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then adds the view itself, so bind always gets the inflated view
        // and not the parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTemplateBinding bind(View rootView) {
        int id;
        AspectRatioLayout flRoot = (AspectRatioLayout) rootView;
        // id is reassigned before each lookup, so the exception's resource name is always the view
        // that was just not found.
        id = R.id.icon;
        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageVip;
        AppCompatImageView imageVip = ViewBindings.findChildViewById(rootView, id);
        if (imageVip == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ItemTemplateBinding((AspectRatioLayout) rootView, flRoot, icon, imageVip);
    }
}
