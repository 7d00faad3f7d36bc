/*
 * Binds the write_storage_dialog layout: a LinearLayout root with a message text and two
 * AppCompatTextView buttons, cancel and confirm. Both inflate overloads lead into bind, which
 * resolves tvMessage, btnCancel and btnConfirm in that order and throws NullPointerException
 * naming the first id not found, so nothing is built from a partial layout.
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
 * The dialog shown when only some photos may be read: settings or a new request.
 */
public final class WriteStorageDialogBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatTextView tvMessage;
    public final AppCompatTextView btnCancel;
    public final AppCompatTextView btnConfirm;

    /**
     * Public and unchecked, so callers that use it directly must supply non-null views themselves.
     */
    public WriteStorageDialogBinding(LinearLayout rootView, AppCompatTextView tvMessage, AppCompatTextView btnCancel, AppCompatTextView btnConfirm) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static WriteStorageDialogBinding inflate(LayoutInflater inflater) {
        // A detached inflate with no parent; the caller adds getRoot() to a container or dialog
        // itself.
        return inflate(inflater, null, false);
    }

    public static WriteStorageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.write_storage_dialog, parent, false);
        // Attaching here rather than in inflate keeps one path for both cases; a null parent with
        // attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static WriteStorageDialogBinding bind(View rootView) {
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
        // Throws ClassCastException if the inflated root is not a LinearLayout.
        return new WriteStorageDialogBinding((LinearLayout) rootView, tvMessage, btnCancel, btnConfirm);
    }
}
