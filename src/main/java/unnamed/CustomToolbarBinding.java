/*
 * Binds the inflated toolbar layout, a LinearLayout root with six child views fetched by id.
 * inflate creates the view tree and passes it to bind. bind looks up each child in a fixed order,
 * fails on the first absent one, and only then builds the binding. The fields are public and
 * final, so callers read the views directly once binding succeeds.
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
 * CustomToolbar's content: back icon, title with its up/down arrow, text action, icon action, bottom line.
 */
public final class CustomToolbarBinding implements ViewBinding {
    /**
     * The inflated root, and what getRoot returns; it is cast in bind, not looked up by id.
     */
    public final LinearLayout rootView;

    public final AppCompatImageView imageBack;
    public final AppCompatTextView tvTitle;
    public final AppCompatImageView imageUpDown;
    public final AppCompatTextView tvAction;
    public final AppCompatImageView imageAction;
    public final View viewLineToolbar;

    /**
     * Stores the views as given, without checks; bind is the path that guarantees none is null.
     */
    public CustomToolbarBinding(LinearLayout rootView, AppCompatImageView imageBack, AppCompatTextView tvTitle, AppCompatImageView imageUpDown, AppCompatTextView tvAction, AppCompatImageView imageAction, View viewLineToolbar) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.tvTitle = tvTitle;
        this.imageUpDown = imageUpDown;
        this.tvAction = tvAction;
        this.imageAction = imageAction;
        this.viewLineToolbar = viewLineToolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is given, so the result is detached and the root gets no layout params from the
     * XML.
     */
    public static CustomToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets parent supply layout params; the addView
        // below attaches, so parent must be non-null whenever attachToParent is true.
        View view = inflater.inflate(R.layout.custom_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CustomToolbarBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first missing one.
        int id;
        id = R.id.imageBack;
        // findChildViewById searches beneath rootView; a null result means the layout lacks this
        // id, and that aborts the whole bind.
        AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
        if (imageBack == null) {
            // getResourceName turns the int id into its full package:type/name form, so the crash
            // message names the missing view instead of showing a raw number.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvTitle;
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageUpDown;
        AppCompatImageView imageUpDown = ViewBindings.findChildViewById(rootView, id);
        if (imageUpDown == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvAction;
        AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
        if (tvAction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageAction;
        AppCompatImageView imageAction = ViewBindings.findChildViewById(rootView, id);
        if (imageAction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.viewLineToolbar;
        View viewLineToolbar = ViewBindings.findChildViewById(rootView, id);
        if (viewLineToolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast assumes the layout's root is a LinearLayout; any other root throws
        // ClassCastException here, after all lookups have passed.
        return new CustomToolbarBinding((LinearLayout) rootView, imageBack, tvTitle, imageUpDown, tvAction, imageAction, viewLineToolbar);
    }
}
