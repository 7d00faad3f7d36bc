/*
 * Wraps item_color, a FrameLayout around a single child called viewColor, so callers reach both
 * without lookups; bind fails with a NullPointerException naming R.id.viewColor if the child is
 * absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.familyphotoframe.R;

/** View binding of res/layout/item_color.xml. */
public final class ItemColorBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final View viewColor;

    public ItemColorBinding(FrameLayout rootView, View viewColor) {
        this.rootView = rootView;
        this.viewColor = viewColor;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemColorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemColorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemColorBinding bind(View rootView) {
        int id;
        id = R.id.viewColor;
        // The child is typed as plain View, so any view class carrying this id is accepted; only
        // its absence fails.
        View viewColor = ViewBindings.findChildViewById(rootView, id);
        if (viewColor == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast to FrameLayout, so the layout's top element must stay one.
        return new ItemColorBinding((FrameLayout) rootView, viewColor);
    }
}
