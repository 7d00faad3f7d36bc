/*
 * Builds and binds the category_dialog view tree. inflate creates it, optionally attaches it to a
 * parent, and passes it to bind, which finds the title, tag layout and close button by id and
 * stores them beside the root. Because bind checks each view as soon as it looks it up, a layout
 * missing one fails when it is bound, not on first use.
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
 * The dialog listing the frame categories as tags.
 */
public final class CategoryDialogBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatTextView tvTitle;
    public final TagLayout tagLayout;
    public final AppCompatTextView btnClose;

    public CategoryDialogBinding(LinearLayout rootView, AppCompatTextView tvTitle, TagLayout tagLayout, AppCompatTextView btnClose) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tagLayout = tagLayout;
        this.btnClose = btnClose;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the layout_ attributes of the layout's root are not applied when inflating.
     */
    public static CategoryDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CategoryDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the new view itself. It is added by hand below, so
        // attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.category_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CategoryDialogBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first missing one.
        int id;
        id = R.id.tvTitle;
        // Searches the root's descendants, not the root itself. A view with this id but of another
        // class throws ClassCastException on assignment.
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tagLayout;
        TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
        if (tagLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnClose;
        AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
        if (btnClose == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must be a LinearLayout, or this cast throws.
        return new CategoryDialogBinding((LinearLayout) rootView, tvTitle, tagLayout, btnClose);
    }
}
