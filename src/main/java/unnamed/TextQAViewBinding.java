/*
 * Holds direct references to every child view of the text_qa_view layout, so callers reach them
 * without repeated lookups. inflate builds the layout from the resource and hands the new view to
 * bind. bind looks up each child by id in a fixed order and passes the results to the constructor.
 * A missing child stops binding with a NullPointerException naming that id, so a layout edit that
 * drops or renames one of these views fails on the first inflation rather than later.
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
 * TextQAView's content: a question, its expand icon and up to four answer paragraphs, each with two pictures.
 */
public final class TextQAViewBinding implements ViewBinding {
    /**
     * The inflated top-level view; bind requires it to be a LinearLayout, and getRoot returns it.
     */
    public final LinearLayout rootView;

    /**
     * The title text view and the icon beside it; both must exist in the layout for bind to
     * succeed.
     */
    public final AppCompatTextView tvQATitle;
    public final AppCompatImageView imageExtend;
    /**
     * The answer rows follow one pattern for N from 1 to 4: tvQAExtendN is the text view, and
     * imageQAN and imageQAN1 are its two image views.
     */
    public final AppCompatTextView tvQAExtend1;
    public final AppCompatImageView imageQA1;
    public final AppCompatImageView imageQA11;
    public final AppCompatTextView tvQAExtend2;
    public final AppCompatImageView imageQA2;
    public final AppCompatImageView imageQA21;
    public final AppCompatTextView tvQAExtend3;
    public final AppCompatImageView imageQA3;
    public final AppCompatImageView imageQA31;
    public final AppCompatTextView tvQAExtend4;
    public final AppCompatImageView imageQA4;
    public final AppCompatImageView imageQA41;

    /**
     * Only stores the references, with no lookup or null check, so any caller that bypasses bind
     * must pass non-null views itself.
     */
    public TextQAViewBinding(LinearLayout rootView, AppCompatTextView tvQATitle, AppCompatImageView imageExtend, AppCompatTextView tvQAExtend1, AppCompatImageView imageQA1, AppCompatImageView imageQA11, AppCompatTextView tvQAExtend2, AppCompatImageView imageQA2, AppCompatImageView imageQA21, AppCompatTextView tvQAExtend3, AppCompatImageView imageQA3, AppCompatImageView imageQA31, AppCompatTextView tvQAExtend4, AppCompatImageView imageQA4, AppCompatImageView imageQA41) {
        this.rootView = rootView;
        this.tvQATitle = tvQATitle;
        this.imageExtend = imageExtend;
        this.tvQAExtend1 = tvQAExtend1;
        this.imageQA1 = imageQA1;
        this.imageQA11 = imageQA11;
        this.tvQAExtend2 = tvQAExtend2;
        this.imageQA2 = imageQA2;
        this.imageQA21 = imageQA21;
        this.tvQAExtend3 = tvQAExtend3;
        this.imageQA3 = imageQA3;
        this.imageQA31 = imageQA31;
        this.tvQAExtend4 = tvQAExtend4;
        this.imageQA4 = imageQA4;
        this.imageQA41 = imageQA41;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is left
     * unattached.
     */
    public static TextQAViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because it is then used directly for
     * addView.
     */
    public static TextQAViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent while still returning the layout's own root view; attaching is done
        // separately below.
        View view = inflater.inflate(R.layout.text_qa_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Performs fourteen lookups in layout order. findChildViewById searches the views below
     * rootView but not rootView itself, so the ids may sit at any depth inside it.
     */
    public static TextQAViewBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first missing one.
        int id;
        id = R.id.tvQATitle;
        AppCompatTextView tvQATitle = ViewBindings.findChildViewById(rootView, id);
        if (tvQATitle == null) {
            // getResourceName turns the int id into its package:type/name form, so a missing title
            // view reports a name ending in id/tvQATitle.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageExtend;
        AppCompatImageView imageExtend = ViewBindings.findChildViewById(rootView, id);
        if (imageExtend == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvQAExtend1;
        AppCompatTextView tvQAExtend1 = ViewBindings.findChildViewById(rootView, id);
        if (tvQAExtend1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageQA1;
        AppCompatImageView imageQA1 = ViewBindings.findChildViewById(rootView, id);
        if (imageQA1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageQA11;
        AppCompatImageView imageQA11 = ViewBindings.findChildViewById(rootView, id);
        if (imageQA11 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The second answer row is checked the same way as the first: text view first, then its
        // two images.
        id = R.id.tvQAExtend2;
        AppCompatTextView tvQAExtend2 = ViewBindings.findChildViewById(rootView, id);
        if (tvQAExtend2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageQA2;
        AppCompatImageView imageQA2 = ViewBindings.findChildViewById(rootView, id);
        if (imageQA2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageQA21;
        AppCompatImageView imageQA21 = ViewBindings.findChildViewById(rootView, id);
        if (imageQA21 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvQAExtend3;
        AppCompatTextView tvQAExtend3 = ViewBindings.findChildViewById(rootView, id);
        if (tvQAExtend3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageQA3;
        AppCompatImageView imageQA3 = ViewBindings.findChildViewById(rootView, id);
        if (imageQA3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageQA31;
        AppCompatImageView imageQA31 = ViewBindings.findChildViewById(rootView, id);
        if (imageQA31 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The last row's three lookups; once they pass, all fourteen children are known to be
        // non-null.
        id = R.id.tvQAExtend4;
        AppCompatTextView tvQAExtend4 = ViewBindings.findChildViewById(rootView, id);
        if (tvQAExtend4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageQA4;
        AppCompatImageView imageQA4 = ViewBindings.findChildViewById(rootView, id);
        if (imageQA4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageQA41;
        AppCompatImageView imageQA41 = ViewBindings.findChildViewById(rootView, id);
        if (imageQA41 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast needs rootView to be a LinearLayout; any other root type throws
        // ClassCastException here, after every lookup has already passed.
        return new TextQAViewBinding((LinearLayout) rootView, tvQATitle, imageExtend, tvQAExtend1, imageQA1, imageQA11, tvQAExtend2, imageQA2, imageQA21, tvQAExtend3, imageQA3, imageQA31, tvQAExtend4, imageQA4, imageQA41);
    }
}
