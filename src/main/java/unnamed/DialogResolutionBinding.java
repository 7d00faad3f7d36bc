/*
 * View binding for the dialog_resolution layout: a LinearLayout root holding two resolution
 * checkboxes and a title text view. inflate builds the view tree and hands it to bind. bind looks
 * up each child by ID and either returns a binding holding all four views or throws naming the
 * first view it could not find.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorvetor.familyphotoframe.R;

public final class DialogResolutionBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatCheckBox checkboxHighResolution;

    public final AppCompatCheckBox checkboxRegularResolution;

    public final AppCompatTextView tvLanguageTitle;

    public DialogResolutionBinding(LinearLayout rootView, AppCompatCheckBox checkboxHighResolution, AppCompatCheckBox checkboxRegularResolution, AppCompatTextView tvLanguageTitle) {
        this.rootView = rootView;
        this.checkboxHighResolution = checkboxHighResolution;
        this.checkboxRegularResolution = checkboxRegularResolution;
        this.tvLanguageTitle = tvLanguageTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching so that the inflated layout root, not the parent, is returned and
     * bound. When attachToParent is true the root is added to the parent afterwards, which needs a
     * non-null parent.
     */
    public static DialogResolutionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_resolution, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public static DialogResolutionBinding bind(View rootView) {
        // id always holds the ID being looked up, so a failure message names the first missing
        // view. For example, if only checkboxRegularResolution is absent, id is
        // R.id.checkboxRegularResolution when the checks fall through to the throw.
        int id = R.id.checkboxHighResolution;
        AppCompatCheckBox checkboxHighResolution = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, R.id.checkboxHighResolution);
        if (checkboxHighResolution != null) {
            id = R.id.checkboxRegularResolution;
            AppCompatCheckBox checkboxRegularResolution = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, R.id.checkboxRegularResolution);
            if (checkboxRegularResolution != null) {
                id = R.id.tvLanguageTitle;
                AppCompatTextView tvLanguageTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvLanguageTitle);
                if (tvLanguageTitle != null) {
                    // The root is cast to LinearLayout, so binding any other root type throws
                    // ClassCastException.
                    return new DialogResolutionBinding((LinearLayout) rootView, checkboxHighResolution, checkboxRegularResolution, tvLanguageTitle);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
