/*
 * Binds the item_create_date_photo layout, a LinearLayout holding a divider view and a date text,
 * to typed fields; inflate creates the tree, optionally attaches it, and bind checks viewLine and
 * then tvDatePhoto before building the handle.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.familyphotoframe.R;

/**
 * The album's date header: a line (not above the first) and the date.
 */
public final class ItemCreateDatePhotoBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final View viewLine;
    public final AppCompatTextView tvDatePhoto;

    public ItemCreateDatePhotoBinding(LinearLayout rootView, View viewLine, AppCompatTextView tvDatePhoto) {
        this.rootView = rootView;
        this.viewLine = viewLine;
        this.tvDatePhoto = tvDatePhoto;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemCreateDatePhotoBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    public static ItemCreateDatePhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_create_date_photo, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemCreateDatePhotoBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first missing one.
        int id;
        id = R.id.viewLine;
        // viewLine is a plain View, so any view type with this id passes; only a missing one
        // throws.
        View viewLine = ViewBindings.findChildViewById(rootView, id);
        if (viewLine == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Checked second, so when both children are absent the exception names viewLine, not this
        // one.
        id = R.id.tvDatePhoto;
        AppCompatTextView tvDatePhoto = ViewBindings.findChildViewById(rootView, id);
        if (tvDatePhoto == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The LinearLayout cast runs after both lookups, so a wrong root type surfaces as
        // ClassCastException only when the children exist.
        return new ItemCreateDatePhotoBinding((LinearLayout) rootView, viewLine, tvDatePhoto);
    }
}
