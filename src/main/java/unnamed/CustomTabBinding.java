/*
 * Wraps the tab layout, whose root is itself the single TextView, so inflating or binding yields
 * one object holding that view. inflate creates the view and hands it to bind, which only casts
 * the root, so there is no child lookup to fail.
 */
package unnamed;

import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.familyphotoframe.R;

/**
 * View binding of res/layout/custom_tab.xml.
 */
public final class CustomTabBinding implements ViewBinding {
    @NonNull
    public final TextView tabText;

    /**
     * Same object as tabText; both fields and getRoot refer to the one TextView.
     */
    @NonNull
    public final TextView root;

    public CustomTabBinding(@NonNull TextView tabText) {
        this.tabText = tabText;
        this.root = tabText;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return tabText;
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params here; the addView below does the attaching, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.custom_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomTabBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the layout's root is not a TextView.
        return new CustomTabBinding((TextView) rootView);
    }
}
