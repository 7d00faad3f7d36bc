/*
 * Ties the rating dialog's layout to typed fields: inflate builds the view tree from
 * R.layout.rate_dialog and hands it to bind, which looks up the message text and the later and
 * rate buttons by id. The binding only holds these views, and callers reach them through the
 * public fields and getRoot.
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
 * The dialog that asks for a rating.
 */
public final class RateDialogBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatTextView tvMessage;
    public final AppCompatTextView btnLater;
    public final AppCompatTextView btnRate;

    public RateDialogBinding(LinearLayout rootView, AppCompatTextView tvMessage, AppCompatTextView btnLater, AppCompatTextView btnRate) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
        this.btnLater = btnLater;
        this.btnRate = btnRate;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root gets no layout params from a
     * parent.
     */
    public static RateDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RateDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the inflated root comes back rather than the parent; it is
        // added below instead, which needs a non-null parent whenever attachToParent is true.
        View view = inflater.inflate(R.layout.rate_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Fails with NullPointerException on the first view not found, and the cast at the end needs
     * the root to be a LinearLayout or it throws ClassCastException.
     */
    public static RateDialogBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first missing one.
        int id;
        id = R.id.tvMessage;
        AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvMessage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnLater;
        AppCompatTextView btnLater = ViewBindings.findChildViewById(rootView, id);
        if (btnLater == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnRate;
        AppCompatTextView btnRate = ViewBindings.findChildViewById(rootView, id);
        if (btnRate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new RateDialogBinding((LinearLayout) rootView, tvMessage, btnLater, btnRate);
    }
}
