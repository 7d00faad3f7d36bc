/*
 * View binding for the text-editing fragment layout. inflate creates the layout, and bind resolves
 * ten required child views by id, failing with a NullPointerException that names the first id not
 * found. The root view is cast to NewConstraintLayout and stored in three fields (rootView,
 * contentView and layoutRoot). imageClose is stored in two fields. In both cases the fields refer
 * to one view object, not to separate views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.ui.customview.text.NewConstraintLayout;
import com.xiaopo.flying.sticker.data.StickerView;

public final class TextFragmentBinding implements ViewBinding {
    public final ConstraintLayout clContent;
    /**
     * Not looked up by id. bind passes the root view here, so this is the same object as rootView.
     */
    public final NewConstraintLayout contentView;
    public final AppCompatEditText edtContent;
    public final LinearLayout flContent;
    public final AppCompatImageView imageBackText;
    public final AppCompatImageView imageClose;
    public final AppCompatImageView imageSaveText;
    public final LinearLayout llControl;
    public final RecyclerView recyclerControl;
    public final NewConstraintLayout rootView;
    /** The root again, as the editor names it. */
    public final NewConstraintLayout layoutRoot;
    /** imageClose again, as the editor names it. */
    public final AppCompatImageView btnClose;
    public final StickerView stickerView;
    public final ViewPager2 viewPagerText;

    /**
     * Parameters follow bind's lookup order, with the root passed first and again ninth. The alias
     * fields are filled from the same arguments, not from new lookups.
     */
    public TextFragmentBinding(NewConstraintLayout newConstraintLayout, ConstraintLayout constraintLayout, AppCompatEditText appCompatEditText, LinearLayout linearLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, LinearLayout linearLayout2, NewConstraintLayout newConstraintLayout2, RecyclerView recyclerView, StickerView stickerView, ViewPager2 viewPager2) {
        this.rootView = newConstraintLayout;
        this.clContent = constraintLayout;
        this.edtContent = appCompatEditText;
        this.flContent = linearLayout;
        this.imageBackText = appCompatImageView;
        this.imageClose = appCompatImageView2;
        this.imageSaveText = appCompatImageView3;
        this.llControl = linearLayout2;
        this.contentView = newConstraintLayout2;
        this.recyclerControl = recyclerView;
        this.stickerView = stickerView;
        this.viewPagerText = viewPager2;
        this.layoutRoot = newConstraintLayout;
        this.btnClose = appCompatImageView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public NewConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Creates a detached binding. With no parent, nothing is attached, and the root's layout
     * params are not resolved against a parent.
     */
    public static TextFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TextFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is always inflated detached and then added by hand when z is true, so
        // viewGroup must be non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.fragment_text, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static TextFragmentBinding bind(View view) {
        // i tracks the id being looked up, so the exception at the end names the view that was
        // missing. Lookups stop at the first null.
        int i = R.id.clContent;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clContent);
        if (constraintLayout != null) {
            i = R.id.edtContent;
            AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.edtContent);
            if (appCompatEditText != null) {
                i = R.id.flContent;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.flContent);
                if (linearLayout != null) {
                    i = R.id.imageBackText;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageBackText);
                    if (appCompatImageView != null) {
                        i = R.id.imageClose;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageClose);
                        if (appCompatImageView2 != null) {
                            i = R.id.imageSaveText;
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageSaveText);
                            if (appCompatImageView3 != null) {
                                i = R.id.llControl;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llControl);
                                if (linearLayout2 != null) {
                                    // The root cast happens here, between lookups. A root of
                                    // another type throws ClassCastException before
                                    // recyclerControl, stickerView and viewPagerText are checked.
                                    NewConstraintLayout newConstraintLayout = (NewConstraintLayout) view;
                                    i = R.id.recyclerControl;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerControl);
                                    if (recyclerView != null) {
                                        i = R.id.stickerView;
                                        StickerView stickerView = (StickerView) ViewBindings.findChildViewById(view, R.id.stickerView);
                                        if (stickerView != null) {
                                            i = R.id.viewPagerText;
                                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPagerText);
                                            if (viewPager2 != null) {
                                                // newConstraintLayout is passed twice, filling both
                                                // rootView and contentView. The constructor also
                                                // copies it into layoutRoot.
                                                return new TextFragmentBinding(newConstraintLayout, constraintLayout, appCompatEditText, linearLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, linearLayout2, newConstraintLayout, recyclerView, stickerView, viewPager2);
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
        // Only reached after a null lookup. The message carries the resource name of the id held
        // in i at that point.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
