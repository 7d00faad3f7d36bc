/*
 * Ties the Q&A screen's layout to its toolbar and three question views. inflate builds the tree
 * and bind resolves each child by id in a fixed order: toolbar first, then qaItem1, qaItem5 and
 * qaItem7. The first absent view stops binding with a NullPointerException naming its resource, so
 * the views after it are never looked up.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.dorvetor.familyphotoframe.ui.customview.CustomToolbar;
import com.dorvetor.familyphotoframe.ui.customview.TextQAView;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.familyphotoframe.R;

/**
 * The Q&A screen: toolbar and the questions with their answers.
 */
public final class ActivityQaBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final CustomToolbar toolbar;
    public final TextQAView qaItem1;
    public final TextQAView qaItem5;
    public final TextQAView qaItem7;

    public ActivityQaBinding(LinearLayout rootView, CustomToolbar toolbar, TextQAView qaItem1, TextQAView qaItem5, TextQAView qaItem7) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.qaItem1 = qaItem1;
        this.qaItem5 = qaItem5;
        this.qaItem7 = qaItem7;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityQaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityQaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false but a real parent still sizes the root from parent's layout params;
        // the manual addView then attaches it, and fails on a null parent.
        View view = inflater.inflate(R.layout.activity_qa, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityQaBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first missing one.
        int id;
        id = R.id.toolbar;
        CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Every lookup searches the descendants of rootView; a view found under this id that is
        // not a TextQAView throws ClassCastException here instead of reaching the null check.
        id = R.id.qaItem1;
        TextQAView qaItem1 = ViewBindings.findChildViewById(rootView, id);
        if (qaItem1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.qaItem5;
        TextQAView qaItem5 = ViewBindings.findChildViewById(rootView, id);
        if (qaItem5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.qaItem7;
        TextQAView qaItem7 = ViewBindings.findChildViewById(rootView, id);
        if (qaItem7 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // All four children exist at this point; the root is cast to LinearLayout, which the
        // layout's top-level view must be.
        return new ActivityQaBinding((LinearLayout) rootView, toolbar, qaItem1, qaItem5, qaItem7);
    }
}
