/*
 * Holds the border-style layout's views, found by id. inflate builds the layout without attaching,
 * adds it to the parent only when asked and passes the root to bind. bind looks up each required
 * child and throws NullPointerException naming the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.familyphotoframe.R;

/** View binding of res/layout/border_style_lib_view.xml. */
public final class BorderStyleLibViewBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot.
     */
    public final LinearLayout rootView;
    public final AppCompatTextView buttonClose;
    public final AppCompatTextView buttonReset;
    public final RecyclerView recyclerColorBorder;
    public final SeekBar seekBarBorder;
    public final AppCompatTextView textBorderValue;

    /**
     * Keeps the views as given without checking them; bind is the checked way in.
     */
    public BorderStyleLibViewBinding(LinearLayout rootView, AppCompatTextView buttonClose, AppCompatTextView buttonReset, RecyclerView recyclerColorBorder, SeekBar seekBarBorder, AppCompatTextView textBorderValue) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.buttonReset = buttonReset;
        this.recyclerColorBorder = recyclerColorBorder;
        this.seekBarBorder = seekBarBorder;
        this.textBorderValue = textBorderValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the root's XML layout_* attributes give it no LayoutParams.
     */
    public static BorderStyleLibViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies LayoutParams even when not attaching; it must be non-null when
     * attachToParent is true.
     */
    public static BorderStyleLibViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.border_style_lib_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BorderStyleLibViewBinding bind(View rootView) {
        // id is set before each lookup so the message names the id that was not found.
        int id;
        id = R.id.buttonClose;
        // The lookup covers the subtrees of rootView's children, not rootView itself.
        AppCompatTextView buttonClose = ViewBindings.findChildViewById(rootView, id);
        if (buttonClose == null) {
            // The message holds the full resource name from getResourceName, ending in
            // id/buttonClose here.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.buttonReset;
        AppCompatTextView buttonReset = ViewBindings.findChildViewById(rootView, id);
        if (buttonReset == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recyclerColorBorder;
        RecyclerView recyclerColorBorder = ViewBindings.findChildViewById(rootView, id);
        if (recyclerColorBorder == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.seekBarBorder;
        SeekBar seekBarBorder = ViewBindings.findChildViewById(rootView, id);
        if (seekBarBorder == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Checks follow this order, so when several ids are absent the earliest one is reported.
        id = R.id.textBorderValue;
        AppCompatTextView textBorderValue = ViewBindings.findChildViewById(rootView, id);
        if (textBorderValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Every lookup passed, so all five children are set; the cast needs a LinearLayout root or
        // throws ClassCastException.
        return new BorderStyleLibViewBinding((LinearLayout) rootView, buttonClose, buttonReset, recyclerColorBorder, seekBarBorder, textBorderValue);
    }
}
