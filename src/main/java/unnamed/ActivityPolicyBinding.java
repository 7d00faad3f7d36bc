/*
 * Ties the policy screen's layout to a toolbar and a web view: inflate creates the tree, and bind
 * looks up both children in turn and fails fast with the missing view's resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import com.dorvetor.familyphotoframe.ui.customview.CustomToolbar;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.familyphotoframe.R;

/**
 * The privacy policy screen: toolbar and the page.
 */
public final class ActivityPolicyBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final CustomToolbar toolbar;
    public final WebView webView;

    public ActivityPolicyBinding(LinearLayout rootView, CustomToolbar toolbar, WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityPolicyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the root gets its layout params; the root is added by hand
        // below, which needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_policy, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityPolicyBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first missing one.
        int id;
        id = R.id.toolbar;
        // findChildViewById searches below rootView, not rootView itself, and the generic call
        // casts the found view to the declared type, so a view of another type under this id
        // throws ClassCastException.
        CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.webView;
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // rootView has to be the layout's LinearLayout root, or this cast throws.
        return new ActivityPolicyBinding((LinearLayout) rootView, toolbar, webView);
    }
}
