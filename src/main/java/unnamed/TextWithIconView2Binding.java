/*
 * Gives typed access to the views of the text_with_icon_view2 layout. Either inflate method builds
 * the layout and hands its root to bind, which finds the four child views by id and wraps them
 * with the root in a new binding. A layout missing any of them fails at bind time, not later when
 * a field is first used.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.familyphotoframe.R;

/**
 * TextWithIconView2's content: start icon, title, content line and end icon.
 */
public final class TextWithIconView2Binding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatImageView imageIconStart;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvContent;
    public final AppCompatImageView imageIconEnd;

    public TextWithIconView2Binding(LinearLayout rootView, AppCompatImageView imageIconStart, AppCompatTextView tvTitle, AppCompatTextView tvContent, AppCompatImageView imageIconEnd) {
        this.rootView = rootView;
        this.imageIconStart = imageIconStart;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.imageIconEnd = imageIconEnd;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the layout root's own layout attributes are not turned into layout params,
     * and the view stays detached.
     */
    public static TextWithIconView2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TextWithIconView2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false so the returned view is the layout root
        // itself, then attaches it by hand; passing true therefore needs a non-null parent.
        View view = inflater.inflate(R.layout.text_with_icon_view2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Works on any view that already holds these ids, such as one inflated elsewhere. The four
     * lookups run in field order, and the first absent id ends the bind with a
     * NullPointerException naming that resource.
     */
    public static TextWithIconView2Binding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first missing one.
        int id;
        id = R.id.imageIconStart;
        AppCompatImageView imageIconStart = ViewBindings.findChildViewById(rootView, id);
        if (imageIconStart == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvTitle;
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvContent;
        AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageIconEnd;
        AppCompatImageView imageIconEnd = ViewBindings.findChildViewById(rootView, id);
        if (imageIconEnd == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must itself be a LinearLayout; any other root type throws ClassCastException
        // here, after all four children were found.
        return new TextWithIconView2Binding((LinearLayout) rootView, imageIconStart, tvTitle, tvContent, imageIconEnd);
    }
}
