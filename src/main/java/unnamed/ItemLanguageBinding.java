/*
 * Binds the three required child views of an item_language row to typed fields. Either inflate
 * overload creates the layout and passes its root to bind. bind looks up the flag image, the label
 * and the tick in that order and stops at the first one that is absent. The returned holder keeps
 * the root and the three children for the caller to fill.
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
 * One language row: flag, name in its own language, selection tick.
 */
public final class ItemLanguageBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatImageView imageFlag;
    public final AppCompatTextView tvLanguage;
    public final AppCompatImageView imageSelected;

    public ItemLanguageBinding(LinearLayout rootView, AppCompatImageView imageFlag, AppCompatTextView tvLanguage, AppCompatImageView imageSelected) {
        this.rootView = rootView;
        this.imageFlag = imageFlag;
        this.tvLanguage = tvLanguage;
        this.imageSelected = imageSelected;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is left
     * unattached.
     */
    public static ItemLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so that inflate returns the row itself. The optional addView then
        // attaches it, which needs a non-null parent.
        View view = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemLanguageBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first missing one.
        int id;
        id = R.id.imageFlag;
        AppCompatImageView imageFlag = ViewBindings.findChildViewById(rootView, id);
        if (imageFlag == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvLanguage;
        AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
        if (tvLanguage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageSelected;
        AppCompatImageView imageSelected = ViewBindings.findChildViewById(rootView, id);
        if (imageSelected == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast needs the layout root to be a LinearLayout; any other root type fails here with
        // ClassCastException, after all three lookups have succeeded.
        return new ItemLanguageBinding((LinearLayout) rootView, imageFlag, tvLanguage, imageSelected);
    }
}
