/*
 * Ties the ratio panel's layout to typed fields: inflate builds the view tree from
 * R.layout.ratio_lib and passes it to bind, which finds the header, the ratio list and the cancel
 * and confirm buttons by id. The binding keeps no state beyond these views, which callers reach
 * only through the fields and getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.familyphotoframe.R;

/** View binding of res/layout/ratio_lib.xml. */
public final class RatioLibBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ConstraintLayout clHeader;
    public final RecyclerView recyclerRatio;
    public final AppCompatImageView btnCancel;
    public final AppCompatImageView btnConfirm;

    public RatioLibBinding(LinearLayout rootView, ConstraintLayout clHeader, RecyclerView recyclerRatio, AppCompatImageView btnCancel, AppCompatImageView btnConfirm) {
        this.rootView = rootView;
        this.clHeader = clHeader;
        this.recyclerRatio = recyclerRatio;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RatioLibBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    public static RatioLibBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so that this call returns the root itself; attaching happens
        // by hand below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.ratio_lib, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RatioLibBinding bind(View rootView) {
        // id is reassigned before each lookup, so the exception message names the resource of the
        // first view that is missing.
        int id;
        id = R.id.clHeader;
        ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
        if (clHeader == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recyclerRatio;
        RecyclerView recyclerRatio = ViewBindings.findChildViewById(rootView, id);
        if (recyclerRatio == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnCancel;
        AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnConfirm;
        AppCompatImageView btnConfirm = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only once all four lookups succeeded; the cast throws ClassCastException if the
        // root is not a LinearLayout.
        return new RatioLibBinding((LinearLayout) rootView, clHeader, recyclerRatio, btnCancel, btnConfirm);
    }
}
