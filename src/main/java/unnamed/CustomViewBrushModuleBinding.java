/*
 * Binds the brush-module layout, a LinearLayout root holding thirteen views that bind fetches by
 * id. inflate creates the tree and passes it to bind. bind checks each id in turn, throws on the
 * first missing one, and then builds the binding with every view non-null. The constructor takes
 * views already found and does no checks of its own, so bind is what makes the non-null promise
 * hold. Callers keep the binding and read its public final fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.familyphotoframe.R;

/** View binding of res/layout/custom_view_brush_module.xml. */
public final class CustomViewBrushModuleBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot; it is not looked up by id.
     */
    public final LinearLayout rootView;
    public final AppCompatTextView buttonClear;
    public final AppCompatTextView buttonClose;
    public final AppCompatTextView buttonRedo;
    public final AppCompatTextView buttonUndo;
    public final AppCompatImageView imageDash;
    public final AppCompatImageView imageEraser;
    public final AppCompatImageView imageGlitter;
    public final AppCompatImageView imageNeon;
    public final AppCompatImageView imageNormal;
    /**
     * This binding sets neither adapters nor layout managers on the two RecyclerViews.
     */
    public final RecyclerView recyclerColor;
    public final RecyclerView recyclerGlitter;
    public final SeekBar seekBarSize;
    /**
     * A plain TextView, unlike the AppCompat views above, so the view under the textSize id must
     * be at least that type.
     */
    public final TextView textSize;

    /**
     * Argument order must match the call at the end of bind; swapping two views of the same type
     * would compile but bind them to the wrong fields.
     */
    public CustomViewBrushModuleBinding(LinearLayout rootView, AppCompatTextView buttonClear, AppCompatTextView buttonClose, AppCompatTextView buttonRedo, AppCompatTextView buttonUndo, AppCompatImageView imageDash, AppCompatImageView imageEraser, AppCompatImageView imageGlitter, AppCompatImageView imageNeon, AppCompatImageView imageNormal, RecyclerView recyclerColor, RecyclerView recyclerGlitter, SeekBar seekBarSize, TextView textSize) {
        this.rootView = rootView;
        this.buttonClear = buttonClear;
        this.buttonClose = buttonClose;
        this.buttonRedo = buttonRedo;
        this.buttonUndo = buttonUndo;
        this.imageDash = imageDash;
        this.imageEraser = imageEraser;
        this.imageGlitter = imageGlitter;
        this.imageNeon = imageNeon;
        this.imageNormal = imageNormal;
        this.recyclerColor = recyclerColor;
        this.recyclerGlitter = recyclerGlitter;
        this.seekBarSize = seekBarSize;
        this.textSize = textSize;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching, giving a detached root.
     */
    public static CustomViewBrushModuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomViewBrushModuleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching happens in the next
        // step, which needs a non-null parent.
        View root = inflater.inflate(R.layout.custom_view_brush_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomViewBrushModuleBinding bind(View rootView) {
        // Holds the id being looked up, so each throw reports that exact id; lookups run in field
        // order and stop at the first miss.
        int id;
        id = R.id.buttonClear;
        // findChildViewById is generic, so the result is typed by the variable it is assigned to;
        // a view of another class under this id fails with ClassCastException.
        AppCompatTextView buttonClear = ViewBindings.findChildViewById(rootView, id);
        if (buttonClear == null) {
            // The message carries the name from getResourceName, so a missing id reads as a
            // resource name in the crash rather than as a raw int.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.buttonClose;
        AppCompatTextView buttonClose = ViewBindings.findChildViewById(rootView, id);
        if (buttonClose == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.buttonRedo;
        AppCompatTextView buttonRedo = ViewBindings.findChildViewById(rootView, id);
        if (buttonRedo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.buttonUndo;
        AppCompatTextView buttonUndo = ViewBindings.findChildViewById(rootView, id);
        if (buttonUndo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageDash;
        AppCompatImageView imageDash = ViewBindings.findChildViewById(rootView, id);
        if (imageDash == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageEraser;
        AppCompatImageView imageEraser = ViewBindings.findChildViewById(rootView, id);
        if (imageEraser == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageGlitter;
        AppCompatImageView imageGlitter = ViewBindings.findChildViewById(rootView, id);
        if (imageGlitter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageNeon;
        AppCompatImageView imageNeon = ViewBindings.findChildViewById(rootView, id);
        if (imageNeon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageNormal;
        AppCompatImageView imageNormal = ViewBindings.findChildViewById(rootView, id);
        if (imageNormal == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Both RecyclerViews must be present in the layout; only their absence fails the bind, not
        // whether they are visible.
        id = R.id.recyclerColor;
        RecyclerView recyclerColor = ViewBindings.findChildViewById(rootView, id);
        if (recyclerColor == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recyclerGlitter;
        RecyclerView recyclerGlitter = ViewBindings.findChildViewById(rootView, id);
        if (recyclerGlitter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.seekBarSize;
        // The SeekBar's range and starting progress come from the layout; bind only finds the
        // view.
        SeekBar seekBarSize = ViewBindings.findChildViewById(rootView, id);
        if (seekBarSize == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textSize;
        TextView textSize = ViewBindings.findChildViewById(rootView, id);
        if (textSize == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast to LinearLayout runs only after all thirteen lookups succeed; a layout with
        // another root type throws here.
        return new CustomViewBrushModuleBinding((LinearLayout) rootView, buttonClear, buttonClose, buttonRedo, buttonUndo, imageDash, imageEraser, imageGlitter, imageNeon, imageNormal, recyclerColor, recyclerGlitter, seekBarSize, textSize);
    }
}
