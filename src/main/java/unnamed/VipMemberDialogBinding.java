/*
 * Binds the vip_member_dialog layout: a LinearLayout root holding a message text and a close
 * button, both AppCompatTextViews. inflate always ends in bind, which requires tvMessage and then
 * btnClose and fails on the first one that is absent.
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
 * The dialog that welcomes a new VIP member.
 */
public final class VipMemberDialogBinding implements ViewBinding {
    /**
     * rootView is public final, so callers can read it directly as well as through getRoot.
     */
    public final LinearLayout rootView;

    public final AppCompatTextView tvMessage;
    public final AppCompatTextView btnClose;

    public VipMemberDialogBinding(LinearLayout rootView, AppCompatTextView tvMessage, AppCompatTextView btnClose) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
        this.btnClose = btnClose;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static VipMemberDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VipMemberDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so parent only contributes layout params; attaching is done below
        // with addView, which throws NullPointerException if attachToParent is true and parent is
        // null.
        View view = inflater.inflate(R.layout.vip_member_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static VipMemberDialogBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first missing one.
        int id;
        id = R.id.tvMessage;
        AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvMessage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnClose;
        AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
        if (btnClose == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Casting the root throws ClassCastException when the layout's root is not a LinearLayout.
        return new VipMemberDialogBinding((LinearLayout) rootView, tvMessage, btnClose);
    }
}
