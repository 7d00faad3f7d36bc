/*
 * Binds the vip_purchase layout to a LinearLayout root and six typed children: an image close
 * button, a RecyclerView, an image marker, a TextWithIconView2 button, a text button and a note.
 * Construction runs from inflate to bind to the public constructor. bind checks the children in
 * declaration order and throws on the first one missing, so a binding built through bind never
 * holds a null view. The constructor is public, so code that calls it directly skips those checks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvetor.familyphotoframe.ui.customview.TextWithIconView2;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.familyphotoframe.R;

/**
 * The VIP panel: close, what VIP gives, the yearly offer (with its free-trial mark), the one-time offer, the terms note.
 */
public final class VipPurchaseBinding implements ViewBinding {
    /**
     * Public, so rootView and getRoot give the same object.
     */
    public final LinearLayout rootView;

    public final AppCompatImageView buttonClose;
    public final RecyclerView recyclerInApp;
    public final AppCompatImageView imageFree;
    public final TextWithIconView2 buttonSubscription;
    public final AppCompatTextView buttonOneTime;
    public final AppCompatTextView textNote;

    /**
     * Does no null checks; only bind verifies that each view exists.
     */
    public VipPurchaseBinding(LinearLayout rootView, AppCompatImageView buttonClose, RecyclerView recyclerInApp, AppCompatImageView imageFree, TextWithIconView2 buttonSubscription, AppCompatTextView buttonOneTime, AppCompatTextView textNote) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.recyclerInApp = recyclerInApp;
        this.imageFree = imageFree;
        this.buttonSubscription = buttonSubscription;
        this.buttonOneTime = buttonOneTime;
        this.textNote = textNote;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static VipPurchaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VipPurchaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to inflate. The tree is built detached, using parent's
        // layout params when parent is non-null, and is added afterwards; a true flag with a null
        // parent throws NullPointerException at addView.
        View view = inflater.inflate(R.layout.vip_purchase, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static VipPurchaseBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first missing one.
        int id;
        id = R.id.buttonClose;
        AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
        if (buttonClose == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recyclerInApp;
        // findChildViewById is generic, so the result is typed by the variable it is assigned to;
        // a view with this id but another class fails with ClassCastException rather than
        // returning null.
        RecyclerView recyclerInApp = ViewBindings.findChildViewById(rootView, id);
        if (recyclerInApp == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageFree;
        AppCompatImageView imageFree = ViewBindings.findChildViewById(rootView, id);
        if (imageFree == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.buttonSubscription;
        TextWithIconView2 buttonSubscription = ViewBindings.findChildViewById(rootView, id);
        if (buttonSubscription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.buttonOneTime;
        AppCompatTextView buttonOneTime = ViewBindings.findChildViewById(rootView, id);
        if (buttonOneTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textNote;
        AppCompatTextView textNote = ViewBindings.findChildViewById(rootView, id);
        if (textNote == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // bind's null tests do not cover the root cast; a root that is not a LinearLayout throws
        // ClassCastException here.
        return new VipPurchaseBinding((LinearLayout) rootView, buttonClose, recyclerInApp, imageFree, buttonSubscription, buttonOneTime, textNote);
    }
}
