/*
 * Holds typed references to the views of one inflated layout so callers avoid repeated id lookups.
 * inflate creates the view tree from the layout resource, optionally adds it to a parent, and
 * hands it to bind. bind finds each required child by id in a fixed order and either builds the
 * binding from all of them or throws on the first one that is absent. All fields are final and set
 * once by the constructor, so a binding always reflects the tree it was made from.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.tabs.TabLayout;
import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.ui.customview.RatioLibView;
import com.dorvetor.familyphotoframe.ui.customview.collage.BlurBackgroundLibView;
import com.dorvetor.familyphotoframe.ui.customview.collage.BorderLibView;
import com.dorvetor.familyphotoframe.ui.customview.collage.PatternLibView;
import com.dorvetor.familyphotoframe.ui.customview.template.TemplateLibView;

public final class LayoutLibBinding implements ViewBinding {
    
    /**
     * The layout's top view; bind requires it to be a ConstraintLayout and returns it from
     * getRoot.
     */
    public final ConstraintLayout root;
    
    public final BlurBackgroundLibView blurBackgroundLibView;
    
    public final BorderLibView borderLibView;
    
    /**
     * Found under the clHeader id, not an id matching this field's name.
     */
    public final ConstraintLayout headerLayout;
    
    /**
     * Filled from the constructor's templateLayout argument and looked up by the clTemplateLibView
     * id.
     */
    public final ConstraintLayout clTemplateLibView;
    
    public final Guideline guideline;
    
    public final AppCompatImageView imageDone;
    
    public final PatternLibView patternLibView;
    
    public final RatioLibView ratioLibView;
    
    public final TabLayout tabLayout;
    
    public final TemplateLibView templateLibView;
    
    public final AppCompatTextView tvRatioTemplate;
    
    public final AppCompatTextView tvTitleRatio;
    
    /**
     * Typed as plain View, so bind stores it without a cast.
     */
    public final View viewLine;

    /**
     * Argument order must match the call in bind; swapping two views of the same type would
     * compile but bind the wrong widgets.
     */
    public LayoutLibBinding(ConstraintLayout root, BlurBackgroundLibView blurBackgroundLibView, BorderLibView borderLibView, ConstraintLayout headerLayout, ConstraintLayout templateLayout, Guideline guideline, AppCompatImageView imageDone, PatternLibView patternLibView, RatioLibView ratioLibView, TabLayout tabLayout, TemplateLibView templateLibView, AppCompatTextView tvRatioTemplate, AppCompatTextView tvTitleRatio, View viewLine) {
        this.root = root;
        this.blurBackgroundLibView = blurBackgroundLibView;
        this.borderLibView = borderLibView;
        this.headerLayout = headerLayout;
        this.clTemplateLibView = templateLayout;
        this.guideline = guideline;
        this.imageDone = imageDone;
        this.patternLibView = patternLibView;
        this.ratioLibView = ratioLibView;
        this.tabLayout = tabLayout;
        this.templateLibView = templateLibView;
        this.tvRatioTemplate = tvRatioTemplate;
        this.tvTitleRatio = tvTitleRatio;
        this.viewLine = viewLine;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attachment off so the inflater does not add the view itself, then adds it only
     * when asked; parent must be non-null when attachToParent is true, since addView is called on
     * it.
     */
    public static LayoutLibBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only if the previous one succeeded, so a binding is returned only when all
     * thirteen children exist; for example, if imageDone is absent, patternLibView and every later
     * view are never searched.
     */
    public static LayoutLibBinding bind(View rootView) {

        // id is updated before each search so that, on failure, it still holds the id of the view
        // that could not be found.
        int id = R.id.blurBackgroundLibView;
        // The cast throws ClassCastException if a view with this id exists but has another type;
        // the same holds for each cast below.
        BlurBackgroundLibView blurBackgroundLibView = (BlurBackgroundLibView) ViewBindings.findChildViewById(rootView, id);
        if (blurBackgroundLibView != null) {
            id = R.id.borderLibView;
            BorderLibView borderLibView = (BorderLibView) ViewBindings.findChildViewById(rootView, id);
            if (borderLibView != null) {
                id = R.id.clHeader;
                ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (headerLayout != null) {
                    id = R.id.clTemplateLibView;
                    ConstraintLayout templateLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (templateLayout != null) {
                        id = R.id.guideline;
                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                        if (guideline != null) {
                            id = R.id.imageDone;
                            AppCompatImageView imageDone = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imageDone != null) {
                                id = R.id.patternLibView;
                                PatternLibView patternLibView = (PatternLibView) ViewBindings.findChildViewById(rootView, id);
                                if (patternLibView != null) {
                                    id = R.id.ratioLibView;
                                    RatioLibView ratioLibView = (RatioLibView) ViewBindings.findChildViewById(rootView, id);
                                    if (ratioLibView != null) {
                                        id = R.id.tabLayout;
                                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (tabLayout != null) {
                                            id = R.id.templateLibView;
                                            TemplateLibView templateLibView = (TemplateLibView) ViewBindings.findChildViewById(rootView, id);
                                            if (templateLibView != null) {
                                                id = R.id.tvRatioTemplate;
                                                AppCompatTextView tvRatioTemplate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvRatioTemplate != null) {
                                                    id = R.id.tvTitleRatio;
                                                    AppCompatTextView tvTitleRatio = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvTitleRatio != null) {
                                                        id = R.id.viewLine;
                                                        View viewLine = ViewBindings.findChildViewById(rootView, id);
                                                        if (viewLine != null) {
                                                            // The root itself is cast here, so a root that is
                                                            // not a ConstraintLayout fails only after every
                                                            // child was found.
                                                            return new LayoutLibBinding((ConstraintLayout) rootView, blurBackgroundLibView, borderLibView, headerLayout, templateLayout, guideline, imageDone, patternLibView, ratioLibView, tabLayout, templateLibView, tvRatioTemplate, tvTitleRatio, viewLine);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message names the resource of the missing id,
        // for instance the tabLayout entry when the tab layout is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
