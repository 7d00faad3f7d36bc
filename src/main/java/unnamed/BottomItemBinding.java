/*
 * Binds the bottom-item layout: the FrameLayout root and the required recyclerItem child, found by
 * id in bind. Both inflate overloads call bind, after adding the root to a parent when asked.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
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
 * View binding of res/layout/bottom_item.xml.
 */
public final class BottomItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout clBottomItem;

    @NonNull
    public final RecyclerView recyclerItem;

    public BottomItemBinding(@NonNull FrameLayout clBottomItem, @NonNull RecyclerView recyclerItem) {
        this.clBottomItem = clBottomItem;
        this.recyclerItem = recyclerItem;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return clBottomItem;
    }

    @NonNull
    public static BottomItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no LayoutParams from its XML layout_* attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by addView below, so parent must be non-null when it is true.
        View root = inflater.inflate(R.layout.bottom_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomItemBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.recyclerItem;
        RecyclerView recyclerItem = ViewBindings.findChildViewById(rootView, id);
        // A missing recyclerItem throws NullPointerException with the id's full resource name.
        if (recyclerItem == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root is cast to FrameLayout; another root type throws ClassCastException.
        return new BottomItemBinding((FrameLayout) rootView, recyclerItem);
    }
}
