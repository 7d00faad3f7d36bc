/*
 * Holds the root and ten child views of the pattern library panel layout, each looked up once and
 * kept in a public final field. inflate builds the view tree and hands it to bind, which checks
 * every required child by id in declaration order and fails on the first one absent. Callers then
 * reach the views through the fields rather than by searching the tree again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.familyphotoframe.R;

/** View binding of res/layout/pattern_lib_view.xml. */
public final class PatternLibViewBinding implements ViewBinding {
    /**
     * The root is the inflated layout itself, also returned by getRoot, so adding it to a
     * container adds the whole panel.
     */
    public final LinearLayout rootView;
    public final AppCompatTextView buttonHeader;
    public final ConstraintLayout clHeader;
    public final FrameLayout flColor;
    public final FrameLayout flShop;
    public final FrameLayout flSubPattern;
    public final AppCompatImageView imageBack;
    public final RecyclerView recyclerColor;
    public final RecyclerView recyclerPattern;
    public final RecyclerView recyclerSubPattern;
    public final AppCompatTextView textTitle;

    public PatternLibViewBinding(LinearLayout rootView, AppCompatTextView buttonHeader, ConstraintLayout clHeader, FrameLayout flColor, FrameLayout flShop, FrameLayout flSubPattern, AppCompatImageView imageBack, RecyclerView recyclerColor, RecyclerView recyclerPattern, RecyclerView recyclerSubPattern, AppCompatTextView textTitle) {
        this.rootView = rootView;
        this.buttonHeader = buttonHeader;
        this.clHeader = clHeader;
        this.flColor = flColor;
        this.flShop = flShop;
        this.flSubPattern = flSubPattern;
        this.imageBack = imageBack;
        this.recyclerColor = recyclerColor;
        this.recyclerPattern = recyclerPattern;
        this.recyclerSubPattern = recyclerSubPattern;
        this.textTitle = textTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Gives a detached tree with no parent layout params; the caller must add getRoot to a
     * container itself.
     */
    public static PatternLibViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PatternLibViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes turn into fitting layout
        // params; attach is false here and the add below is done by hand, so the view is never
        // attached twice. With attachToParent true the parent must not be null.
        View root = inflater.inflate(R.layout.pattern_lib_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree holding these ids, not only one from inflate, as long as its root is
     * a LinearLayout.
     */
    public static PatternLibViewBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null the message names
        // that view, for example the resource name of recyclerColor if only that one is absent.
        int id;
        id = R.id.buttonHeader;
        // findChildViewById searches below the root's children, so these ids must lie under the
        // root, not on the root itself.
        AppCompatTextView buttonHeader = ViewBindings.findChildViewById(rootView, id);
        if (buttonHeader == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.clHeader;
        ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
        if (clHeader == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.flColor;
        FrameLayout flColor = ViewBindings.findChildViewById(rootView, id);
        if (flColor == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.flShop;
        FrameLayout flShop = ViewBindings.findChildViewById(rootView, id);
        if (flShop == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.flSubPattern;
        FrameLayout flSubPattern = ViewBindings.findChildViewById(rootView, id);
        if (flSubPattern == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageBack;
        AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
        if (imageBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recyclerColor;
        RecyclerView recyclerColor = ViewBindings.findChildViewById(rootView, id);
        if (recyclerColor == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recyclerPattern;
        RecyclerView recyclerPattern = ViewBindings.findChildViewById(rootView, id);
        if (recyclerPattern == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recyclerSubPattern;
        RecyclerView recyclerSubPattern = ViewBindings.findChildViewById(rootView, id);
        if (recyclerSubPattern == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // textTitle is checked last; reaching this lookup means the nine views before it were all
        // present.
        id = R.id.textTitle;
        AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
        if (textTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast throws ClassCastException when the root is another view type, even if every
        // child was found.
        return new PatternLibViewBinding((LinearLayout) rootView, buttonHeader, clHeader, flColor, flShop, flSubPattern, imageBack, recyclerColor, recyclerPattern, recyclerSubPattern, textTitle);
    }
}
