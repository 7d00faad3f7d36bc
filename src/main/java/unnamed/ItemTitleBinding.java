/*
 * Binds item_title, whose root is the title TextView itself. bind does no child lookup, so it
 * cannot fail on a missing view, only on a root of the wrong type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.familyphotoframe.R;

/** View binding of res/layout/item_title.xml. */
public final class ItemTitleBinding implements ViewBinding {
    public final TextView rootView;
    /**
     * Refers to the same TextView as rootView.
     */
    public final TextView tvTitle;

    public ItemTitleBinding(TextView rootView, TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTitleBinding bind(View rootView) {
        int id;
        // The root is cast directly, so a layout whose root is not a TextView throws
        // ClassCastException here.
        TextView tvTitle = (TextView) rootView;
        return new ItemTitleBinding((TextView) rootView, tvTitle);
    }
}
