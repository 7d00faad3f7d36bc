/*
 * Binds the language layout to typed fields. inflate builds the view tree and optionally attaches
 * it, and bind finds the toolbar, the language list and the banner frame by id, throwing on the
 * first one that is absent. getRoot returns the LinearLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvetor.familyphotoframe.ui.customview.CustomToolbar;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.familyphotoframe.R;

/**
 * The language screen: toolbar with the apply action, the languages, the banner slot.
 */
public final class ActivityLanguageBinding implements ViewBinding {
    /**
     * Public here, and the same view that getRoot returns.
     */
    public final LinearLayout rootView;

    public final CustomToolbar toolbar;
    public final RecyclerView recyclerLanguage;
    public final FrameLayout flBannerAds;

    /**
     * Public and unchecked; bind is the path that ensures every view exists.
     */
    public ActivityLanguageBinding(LinearLayout rootView, CustomToolbar toolbar, RecyclerView recyclerLanguage, FrameLayout flBannerAds) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerLanguage = recyclerLanguage;
        this.flBannerAds = flBannerAds;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
        // Null parent and no attaching, so the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    public static ActivityLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, not the parent; the
        // optional addView attaches it and needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityLanguageBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first missing one.
        int id;
        id = R.id.toolbar;
        // The generic lookup casts on assignment, so a view of the wrong class under this id
        // throws ClassCastException rather than returning null.
        CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recyclerLanguage;
        RecyclerView recyclerLanguage = ViewBindings.findChildViewById(rootView, id);
        if (recyclerLanguage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.flBannerAds;
        FrameLayout flBannerAds = ViewBindings.findChildViewById(rootView, id);
        if (flBannerAds == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Unchecked cast: a root that is not a LinearLayout throws ClassCastException.
        return new ActivityLanguageBinding((LinearLayout) rootView, toolbar, recyclerLanguage, flBannerAds);
    }
}
