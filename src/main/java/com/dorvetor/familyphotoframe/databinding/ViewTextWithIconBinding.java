/*
 * Turns an inflated view_text_with_icon layout into typed references to its icon and text views.
 * Both inflate overloads inflate the layout without attaching it, add it to the parent only on
 * request, then hand it to bind. bind looks up each child by id and fails on the first one absent.
 */
package com.dorvetor.familyphotoframe.databinding;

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
 * TextWithIconView's content: icon and text.
 */
public final class ViewTextWithIconBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatImageView imageIcon;
    public final AppCompatTextView textView;

    public ViewTextWithIconBinding(LinearLayout rootView, AppCompatImageView imageIcon, AppCompatTextView textView) {
        this.rootView = rootView;
        this.imageIcon = imageIcon;
        this.textView = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewTextWithIconBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewTextWithIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and calling addView afterwards still lets the parent supply
        // layout params. A true attachToParent needs a non-null parent, since addView is called on
        // it.
        View view = inflater.inflate(R.layout.view_text_with_icon, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Throws NullPointerException naming the first missing child id; rootView must be the layout's
     * LinearLayout.
     */
    public static ViewTextWithIconBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first missing one.
        int id;
        id = R.id.imageIcon;
        AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
        if (imageIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textView;
        AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast throws ClassCastException if rootView is not a LinearLayout.
        return new ViewTextWithIconBinding((LinearLayout) rootView, imageIcon, textView);
    }
}
