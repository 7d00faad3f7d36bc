/*
 * Gives typed access to the close button and the template RecyclerView inside the template_lib
 * layout, whose root must be a LinearLayout. Both inflate overloads end in bind, which finds each
 * child once, so callers read fields instead of calling findViewById.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.familyphotoframe.R;

/** View binding of res/layout/template_lib.xml. */
public final class TemplateLibBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView buttonClose;
    public final RecyclerView recyclerTemplate;

    public TemplateLibBinding(LinearLayout rootView, AppCompatImageView buttonClose, RecyclerView recyclerTemplate) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.recyclerTemplate = recyclerTemplate;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root element's layout_* attributes produce no LayoutParams until the
     * caller adds the view to a container.
     */
    public static TemplateLibBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated detached and added by hand, so bind gets the inflated root and
     * not the parent. When attachToParent is true, parent must be non-null or addView throws
     * NullPointerException.
     */
    public static TemplateLibBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.template_lib, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The children are looked up in the order written here, and the first one not found stops the
     * bind with its resource name in the message. A root that is not a LinearLayout fails at the
     * cast instead.
     */
    public static TemplateLibBinding bind(View rootView) {
        int id;
        id = R.id.buttonClose;
        AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
        if (buttonClose == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recyclerTemplate;
        RecyclerView recyclerTemplate = ViewBindings.findChildViewById(rootView, id);
        if (recyclerTemplate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new TemplateLibBinding((LinearLayout) rootView, buttonClose, recyclerTemplate);
    }
}
