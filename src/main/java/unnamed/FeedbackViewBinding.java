/*
 * Binds the feedback form's views from R.layout.feedback_view into typed fields: a close button,
 * four topic options, a text field inside layoutFeedback, and a submit button. inflate builds the
 * view tree and hands it to bind. bind looks up each child by id in a fixed order and fails on the
 * first one missing, so once a binding exists every field is non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.gs.rate.NewConstraintLayout;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.familyphotoframe.R;

/**
 * The feedback form: close, four topics, the text and submit.
 */
public final class FeedbackViewBinding implements ViewBinding {
    /**
     * The inflated root; bind casts the root view to LinearLayout, so the layout's top element
     * must be one.
     */
    public final LinearLayout rootView;

    public final AppCompatImageView buttonClose;
    public final AppCompatTextView optionFeatureQuality;
    public final AppCompatTextView optionCrash;
    public final AppCompatTextView optionBug;
    public final AppCompatTextView optionOthers;
    public final NewConstraintLayout layoutFeedback;
    public final AppCompatEditText editFeedback;
    public final AppCompatTextView buttonSubmit;

    /**
     * Takes views that are already found; bind is the path that checks they exist before calling
     * this.
     */
    public FeedbackViewBinding(LinearLayout rootView, AppCompatImageView buttonClose, AppCompatTextView optionFeatureQuality, AppCompatTextView optionCrash, AppCompatTextView optionBug, AppCompatTextView optionOthers, NewConstraintLayout layoutFeedback, AppCompatEditText editFeedback, AppCompatTextView buttonSubmit) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.optionFeatureQuality = optionFeatureQuality;
        this.optionCrash = optionCrash;
        this.optionBug = optionBug;
        this.optionOthers = optionOthers;
        this.layoutFeedback = layoutFeedback;
        this.editFeedback = editFeedback;
        this.buttonSubmit = buttonSubmit;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container.
     */
    public static FeedbackViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent so its layout parameters apply, but never lets the inflater attach.
     * When attachToParent is true the view is added here, which needs a non-null parent.
     */
    public static FeedbackViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater returning the new view rather than the parent.
        View view = inflater.inflate(R.layout.feedback_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the eight children in this order: buttonClose, optionFeatureQuality, optionCrash,
     * optionBug, optionOthers, layoutFeedback, editFeedback, buttonSubmit. If, say, optionBug is
     * missing, the NullPointerException names its resource and the later ones are never checked.
     */
    public static FeedbackViewBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first missing one.
        int id;
        id = R.id.buttonClose;
        AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
        if (buttonClose == null) {
            // getResourceName turns the numeric id into its package:type/name form for the
            // message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.optionFeatureQuality;
        AppCompatTextView optionFeatureQuality = ViewBindings.findChildViewById(rootView, id);
        if (optionFeatureQuality == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.optionCrash;
        AppCompatTextView optionCrash = ViewBindings.findChildViewById(rootView, id);
        if (optionCrash == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.optionBug;
        AppCompatTextView optionBug = ViewBindings.findChildViewById(rootView, id);
        if (optionBug == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.optionOthers;
        AppCompatTextView optionOthers = ViewBindings.findChildViewById(rootView, id);
        if (optionOthers == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.layoutFeedback;
        NewConstraintLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
        if (layoutFeedback == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.editFeedback;
        AppCompatEditText editFeedback = ViewBindings.findChildViewById(rootView, id);
        if (editFeedback == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.buttonSubmit;
        AppCompatTextView buttonSubmit = ViewBindings.findChildViewById(rootView, id);
        if (buttonSubmit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only when all eight lookups succeed; a root that is not a LinearLayout throws
        // ClassCastException here.
        return new FeedbackViewBinding((LinearLayout) rootView, buttonClose, optionFeatureQuality, optionCrash, optionBug, optionOthers, layoutFeedback, editFeedback, buttonSubmit);
    }
}
