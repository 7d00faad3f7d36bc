/*
 * Binds the frame filter layout to typed fields. inflate builds the view tree, then bind finds the
 * done button and the two recycler views by id and wraps them with the root, throwing on the first
 * one that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.familyphotoframe.R;

/** View binding of res/layout/frame_filter_view.xml. */
public final class FrameFilterViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView buttonDone;
    public final RecyclerView recyclerNumber;
    public final RecyclerView recyclerRatio;

    /**
     * Only stores what it is given; bind is the path that checks each view was found.
     */
    public FrameFilterViewBinding(ConstraintLayout rootView, AppCompatTextView buttonDone, RecyclerView recyclerNumber, RecyclerView recyclerRatio) {
        this.rootView = rootView;
        this.buttonDone = buttonDone;
        this.recyclerNumber = recyclerNumber;
        this.recyclerRatio = recyclerRatio;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attach false so that inflate returns the layout's own root, which bind needs;
     * the root is added to parent afterwards when asked, so parent must then be non-null.
     */
    public static FrameFilterViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frame_filter_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrameFilterViewBinding bind(View rootView) {
        // id is reassigned before each lookup, so the exception message names the view that was
        // not found.
        int id;
        id = R.id.buttonDone;
        // findChildViewById searches rootView's descendants; null means the layout has no view
        // with this id.
        AppCompatTextView buttonDone = ViewBindings.findChildViewById(rootView, id);
        if (buttonDone == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recyclerNumber;
        RecyclerView recyclerNumber = ViewBindings.findChildViewById(rootView, id);
        if (recyclerNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recyclerRatio;
        RecyclerView recyclerRatio = ViewBindings.findChildViewById(rootView, id);
        if (recyclerRatio == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast assumes the layout's top element is a ConstraintLayout; any other root throws
        // ClassCastException here, even after all three children were found.
        return new FrameFilterViewBinding((ConstraintLayout) rootView, buttonDone, recyclerNumber, recyclerRatio);
    }
}
