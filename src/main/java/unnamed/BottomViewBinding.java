/*
 * Binds the bottom-view layout: a LinearLayout root holding a line view and two lists,
 * recyclerItem and recyclerItemSmall. inflate adds the root to a parent only when asked and passes
 * it to bind. bind checks the three children in order and throws NullPointerException for the
 * first absent one.
 */
package unnamed;

import android.widget.LinearLayout;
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
 * View binding of res/layout/bottom_view.xml.
 */
public final class BottomViewBinding implements ViewBinding {
    /**
     * The root view; getRoot returns it.
     */
    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView recyclerItem;

    @NonNull
    public final RecyclerView recyclerItemSmall;

    /**
     * Stores the views unchecked; bind is the path that verifies them.
     */
    public BottomViewBinding(@NonNull LinearLayout layoutContainer, @NonNull View line, @NonNull RecyclerView recyclerItem, @NonNull RecyclerView recyclerItemSmall) {
        this.layoutContainer = layoutContainer;
        this.line = line;
        this.recyclerItem = recyclerItem;
        this.recyclerItemSmall = recyclerItemSmall;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return layoutContainer;
    }

    @NonNull
    public static BottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout_* attributes give it no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies LayoutParams; it must be non-null if attachToParent is
        // true because addView is called on it.
        View root = inflater.inflate(R.layout.bottom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomViewBinding bind(@NonNull View rootView) {
        // id holds the id being looked up so the message can name it via getResourceName.
        int id;
        id = R.id.line;
        View line = ViewBindings.findChildViewById(rootView, id);
        if (line == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.recyclerItem;
        RecyclerView recyclerItem = ViewBindings.findChildViewById(rootView, id);
        if (recyclerItem == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.recyclerItemSmall;
        RecyclerView recyclerItemSmall = ViewBindings.findChildViewById(rootView, id);
        if (recyclerItemSmall == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast needs a LinearLayout root, otherwise ClassCastException.
        return new BottomViewBinding((LinearLayout) rootView, line, recyclerItem, recyclerItemSmall);
    }
}
