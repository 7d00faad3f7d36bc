/*
 * Inflates or wraps the view_scroll_collage_shop layout and exposes its LinearLayout root plus ten
 * TextViews, item0 to item9. Both inflate paths end in bind, which looks up each child by id and
 * builds the binding only if all ten exist, so a binding instance always holds ten non-null views.
 * The constructor is private, so inflating a fresh tree or binding an existing one are the only
 * ways to get an instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.familyphotoframe.R;

/** View binding for view_scroll_collage_shop: the ten-item vertical strip of ViewScrollCollageShop. */
public final class ViewScrollCollageShopBinding implements ViewBinding {
    /**
     * Private here, so the root is reached only through getRoot.
     */
    private final LinearLayout rootView;

    /**
     * Each itemN is the child with id R.id.itemN and is set once in the constructor.
     */
    public final TextView item0;
    public final TextView item1;
    public final TextView item2;
    public final TextView item3;
    public final TextView item4;
    public final TextView item5;
    public final TextView item6;
    public final TextView item7;
    public final TextView item8;
    public final TextView item9;

    private ViewScrollCollageShopBinding(LinearLayout rootView, TextView item0, TextView item1, TextView item2, TextView item3, TextView item4, TextView item5, TextView item6, TextView item7, TextView item8, TextView item9) {
        this.rootView = rootView;
        this.item0 = item0;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.item7 = item7;
        this.item8 = item8;
        this.item9 = item9;
    }

    /**
     * getRoot returns the LinearLayout type rather than View, so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewScrollCollageShopBinding inflate(LayoutInflater inflater) {
        // With no parent the layout is inflated detached, and no parent layout params are applied
        // to the root.
        return inflate(inflater, null, false);
    }

    public static ViewScrollCollageShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView lets parent still supply
        // layout params during inflation while attachment happens in one place; with
        // attachToParent true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.view_scroll_collage_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewScrollCollageShopBinding bind(View rootView) {
        // Children are looked up in order from item0 to item9. The first one missing from
        // rootView's tree ends bind with a NullPointerException that names that id's resource
        // name, and later ids are not checked.
        TextView item0 = ViewBindings.findChildViewById(rootView, R.id.item0);
        if (item0 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.item0)));
        }
        TextView item1 = ViewBindings.findChildViewById(rootView, R.id.item1);
        if (item1 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.item1)));
        }
        TextView item2 = ViewBindings.findChildViewById(rootView, R.id.item2);
        if (item2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.item2)));
        }
        TextView item3 = ViewBindings.findChildViewById(rootView, R.id.item3);
        if (item3 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.item3)));
        }
        TextView item4 = ViewBindings.findChildViewById(rootView, R.id.item4);
        if (item4 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.item4)));
        }
        TextView item5 = ViewBindings.findChildViewById(rootView, R.id.item5);
        if (item5 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.item5)));
        }
        TextView item6 = ViewBindings.findChildViewById(rootView, R.id.item6);
        if (item6 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.item6)));
        }
        TextView item7 = ViewBindings.findChildViewById(rootView, R.id.item7);
        if (item7 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.item7)));
        }
        TextView item8 = ViewBindings.findChildViewById(rootView, R.id.item8);
        if (item8 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.item8)));
        }
        TextView item9 = ViewBindings.findChildViewById(rootView, R.id.item9);
        if (item9 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.item9)));
        }
        // The cast assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException here, after all ten children were found.
        return new ViewScrollCollageShopBinding((LinearLayout) rootView, item0, item1, item2, item3, item4, item5, item6, item7, item8, item9);
    }
}
