/*
 * Binds the consent dialog's layout to typed fields. inflate builds the view tree, and bind finds
 * the message text and the cancel and accept controls by id, throwing on the first one absent, so
 * every binding it returns holds all three views.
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
 * The consent dialog shown before an ad where consent is needed.
 */
public final class GdprDialogBinding implements ViewBinding {
    /**
     * Top element of gdpr_dialog, not looked up by id; bind casts the given view to LinearLayout,
     * so a different root type throws there.
     */
    public final LinearLayout rootView;

    public final AppCompatTextView tvMessage;
    /**
     * bind looks these up in the order tvMessage, btnCancel, btnAccept, which is the order in
     * which missing views are reported.
     */
    public final AppCompatTextView btnCancel;
    public final AppCompatTextView btnAccept;

    public GdprDialogBinding(LinearLayout rootView, AppCompatTextView tvMessage, AppCompatTextView btnCancel, AppCompatTextView btnAccept) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
        this.btnCancel = btnCancel;
        this.btnAccept = btnAccept;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static GdprDialogBinding inflate(LayoutInflater inflater) {
        // No parent, so the root's layout attributes have no LayoutParams to become; this form
        // builds a standalone view tree.
        return inflate(inflater, null, false);
    }

    public static GdprDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the dialog's root rather than parent;
        // when attachToParent is true, parent must be non-null.
        View view = inflater.inflate(R.layout.gdpr_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static GdprDialogBinding bind(View rootView) {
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
        id = R.id.btnAccept;
        AppCompatTextView btnAccept = ViewBindings.findChildViewById(rootView, id);
        if (btnAccept == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only when all three lookups succeeded.
        return new GdprDialogBinding((LinearLayout) rootView, tvMessage, btnCancel, btnAccept);
    }
}
