/*
 * Wraps the terms screen's layout. inflate builds the tree and delegates to bind, which looks up
 * the toolbar and the three text views by id and throws at the first one that is missing. The root
 * must be a LinearLayout, because bind casts to it. Fields are set once in the constructor and
 * never change.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import com.dorvetor.familyphotoframe.ui.customview.CustomToolbar;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.familyphotoframe.R;

/**
 * The subscription terms: toolbar and three paragraphs.
 */
public final class TermsConditionsBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view bind received, not one of the looked-up children.
     */
    public final LinearLayout rootView;

    public final CustomToolbar toolbar;
    public final AppCompatTextView tvSubscription;
    public final AppCompatTextView tvTerms1;
    public final AppCompatTextView tvTerms2;

    public TermsConditionsBinding(LinearLayout rootView, CustomToolbar toolbar, AppCompatTextView tvSubscription, AppCompatTextView tvTerms1, AppCompatTextView tvTerms2) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvSubscription = tvSubscription;
        this.tvTerms1 = tvTerms1;
        this.tvTerms2 = tvTerms2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static TermsConditionsBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is left detached.
        return inflate(inflater, null, false);
    }

    public static TermsConditionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params. Adding to it happens next when
        // attachToParent is true, and that requires a non-null parent.
        View view = inflater.inflate(R.layout.terms_conditions, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TermsConditionsBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first missing one.
        int id;
        id = R.id.toolbar;
        CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            // concat builds the same message that string addition would, naming the missing view
            // by its resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvSubscription;
        AppCompatTextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
        if (tvSubscription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvTerms1;
        AppCompatTextView tvTerms1 = ViewBindings.findChildViewById(rootView, id);
        if (tvTerms1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvTerms2;
        AppCompatTextView tvTerms2 = ViewBindings.findChildViewById(rootView, id);
        if (tvTerms2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // A root that is not a LinearLayout fails this cast with ClassCastException.
        return new TermsConditionsBinding((LinearLayout) rootView, toolbar, tvSubscription, tvTerms1, tvTerms2);
    }
}
