/*
 * Holds the message text and the two buttons of the permissions dialog layout. inflate builds the
 * tree and passes it to bind, which looks each child up by id and throws NullPointerException for
 * the first missing one; the root must be a LinearLayout.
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
 * The dialog that offers the settings after a permission was denied.
 */
public final class PermissionsDialogBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatTextView tvMessage;
    /**
     * No listeners are set here; whoever holds the binding attaches them to these buttons.
     */
    public final AppCompatTextView btnCancel;
    public final AppCompatTextView btnConfirm;

    public PermissionsDialogBinding(LinearLayout rootView, AppCompatTextView tvMessage, AppCompatTextView btnCancel, AppCompatTextView btnConfirm) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Returns a detached tree for the caller to place.
     */
    public static PermissionsDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PermissionsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attaching stays manual below so the view is
        // not added twice, and a null parent needs attachToParent false.
        View view = inflater.inflate(R.layout.permissions_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PermissionsDialogBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first missing one.
        int id;
        id = R.id.tvMessage;
        AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvMessage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnCancel;
        AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnConfirm;
        AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The children are all found by now; the cast still throws ClassCastException if the root
        // is not a LinearLayout.
        return new PermissionsDialogBinding((LinearLayout) rootView, tvMessage, btnCancel, btnConfirm);
    }
}
